/*
 * Pairs the text of a negative prompt with its display name; it is mapped from JSON and passed as
 * a Parcelable. Both strings may be null, and equals, hashCode, toString and the parcel cover only
 * these two fields.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NegativePromptPresets implements Parcelable {
    public static final Parcelable.Creator<NegativePromptPresets> CREATOR = new Creator();
    @SerializedName("negative_prompt_text")
    public final String negativePromptText;
    @SerializedName("display_name")
    public final String displayName;
    /**
     * Not part of equals, hashCode, toString or the parcel; an instance rebuilt by Creator starts
     * with it false.
     */
    public boolean extraFlag;

    public NegativePromptPresets() {
        this(null, null);
    }

    public NegativePromptPresets(String negativePromptText, String displayName) {
        this.negativePromptText = negativePromptText;
        this.displayName = displayName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NegativePromptPresets)) {
            return false;
        }
        NegativePromptPresets negativePromptPresets = (NegativePromptPresets) obj;
        if (!Intrinsics.areEqual(this.negativePromptText, negativePromptPresets.negativePromptText)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayName, negativePromptPresets.displayName);
    }

    @Override
    public final int hashCode() {
        String text = this.negativePromptText;
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        String name = this.displayName;
        // Null fields count as 0, so an instance with both strings null hashes to 0.
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NegativePromptPresets(negativePromptText=");
        sb.append(this.negativePromptText);
        sb.append(", displayName=");
        return sb.append(this.displayName).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.negativePromptText);
        out.writeString(this.displayName);
    }

    public static final class Creator implements Parcelable.Creator<NegativePromptPresets> {
        @Override
        public final NegativePromptPresets createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString yields the text and
            // the second the display name, matching the write order.
            return new NegativePromptPresets(parcel.readString(), parcel.readString());
        }

        @Override
        public final NegativePromptPresets[] newArray(int i) {
            return new NegativePromptPresets[i];
        }
    }
}
