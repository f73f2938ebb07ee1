/*
 * Gson-mapped list of integer model ids under "model_ids", Parcelable as a count followed by one
 * int per id. No presence flag is written, so writeToParcel and hashCode, which call methods on
 * the list directly, need it non-null. The Creator always rebuilds a non-null list.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class FavoriteModelRequest implements Parcelable {

    @SerializedName("model_ids")
    public final ArrayList<Integer> modelIds;

    public static final Parcelable.Creator<FavoriteModelRequest> CREATOR = new Creator();

    public FavoriteModelRequest(ArrayList<Integer> modelIds) {
        this.modelIds = modelIds;
    }

    public String toString() {
        return "FavoriteModelRequest(modelIds=" + this.modelIds + ')';
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteModelRequest)) return false;
        FavoriteModelRequest otherRequest = (FavoriteModelRequest) other;
        if (!Intrinsics.areEqual(this.modelIds, otherRequest.modelIds)) return false;
        return true;
    }

    public int hashCode() {
        // Dereferences the list with no null check, so hashing needs a non-null list.
        return this.modelIds.hashCode();
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<Integer> modelIds = this.modelIds;
        // The count comes first and tells the Creator how many ints follow. For example, [4, 9]
        // writes 2, 4, 9.
        out.writeInt(modelIds.size());
        Iterator it = modelIds.iterator();
        while (it.hasNext()) {
            // Each element is unboxed, so the list must not contain null.
            out.writeInt(((Number) it.next()).intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<FavoriteModelRequest> {
        public FavoriteModelRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int itemCount = parcel.readInt();
            ArrayList<Integer> modelIds = new ArrayList<Integer>(itemCount);
            int index = 0;
            // A zero count yields an empty list, never null.
            while (index != itemCount) {
                modelIds.add(Integer.valueOf(parcel.readInt()));
                index++;
            }
            return new FavoriteModelRequest(modelIds);
        }

        public FavoriteModelRequest[] newArray(int size) {
            return new FavoriteModelRequest[size];
        }
    }
}
