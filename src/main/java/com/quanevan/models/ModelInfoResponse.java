/*
 * Holds a page of prompt models, a map of their creators keyed by string, and a marker string.
 * Gson fills it through the @SerializedName keys, and it moves between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order (models, creators, marker), and
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must change
 * together. Each collection is preceded by a 0/1 presence flag, so a null collection survives the
 * round trip as null and stays distinct from an empty one.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.quanevan.models.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ModelInfoResponse implements Parcelable {

    public static final Parcelable.Creator<ModelInfoResponse> CREATOR = new Creator();
    @SerializedName("marker")
    private final String marker;
    @SerializedName("models")
    private final ArrayList<PromptModelEntity> models;
    @SerializedName("creators")
    private final HashMap<String, UserEntity> creators;

    public ModelInfoResponse(ArrayList<PromptModelEntity> models, HashMap<String, UserEntity> creators, String marker) {
        this.models = models;
        this.creators = creators;
        this.marker = marker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        ArrayList<PromptModelEntity> arrayList = this.models;
        // A null list writes only the flag 0. A non-null list writes 1, its size and then each
        // element, so an empty list becomes 1, 0 and reads back as an empty list rather than null.
        if (arrayList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(arrayList.size());
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ((PromptModelEntity) iterator.next()).writeToParcel(dest, flags);
            }
        }
        HashMap<String, UserEntity> map = this.creators;
        if (map == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(map.size());
            // Each entry is written as its key followed by the value's own parcel data; the value
            // must be non-null because writeToParcel is called on it directly. HashMap iteration
            // order is not fixed, but the reader rebuilds a map, so order does not matter.
            // Example: null models, two creators and marker "m" give 0, 1, 2, key, user, key,
            // user, "m".
            for (Map.Entry<String, UserEntity> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                entry.getValue().writeToParcel(dest, flags);
            }
        }
        dest.writeString(this.marker);
    }

    public final String getMarker() {
        return this.marker;
    }

    public final ArrayList<PromptModelEntity> getModels() {
        return this.models;
    }

    public final HashMap<String, UserEntity> getCreators() {
        return this.creators;
    }

    public static final class Creator implements Parcelable.Creator<ModelInfoResponse> {
        @Override
        public ModelInfoResponse createFromParcel(Parcel parcel) {
            ArrayList models;
            HashMap creators = null;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads mirror writeToParcel step for step: each nested createFromParcel consumes
            // exactly what its writeToParcel produced, so the next read lands on the creators
            // flag.
            if (parcel.readInt() == 0) {
                models = null;
            } else {
                int modelCount = parcel.readInt();
                models = new ArrayList(modelCount);
                for (int i = 0; i != modelCount; i++) {
                    models.add(PromptModelEntity.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() != 0) {
                int creatorCount = parcel.readInt();
                creators = new HashMap(creatorCount);
                for (int index = 0; index != creatorCount; index++) {
                    creators.put(parcel.readString(), UserEntity.CREATOR.createFromParcel(parcel));
                }
            }
            String marker = parcel.readString();
            return new ModelInfoResponse(models, creators, marker);
        }

        @Override
        public ModelInfoResponse[] newArray(int i) {
            return new ModelInfoResponse[i];
        }
    }
}
