/*
 * Holds a boost's start and expiry strings, read from the "boost_starts_on" and "boost_expires_on"
 * JSON keys. Equality and hashing cover both strings. The parcel form writes the two strings in
 * that order. Only the expiry has a getter.
 */
package com.quanevan.models.sharepost;

import kotlin.jvm.internal.Intrinsics;

import com.quanevan.models.boostresponse.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class BoostStatus implements Parcelable {
    /**
     * The reader behind this creator must read the start and then the end, matching writeToParcel.
     */
    public static final Parcelable.Creator<BoostStatus> CREATOR = new ParcelCreator(8);

    @SerializedName("boost_starts_on")
    private String boostStartDate;

    @SerializedName("boost_expires_on")
    private String boostEndDate;

    public BoostStatus(String str, String str2) {
        this.boostStartDate = str;
        this.boostEndDate = str2;
    }

    public final String getBoostEndDate() {
        return this.boostEndDate;
    }

    @Override
    public final String toString() {
        return "BoostStatus(boostStartDate=" + this.boostStartDate + ", boostEndDate=" + this.boostEndDate + ")";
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
        if (!(obj instanceof BoostStatus)) {
            return false;
        }
        BoostStatus boostStatus = (BoostStatus) obj;
        if (!Intrinsics.areEqual(this.boostStartDate, boostStatus.boostStartDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.boostEndDate, boostStatus.boostEndDate);
    }

    @Override
    public final int hashCode() {
        String str = this.boostStartDate;
        int hashCode = 0;
        // Null fields hash as 0, so an instance with both dates null hashes to 0. For example, a
        // start of "a" (hash 97) with a null end gives 97 * 31 + 0 = 3007.
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.boostEndDate;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.boostStartDate);
        dest.writeString(this.boostEndDate);
    }
}
