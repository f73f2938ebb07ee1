/*
 * Wraps a list of ModelPresetsEntity presets so it can be mapped from a JSON "presets" key and
 * moved as a Parcelable. equals and hashCode delegate to the list. writeToParcel writes a presence
 * flag, the count and then each preset through the preset's own writeToParcel, and Creator
 * reverses those steps.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class PresetBlendsEntity implements Parcelable {
    public static final Parcelable.Creator<PresetBlendsEntity> CREATOR = new Creator();
    @SerializedName("presets")
    public final ArrayList<ModelPresetsEntity> presets;

    public PresetBlendsEntity() {
        // The no-argument form starts with an empty list, not null, so a parcel round trip of a
        // default instance writes 1, 0 and reads back an empty list.
        this(new ArrayList());
    }

    public PresetBlendsEntity(ArrayList<ModelPresetsEntity> presets) {
        this.presets = presets;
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
        if (!(obj instanceof PresetBlendsEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.presets, ((PresetBlendsEntity) obj).presets);
    }

    @Override
    public final int hashCode() {
        ArrayList<ModelPresetsEntity> arrayList = this.presets;
        if (arrayList == null) {
            // A null list hashes to 0, while an empty list hashes to 1 under the List contract.
            return 0;
        }
        return arrayList.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PresetBlendsEntity(presets=").append(this.presets).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<ModelPresetsEntity> arrayList = this.presets;
        if (arrayList == null) {
            out.writeInt(0);
            // The early return limits a null list to the single 0 flag with no count after it;
            // Creator matches this by reading a count only when the flag is non-zero.
            return;
        }
        out.writeInt(1);
        out.writeInt(arrayList.size());
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ((ModelPresetsEntity) iterator.next()).writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<PresetBlendsEntity> {
        @Override
        public final PresetBlendsEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int present = parcel.readInt();
            ArrayList presets = null;
            if (present != 0) {
                int count = parcel.readInt();
                presets = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    // Each preset's Creator consumes its own id, name, component list and flag
                    // before the next preset is read.
                    presets.add(ModelPresetsEntity.CREATOR.createFromParcel(parcel));
                }
            }
            return new PresetBlendsEntity(presets);
        }

        @Override
        public final PresetBlendsEntity[] newArray(int i) {
            return new PresetBlendsEntity[i];
        }
    }
}
