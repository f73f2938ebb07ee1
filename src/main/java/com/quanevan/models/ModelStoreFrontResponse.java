/*
 * Describes a model storefront page: prompt models, a map of their creators keyed by string, a
 * marker string, a list of strings under category_order, and optional default image and video
 * model ids. It is mapped from JSON by the @SerializedName keys and passed as a Parcelable. The
 * parcel layout is models, creators, marker, string list, image id, video id. Nothing in the
 * parcel labels the fields, so writeToParcel and Creator.createFromParcel must stay in step.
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
public final class ModelStoreFrontResponse implements Parcelable {
    public static final Parcelable.Creator<ModelStoreFrontResponse> CREATOR = new Creator();
    @SerializedName("marker")
    private final String marker;
    @SerializedName("default_user_image_model_id")
    private final Integer defaultImageModelid;
    @SerializedName("default_user_video_model_id")
    private final Integer defaultVideoModelid;
    @SerializedName("category_order")
    private final ArrayList<String> catOrder;
    @SerializedName("models")
    private final ArrayList<PromptModelEntity> models;
    @SerializedName("creators")
    private final HashMap<String, UserEntity> creators;

    public ModelStoreFrontResponse(ArrayList<PromptModelEntity> models, HashMap<String, UserEntity> creators, String marker, ArrayList<String> catOrder, Integer defaultImageModelid, Integer defaultVideoModelid) {
        this.models = models;
        this.creators = creators;
        this.marker = marker;
        this.catOrder = catOrder;
        this.defaultImageModelid = defaultImageModelid;
        this.defaultVideoModelid = defaultVideoModelid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        ArrayList<PromptModelEntity> arrayList = this.models;
        // Models and creators both use a flag-count-elements layout: 0 for null, otherwise 1, the
        // size, then each element's data. Creator values must be non-null because writeToParcel is
        // called on each one.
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
            for (Map.Entry<String, UserEntity> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                entry.getValue().writeToParcel(dest, flags);
            }
        }
        dest.writeString(this.marker);
        // writeStringList handles null itself by writing -1, and createStringArrayList turns that
        // back into null, so the string list needs no separate presence flag.
        dest.writeStringList(this.catOrder);
        Integer imageModelId = this.defaultImageModelid;
        // Each nullable Integer gets its own 0/1 flag before its value, so a null id and an id of
        // 0 stay distinct: null writes 0, while 0 writes 1, 0.
        if (imageModelId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(imageModelId);
        }
        Integer videoModelId = this.defaultVideoModelid;
        if (videoModelId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(videoModelId);
        }
    }

    public final ArrayList<String> getCatOrder() {
        return this.catOrder;
    }

    public final HashMap<String, UserEntity> getCreators() {
        return this.creators;
    }

    public final Integer getDefaultImageModelid() {
        return this.defaultImageModelid;
    }

    public final Integer getDefaultVideoModelid() {
        return this.defaultVideoModelid;
    }

    public final String getMarker() {
        return this.marker;
    }

    public final ArrayList<PromptModelEntity> getModels() {
        return this.models;
    }

    public static final class Creator implements Parcelable.Creator<ModelStoreFrontResponse> {
        @Override
        public ModelStoreFrontResponse createFromParcel(Parcel parcel) {
            ArrayList models;
            HashMap creators = null;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            // Java evaluates arguments left to right, so the reads run: string list, image flag,
            // image value, video flag, video value, matching the write order. Each value is read
            // only when its flag is non-zero. Example: after the list, a stream of 1, 7, 0 gives
            // image id 7 and video id null.
            return new ModelStoreFrontResponse(models, creators, marker, parcel.createStringArrayList(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public ModelStoreFrontResponse[] newArray(int i) {
            return new ModelStoreFrontResponse[i];
        }
    }
}
