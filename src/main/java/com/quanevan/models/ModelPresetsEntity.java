/*
 * Describes a named preset built from a list of MultiLoraDetails components, with an id, a mutable
 * name and an isexpandable flag; it is mapped from JSON and passed as a Parcelable. equals and
 * hashCode cover all four fields, so two presets with the same id but different names or
 * components are not equal. writeToParcel and Creator.createFromParcel share one field order: id,
 * name, the flagged component list, then isexpandable as an int.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import com.quanevan.models.prompt.MultiLoraDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class ModelPresetsEntity implements Parcelable {
    public static final Parcelable.Creator<ModelPresetsEntity> CREATOR = new Creator();
    @SerializedName("id")
    public final String id;
    @SerializedName("components")
    public final ArrayList<MultiLoraDetails> components;
    @SerializedName("name")
    public String name;
    /**
     * Mutable and included in equals, hashCode and the parcel, so toggling it changes equality and
     * is carried across a parcel round trip.
     */
    public boolean isexpandable;

    public ModelPresetsEntity() {
        // Mask 15 has bit 4 set, so this yields a null id and name, an empty component list and
        // isexpandable false.
        this(null, 15);
    }

    public ModelPresetsEntity(String id, String name, ArrayList<MultiLoraDetails> components, boolean isexpandable) {
        this.id = id;
        this.name = name;
        this.components = components;
        this.isexpandable = isexpandable;
    }

    /**
     * Only bit 4 of mask is tested. When it is set, the passed components are ignored and a fresh
     * empty list is used; when it is clear, components is kept as given, possibly null. id and
     * name are always null and isexpandable false. Example: mask 4 or 15 gives an empty list,
     * while mask 0 keeps the argument.
     */
    public ModelPresetsEntity(ArrayList components, int mask) {
        this(null, null, (mask & 4) != 0 ? new ArrayList() : components, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelPresetsEntity)) {
            return false;
        }
        ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) obj;
        if (!Intrinsics.areEqual(this.id, modelPresetsEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, modelPresetsEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, modelPresetsEntity.components)) {
            return false;
        }
        return this.isexpandable == modelPresetsEntity.isexpandable;
    }

    @Override
    public final int hashCode() {
        String idValue = this.id;
        // A 31-multiplier chain that counts null fields as 0. With every field null and
        // isexpandable false the result is 0; setting only isexpandable gives 1.
        int result = (idValue == null ? 0 : idValue.hashCode()) * 31;
        String nameValue = this.name;
        result = (result + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        ArrayList<MultiLoraDetails> componentsValue = this.components;
        result = (result + (componentsValue != null ? componentsValue.hashCode() : 0)) * 31;
        return result + (this.isexpandable ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelPresetsEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", components=");
        sb.append(this.components);
        sb.append(", isExpandable=");
        return sb.append(this.isexpandable).append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.id);
        dest.writeString(this.name);
        ArrayList<MultiLoraDetails> arrayList = this.components;
        // Null components write only 0; otherwise the method writes 1, the size and each element,
        // so null and empty stay distinct after a round trip.
        if (arrayList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(arrayList.size());
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ((MultiLoraDetails) iterator.next()).writeToParcel(dest, flags);
            }
        }
        dest.writeInt(this.isexpandable ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<ModelPresetsEntity> {
        @Override
        public final ModelPresetsEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            ArrayList components;
            if (parcel.readInt() == 0) {
                components = null;
            } else {
                int count = parcel.readInt();
                components = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    components.add(MultiLoraDetails.CREATOR.createFromParcel(parcel));
                }
            }
            // The boolean is read last, after the component list has consumed its data, matching
            // the final writeInt in writeToParcel; any non-zero int reads as true.
            return new ModelPresetsEntity(id, name, components, parcel.readInt() != 0);
        }

        @Override
        public final ModelPresetsEntity[] newArray(int i) {
            return new ModelPresetsEntity[i];
        }
    }
}
