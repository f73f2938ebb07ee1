/*
 * Holds a page of suggested users and a marker string mapped from the JSON keys "users" and
 * "marker", and moves them between Android components as a Parcelable. Gson or
 * Creator.createFromParcel fill the private fields, since the class has only the implicit
 * no-argument constructor. setUsers lets callers replace the list afterwards, while marker has no
 * setter.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.quanevan.models.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@Keep
public final class UserSuggestionResponse implements Parcelable {
    public static final Parcelable.Creator<UserSuggestionResponse> CREATOR = new UserSuggestionResponse.Creator();
    @SerializedName("users")
    private ArrayList<UserEntity> users;
    @SerializedName("marker")
    private String marker;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null until Gson or the parcel creator has set the marker.
     */
    public final String getMarker() {
        return this.marker;
    }

    public final ArrayList<UserEntity> getUsers() {
        return this.users;
    }

    public final void setUsers(ArrayList<UserEntity> users) {
        this.users = users;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One int is written, followed by users and marker. The creator must read them in
        // exactly this order.
        out.writeInt(1);
        out.writeList(this.users);
        out.writeString(this.marker);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read and discarded, then users and marker are restored.
            parcel.readInt();
            UserSuggestionResponse response = new UserSuggestionResponse();
            // The class loader of UserEntity is passed so the list elements written by writeList
            // can be rebuilt as that type.
            response.users = parcel.readArrayList(UserEntity.class.getClassLoader());
            response.marker = parcel.readString();
            return response;
        }

        @Override
        public Object[] newArray(int size) {
            return new UserSuggestionResponse[size];
        }
    }
}
