/*
 * Holds an image id and a share id. Gson maps them from the image_id and share_id JSON keys, and
 * Android passes the pair between components as a Parcelable. Equality, hashing and the text form
 * all use both ids, and writeToParcel writes them in the order the nested Creator reads them back.
 */
package com.quanevan.models.sharepost;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPromptData implements Parcelable {
    public static final Parcelable.Creator<SharedPromptData> CREATOR = new Creator();
    @SerializedName("image_id")
    public int imageId;
    @SerializedName("share_id")
    public int shareId;

    public SharedPromptData(int imageId, int shareId) {
        this.imageId = imageId;
        this.shareId = shareId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SharedPromptData) {
                SharedPromptData data = (SharedPromptData)other;
                if (this.imageId == data.imageId && this.shareId == data.shareId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Weights the first id so that swapped pairs differ: (1,2) gives 1*31+2=33, while (2,1)
        // gives 63.
        return this.imageId * 31 + this.shareId;
    }

    public String toString() {
        return "SharedPromptData(imageId=" + this.imageId + ", shareId=" + this.shareId + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match createFromParcel, which reads imageId first.
        out.writeInt(this.imageId);
        out.writeInt(this.shareId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readInt fills imageId and the
            // second fills shareId.
            return new SharedPromptData(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SharedPromptData[size];
        }
    }
}
