package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.o_2;
import androidx.annotation.Keep;
import androidx.fragment.app.k_2;

import com.quanevan.models.user.UserEntity;

import ga.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import n8.JsonFieldName;

/**
 * Parcel layout, in order: models (flag 0 for null, else present), creators (flag, count, then
 * key/value pairs), marker. createFromParcel reads exactly this order, so any change here must be
 * mirrored there.
 */
@Keep
public final class ModelInfoResponse implements Parcelable {

    public static final Parcelable.Creator<ModelInfoResponse> CREATOR = new Creator();
    @JsonFieldName("marker")
    private final String marker;
    @JsonFieldName("models")
    private final ArrayList<PromptModelEntity> models;
    @JsonFieldName("creators")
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
        Intrinsics.f(dest, "out");
        ArrayList<PromptModelEntity> arrayList = this.models;
        if (arrayList == null) {
            dest.writeInt(0);
        } else {
            // For a present list the reader expects a nonzero flag, then the element count, then
            // each PromptModelEntity in turn.
            Iterator iterator = k_2.m(dest, 1, arrayList);
            while (iterator.hasNext()) {
                ((PromptModelEntity) iterator.next()).writeToParcel(dest, flags);
            }
        }
        HashMap<String, UserEntity> map = this.creators;
        if (map == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Entries go out in HashMap iteration order; the reader rebuilds a HashMap, so that
            // order carries no meaning. Every value must be non-null, or the call below throws
            // NullPointerException.
            dest.writeInt(map.size());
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
            // creators stays null unless the flag read below is nonzero, matching a null map on
            // the writing side.
            HashMap creators = null;
            Intrinsics.f(parcel, "parcel");
            if (parcel.readInt() == 0) {
                models = null;
            } else {
                int modelCount = parcel.readInt();
                models = new ArrayList(modelCount);
                for (int i = 0; i != modelCount; i = o_2.a(PromptModelEntity.CREATOR, parcel, models, i, 1)) {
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
