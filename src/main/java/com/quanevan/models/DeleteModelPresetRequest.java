/*
 * Gson-mapped holder for a single preset id, serialised as "preset_id", that is Parcelable by
 * writing just that one string. The Creator reads it back with readString, so a null id survives
 * the round trip. equals and hashCode compare only the id.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DeleteModelPresetRequest implements Parcelable {

    @SerializedName("preset_id")
    public final String presetId;

    public static final Parcelable.Creator<DeleteModelPresetRequest> CREATOR = new Creator();

    public DeleteModelPresetRequest() {
        // The default instance carries a null id.
        this(null);
    }

    public DeleteModelPresetRequest(String presetId) {
        this.presetId = presetId;
    }

    public String toString() {
        return "DeleteModelPresetRequest(presetId=" + this.presetId + ')';
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteModelPresetRequest)) return false;
        DeleteModelPresetRequest otherRequest = (DeleteModelPresetRequest) other;
        if (!Intrinsics.areEqual(this.presetId, otherRequest.presetId)) return false;
        return true;
    }

    public int hashCode() {
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        return this.presetId == null ? 0 : this.presetId.hashCode();
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One string is the whole parcel format, so the Creator needs no flag or count.
        out.writeString(this.presetId);
    }

    public static final class Creator implements Parcelable.Creator<DeleteModelPresetRequest> {
        public DeleteModelPresetRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DeleteModelPresetRequest(parcel.readString());
        }

        public DeleteModelPresetRequest[] newArray(int size) {
            return new DeleteModelPresetRequest[size];
        }
    }
}
