/*
 * Gson-mapped holder of a preset id, name and MultiLoraDetails component list, also Parcelable.
 * writeToParcel writes the id, then the name, then a 0/1 presence flag for the list followed by
 * its size and each component. createFromParcel reads those in the same sequence, so adding or
 * reordering a field means changing both sides together. equals compares all three fields with
 * nulls equal, and hashCode folds them in the same order.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import com.quanevan.models.prompt.MultiLoraDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class EditModelPresetRequest implements Parcelable {

    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    @SerializedName("components")
    public final ArrayList<MultiLoraDetails> components;

    public static final Parcelable.Creator<EditModelPresetRequest> CREATOR = new Creator();

    public EditModelPresetRequest() {
        // The default leaves id and name null but gives an empty, non-null component list.
        this(null, null, new ArrayList<>());
    }

    public EditModelPresetRequest(String id, String name, ArrayList<MultiLoraDetails> components) {
        this.id = id;
        this.name = name;
        this.components = components;
    }

    public String toString() {
        return "EditModelPresetRequest(id=" + this.id + ", name=" + this.name + ", components=" + this.components + ')';
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditModelPresetRequest)) return false;
        EditModelPresetRequest otherRequest = (EditModelPresetRequest) other;
        if (!Intrinsics.areEqual(this.id, otherRequest.id)) return false;
        if (!Intrinsics.areEqual(this.name, otherRequest.name)) return false;
        if (!Intrinsics.areEqual(this.components, otherRequest.components)) return false;
        return true;
    }

    public int hashCode() {
        int idHash = this.id == null ? 0 : this.id.hashCode();
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        // Folds the fields left to right with multiplier 31. For example, a null id, a null name
        // and an empty list give ((0*31)+0)*31 + 1 = 1.
        return (((idHash * 31) + nameHash) * 31) + (this.components != null ? this.components.hashCode() : 0);
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        ArrayList<MultiLoraDetails> components = this.components;
        // Flag 0 for a null list lets the reader return null instead of an empty list.
        if (components == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(components.size());
            Iterator it = components.iterator();
            // Each component is written through its own writeToParcel, so elements must be
            // non-null.
            while (it.hasNext()) {
                ((MultiLoraDetails) it.next()).writeToParcel(out, flags);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<EditModelPresetRequest> {
        public EditModelPresetRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            ArrayList<MultiLoraDetails> components = null;
            // This flag read must follow the two readString calls to match the write order.
            if (parcel.readInt() != 0) {
                int itemCount = parcel.readInt();
                components = new ArrayList<MultiLoraDetails>(itemCount);
                int index = 0;
                while (index != itemCount) {
                    components.add(MultiLoraDetails.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            return new EditModelPresetRequest(id, name, components);
        }

        public EditModelPresetRequest[] newArray(int size) {
            return new EditModelPresetRequest[size];
        }
    }
}
