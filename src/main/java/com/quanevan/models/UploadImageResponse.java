/*
 * Holds the image value read from the JSON key "image" and carries it between Android components
 * as a Parcelable. writeToParcel writes that one string and Creator.createFromParcel reads it back
 * into a new instance, so both must keep a single-string layout. equals and hashCode depend only
 * on image.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UploadImageResponse implements Parcelable {

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single string written by writeToParcel; a null image survives the round
            // trip as null.
            return new UploadImageResponse(parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new UploadImageResponse[size];
        }
    }

    @SerializedName("image")
    public final String image;

    public static final Parcelable.Creator<UploadImageResponse> CREATOR = new Creator();

    public UploadImageResponse() {
        // Leaves image null, which hashCode maps to 0 and toString prints as image=null.
        this(null);
    }

    public UploadImageResponse(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UploadImageResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.image, (Object) ((UploadImageResponse) object).image))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String image = this.image;
        return image != null ? image.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UploadImageResponse(image=" + this.image + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.image);
    }
}
