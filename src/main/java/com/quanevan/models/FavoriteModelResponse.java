/*
 * Gson-mapped set of integer model ids, Parcelable as a 0/1 presence flag, then the set size and
 * one int per id. Because the backing type is a HashSet, duplicate ids in the JSON collapse and
 * write order follows the set's iteration. The Creator rebuilds a HashSet of the same ids. equals
 * and hashCode depend only on the set; null sets are equal and hash to 0.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class FavoriteModelResponse implements Parcelable {

    @SerializedName("model_ids")
    public final HashSet<Integer> models;

    public static final Parcelable.Creator<FavoriteModelResponse> CREATOR = new Creator();

    public FavoriteModelResponse(HashSet<Integer> models) {
        this.models = models;
    }

    public String toString() {
        return "FavoriteModelResponse(models=" + this.models + ')';
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteModelResponse)) return false;
        FavoriteModelResponse otherResponse = (FavoriteModelResponse) other;
        if (!Intrinsics.areEqual(this.models, otherResponse.models)) return false;
        return true;
    }

    public int hashCode() {
        return this.models == null ? 0 : this.models.hashCode();
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        HashSet<Integer> models = this.models;
        if (models == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // For example, the set {3, 7} writes 1, 2, then its two ids in the set's iteration
            // order.
            out.writeInt(models.size());
            Iterator it = models.iterator();
            while (it.hasNext()) {
                out.writeInt(((Number) it.next()).intValue());
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<FavoriteModelResponse> {
        public FavoriteModelResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            HashSet<Integer> models = null;
            // Flag 0 leaves models null, so a null set round-trips as null.
            if (parcel.readInt() != 0) {
                int itemCount = parcel.readInt();
                models = new HashSet<Integer>(itemCount);
                int index = 0;
                while (index != itemCount) {
                    // readInt is autoboxed to Integer for the set.
                    models.add(parcel.readInt());
                    index++;
                }
            }
            return new FavoriteModelResponse(models);
        }

        public FavoriteModelResponse[] newArray(int size) {
            return new FavoriteModelResponse[size];
        }
    }
}
