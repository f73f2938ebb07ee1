/*
 * Gson-mapped list of agreement strings, kept by @Keep, that crosses components as a Parcelable by
 * writing and reading the whole list as one string list.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CustomModelUserAgreement implements Parcelable {

    @SerializedName("agreements")
    private final List<String> agreements;

    public static final Parcelable.Creator<CustomModelUserAgreement> CREATOR = new Creator();

    public CustomModelUserAgreement(List<String> agreements) {
        this.agreements = agreements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<String> getAgreements() {
        return this.agreements;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeStringList encodes a null list itself, so no separate presence flag is written
        // here.
        out.writeStringList(this.agreements);
    }

    public static final class Creator implements Parcelable.Creator<CustomModelUserAgreement> {
        @Override
        public CustomModelUserAgreement createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList rebuilds an ArrayList, so after a round trip the field holds
            // an ArrayList whatever List type was passed in.
            return new CustomModelUserAgreement(parcel.createStringArrayList());
        }

        @Override
        public CustomModelUserAgreement[] newArray(int size) {
            return new CustomModelUserAgreement[size];
        }
    }
}
