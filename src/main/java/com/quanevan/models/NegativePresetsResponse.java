/*
 * Carries a list of negative prompt presets together with an integer preset limit; it is mapped
 * from JSON and passed as a Parcelable. equals and hashCode compare both the list contents and the
 * limit. The parcel holds the flagged list first and the limit last, and Creator reads them back
 * in that order.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class NegativePresetsResponse implements Parcelable {
    public static final Parcelable.Creator<NegativePresetsResponse> CREATOR = new Creator();
    @SerializedName("negative_prompts")
    public final ArrayList<NegativePromptPresets> negativePrompts;
    @SerializedName("preset_limit")
    public final int presetLimit;

    public NegativePresetsResponse(ArrayList<NegativePromptPresets> negativePrompts, int presetLimit) {
        this.negativePrompts = negativePrompts;
        this.presetLimit = presetLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NegativePresetsResponse)) {
            return false;
        }
        NegativePresetsResponse negativePresetsResponse = (NegativePresetsResponse) obj;
        if (!Intrinsics.areEqual(this.negativePrompts, negativePresetsResponse.negativePrompts)) {
            return false;
        }
        return this.presetLimit == negativePresetsResponse.presetLimit;
    }

    @Override
    public final int hashCode() {
        ArrayList<NegativePromptPresets> arrayList = this.negativePrompts;
        // Example: a null list with presetLimit 5 hashes to 0 * 31 + 5 = 5. An empty list with the
        // same limit hashes to 1 * 31 + 5 = 36, since an empty ArrayList hashes to 1.
        return (arrayList == null ? 0 : arrayList.hashCode()) * 31 + this.presetLimit;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NegativePresetsResponse(negativePrompts=");
        sb.append(this.negativePrompts);
        sb.append(", presetLimit=");
        return sb.append(this.presetLimit).append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        ArrayList<NegativePromptPresets> arrayList = this.negativePrompts;
        // A null list writes only 0, and a non-null one writes 1, its size and each preset. The
        // limit follows in every case, so the reader always finds it right after the list.
        if (arrayList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(arrayList.size());
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ((NegativePromptPresets) iterator.next()).writeToParcel(dest, flags);
            }
        }
        dest.writeInt(this.presetLimit);
    }

    public static final class Creator implements Parcelable.Creator<NegativePresetsResponse> {
        @Override
        public final NegativePresetsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList presets;
            if (parcel.readInt() == 0) {
                presets = null;
            } else {
                // A negative count from a corrupt parcel makes the ArrayList constructor throw
                // IllegalArgumentException before any element is read.
                int count = parcel.readInt();
                presets = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    presets.add(NegativePromptPresets.CREATOR.createFromParcel(parcel));
                }
            }
            // presetLimit is read only after the loop has consumed every preset, matching the last
            // write. As a primitive int it cannot be null, so it needs no presence flag.
            return new NegativePresetsResponse(presets, parcel.readInt());
        }

        @Override
        public final NegativePresetsResponse[] newArray(int i) {
            return new NegativePresetsResponse[i];
        }
    }
}
