/*
 * Gson-mapped map from string keys to ImageEntity details, kept by @Keep and Parcelable.
 * writeToParcel writes a 0/1 presence flag and the entry count, then each entry's key string
 * followed by the entity's own parcel data. The Creator reads key and entity in the same
 * alternating order to rebuild a HashMap. The order of entries in the parcel follows the map's
 * iteration order.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.quanevan.models.generateImage.ImageEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ImagesDetailsResponse implements Parcelable {

    @SerializedName("details")
    private final HashMap<String, ImageEntity> details;

    public static final Parcelable.Creator<ImagesDetailsResponse> CREATOR = new Creator();

    public ImagesDetailsResponse(HashMap<String, ImageEntity> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final HashMap<String, ImageEntity> getDetails() {
        return this.details;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        HashMap<String, ImageEntity> details = this.details;
        // A null map writes only the 0 flag, and the Creator then leaves details null.
        if (details == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(details.size());
            // For example, two entries write 1, 2, key1, entity1, key2, entity2.
            for (Map.Entry<String, ImageEntity> entry : details.entrySet()) {
                out.writeString(entry.getKey());
                ((ImageEntity) entry.getValue()).writeToParcel(out, flags);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<ImagesDetailsResponse> {
        @Override
        public ImagesDetailsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            HashMap<String, ImageEntity> details = null;
            if (parcel.readInt() != 0) {
                int itemCount = parcel.readInt();
                // The map is presized with the written entry count as its capacity hint.
                details = new HashMap<String, ImageEntity>(itemCount);
                int index = 0;
                while (index != itemCount) {
                    // The key is read before the entity because Java evaluates put's arguments
                    // left to right, which matches the write order.
                    details.put(parcel.readString(), ImageEntity.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            return new ImagesDetailsResponse(details);
        }

        @Override
        public ImagesDetailsResponse[] newArray(int size) {
            return new ImagesDetailsResponse[size];
        }
    }
}
