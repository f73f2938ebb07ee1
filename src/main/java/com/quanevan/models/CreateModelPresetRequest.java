/*
 * Gson-mapped pair of a preset name and its MultiLoraDetails component list, also Parcelable.
 * writeToParcel emits the name string, then a 0/1 flag for whether the component list exists, then
 * its size and each component. Creator.createFromParcel must read in the same order, or later
 * fields would be misaligned. equals and hashCode cover both fields, with nulls treated as equal
 * and hashing to 0.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import com.quanevan.models.prompt.MultiLoraDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class CreateModelPresetRequest implements Parcelable {

    @SerializedName("name")
    public final String name;

    @SerializedName("components")
    public final ArrayList<MultiLoraDetails> components;

    public static final Parcelable.Creator<CreateModelPresetRequest> CREATOR = new Creator();

    public CreateModelPresetRequest() {
        // The default has a null name but an empty component list, so only the name round-trips as
        // null.
        this(null, new ArrayList<>());
    }

    public CreateModelPresetRequest(String name, ArrayList<MultiLoraDetails> components) {
        this.name = name;
        this.components = components;
    }

    @Override
    public String toString() {
        return "CreateModelPresetRequest(name=" + this.name + ", components=" + this.components + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name is written first and read first in createFromParcel; Parcel.writeString accepts
        // null.
        out.writeString(this.name);
        ArrayList<MultiLoraDetails> components = this.components;
        if (components == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(components.size());
            Iterator it = components.iterator();
            while (it.hasNext()) {
                ((MultiLoraDetails) it.next()).writeToParcel(out, flags);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateModelPresetRequest)) return false;
        CreateModelPresetRequest otherRequest = (CreateModelPresetRequest) other;
        if (!Intrinsics.areEqual(this.name, otherRequest.name)) return false;
        if (!Intrinsics.areEqual(this.components, otherRequest.components)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        // Combines the fields with multiplier 31. For example, a null name and an empty list give
        // 0*31 + 1 = 1, since an empty ArrayList hashes to 1.
        return (nameHash * 31) + (this.components != null ? this.components.hashCode() : 0);
    }

    public static final class Creator implements Parcelable.Creator<CreateModelPresetRequest> {
        @Override
        public CreateModelPresetRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            ArrayList<MultiLoraDetails> components = null;
            // Flag 0 leaves components null rather than producing an empty list.
            if (parcel.readInt() != 0) {
                int itemCount = parcel.readInt();
                // The list is presized to the count that was written, so adding the items needs no
                // regrowth.
                components = new ArrayList<MultiLoraDetails>(itemCount);
                int index = 0;
                while (index != itemCount) {
                    components.add(MultiLoraDetails.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            return new CreateModelPresetRequest(name, components);
        }

        @Override
        public CreateModelPresetRequest[] newArray(int size) {
            return new CreateModelPresetRequest[size];
        }
    }
}
