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
        // Only one int is written, and users and marker are not carried. The creator must read
        // exactly this one int.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read and discarded, so the rebuilt instance has null users and null
            // marker.
            parcel.readInt();
            return new UserSuggestionResponse();
        }

        @Override
        public Object[] newArray(int size) {
            return new UserSuggestionResponse[size];
        }
    }
}
