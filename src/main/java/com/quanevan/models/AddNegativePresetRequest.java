/*
 * Gson-mapped holder of negative prompt presets under "negative_prompts", also passable between
 * Android components as a Parcelable. The parcel format is a presence flag (0 for a null list, 1
 * otherwise), then the item count, then each preset written by its own writeToParcel. The nested
 * Creator reads fields back in exactly that order. Equality and hash depend only on the list.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class AddNegativePresetRequest implements Parcelable {

    @SerializedName("negative_prompts")
    public final ArrayList<NegativePromptPresets> negativePrompts;

    public static final Parcelable.Creator<AddNegativePresetRequest> CREATOR = new Creator();

    public AddNegativePresetRequest() {
        // The no-arg constructor gives an empty, non-null list, which parcels as flag 1 and count
        // 0.
        this(new ArrayList<>());
    }

    public AddNegativePresetRequest(ArrayList<NegativePromptPresets> negativePrompts) {
        this.negativePrompts = negativePrompts;
    }

    @Override
    public String toString() {
        return "AddNegativePresetRequest(negativePrompts=" + this.negativePrompts + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<NegativePromptPresets> negativePrompts = this.negativePrompts;
        // The flag separates a null list from an empty one, so a null list round-trips as null.
        if (negativePrompts == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(negativePrompts.size());
            Iterator it = negativePrompts.iterator();
            // Each element's writeToParcel is called directly, so elements must be non-null.
            while (it.hasNext()) {
                ((NegativePromptPresets) it.next()).writeToParcel(out, flags);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddNegativePresetRequest)) return false;
        AddNegativePresetRequest otherRequest = (AddNegativePresetRequest) other;
        if (!Intrinsics.areEqual(this.negativePrompts, otherRequest.negativePrompts)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        return this.negativePrompts == null ? 0 : this.negativePrompts.hashCode();
    }

    public static final class Creator implements Parcelable.Creator<AddNegativePresetRequest> {
        @Override
        public AddNegativePresetRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<NegativePromptPresets> negativePrompts = null;
            if (parcel.readInt() != 0) {
                int itemCount = parcel.readInt();
                negativePrompts = new ArrayList<NegativePromptPresets>(itemCount);
                int index = 0;
                // Reads exactly itemCount presets. For example, flag 1 and count 2 lead to two
                // CREATOR calls that consume the parcel in write order.
                while (index != itemCount) {
                    negativePrompts.add(NegativePromptPresets.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            return new AddNegativePresetRequest(negativePrompts);
        }

        @Override
        public AddNegativePresetRequest[] newArray(int size) {
            return new AddNegativePresetRequest[size];
        }
    }
}
