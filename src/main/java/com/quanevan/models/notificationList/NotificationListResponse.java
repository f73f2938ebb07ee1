package com.quanevan.models.notificationList;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import ga.h_2;

import java.util.ArrayList;

import n8.b_2;

@Keep
public final class NotificationListResponse implements Parcelable {
    public static final Parcelable.Creator<NotificationListResponse> CREATOR = new NotificationListResponse.Creator();
    @b_2("banner")
    private ArrayList<NotificationListData> banner;
    @b_2("notifications")
    private ArrayList<NotificationListData> list;
    @b_2("marker")
    private String marker;

    @Override
    public int describeContents() {
        return 0;
    }

    public final ArrayList<NotificationListData> getBanner() {
        return this.banner;
    }

    public final ArrayList<NotificationListData> getList() {
        return this.list;
    }

    public final String getMarker() {
        return this.marker;
    }

    public final void setBanner(ArrayList<NotificationListData> banner) {
        this.banner = banner;
    }

    public final void setList(ArrayList<NotificationListData> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        h_2.f(out, "out");
        // writeToParcel and createFromParcel must stay paired: one int goes out here, and the
        // creator reads it back and ignores it.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            h_2.f(parcel, "parcel");

            parcel.readInt();

            return new NotificationListResponse();
        }

        @Override
        public Object[] newArray(int size) {
            return new NotificationListResponse[size];
        }
    }
}
