/*
 * Wraps a single BoostedCreation under the JSON key "boost". It parcels the boost as a presence
 * int, followed, when that int is 1, by the boost's own fields written through
 * BoostedCreation.writeToParcel.
 */
package com.quanevan.models.boostresponse;


import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class BoostedCreationDetail implements Parcelable {
    public static final Parcelable.Creator<BoostedCreationDetail> CREATOR = new ParcelCreator(2);

    @SerializedName("boost")
    private final BoostedCreation boost;

    public BoostedCreationDetail() {
        // Mask 1 sets the only bit, so the boost starts null.
        this(null, 1, null);
    }

    public final BoostedCreation getBoost() {
        return this.boost;
    }

    public BoostedCreationDetail(BoostedCreation boostedCreation) {
        this.boost = boostedCreation;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value
    public BoostedCreationDetail(BoostedCreation boostedCreation, int mask, DefaultConstructorMarker defaultMarker) {
        this((mask & 1) != 0 ? null : boostedCreation);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BoostedCreation boostedCreation = this.boost;
        // A null boost writes only 0, so a reader must check that int before reading any
        // BoostedCreation data.
        if (boostedCreation == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            boostedCreation.writeToParcel(dest, flags);
        }
    }
}
