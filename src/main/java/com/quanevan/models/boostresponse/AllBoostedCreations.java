/*
 * Carries one page of boosted creations that Gson parses from JSON: the "boosts" array and a
 * "marker" string. Both fields are final and are set only through the constructors. writeToParcel
 * writes a presence flag and a size, flattens the list item by item through
 * BoostedCreation.writeToParcel, and then writes the marker. The reading side in ParcelCreator has
 * to consume the data in that same order.
 */
package com.quanevan.models.boostresponse;


import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AllBoostedCreations implements Parcelable {
    public static final Parcelable.Creator<AllBoostedCreations> CREATOR = new ParcelCreator(0);

    @SerializedName("boosts")
    private final ArrayList<BoostedCreation> boostList;

    @SerializedName("marker")
    private final String marker;

    public AllBoostedCreations() {
        // Mask 3 sets both bits, so the list and the marker both start null.
        this(null, null, 3, null);
    }

    public AllBoostedCreations(ArrayList<BoostedCreation> arrayList, String str) {
        this.boostList = arrayList;
        this.marker = str;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value
    public AllBoostedCreations(ArrayList arrayList, String str, int mask, DefaultConstructorMarker defaultMarker) {
        this((mask & 1) != 0 ? null : arrayList, (mask & 2) != 0 ? null : str);
    }

    public final ArrayList<BoostedCreation> getBoostList() {
        return this.boostList;
    }

    public final String getMarker() {
        return this.marker;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ArrayList<BoostedCreation> arrayList = this.boostList;
        if (arrayList == null) {
            dest.writeInt(0);
        } else {
            // writes the presence flag and the list size, then iterates over the items
            dest.writeInt(1);
            // A null list writes only 0 and no count, so a reader must check the flag before
            // reading a size. For example, two boosts produce 1, then 2, then two BoostedCreation
            // records, then the marker string.
            dest.writeInt(arrayList.size());
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ((BoostedCreation) iterator.next()).writeToParcel(dest, flags);
            }
        }
        dest.writeString(this.marker);
    }
}
