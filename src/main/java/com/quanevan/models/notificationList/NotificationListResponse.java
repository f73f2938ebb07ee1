/*
 * Holds a banner list, a notification list and a marker string mapped from the JSON keys "banner",
 * "notifications" and "marker", and moves them between Android components as a Parcelable. Gson or
 * Creator.createFromParcel set the private fields through the implicit no-argument constructor.
 * The two lists also have setters; the marker does not.
 */
package com.quanevan.models.notificationList;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@Keep
public final class NotificationListResponse implements Parcelable {
    public static final Parcelable.Creator<NotificationListResponse> CREATOR = new NotificationListResponse.Creator();
    @SerializedName("banner")
    private ArrayList<NotificationListData> banner;
    @SerializedName("notifications")
    private ArrayList<NotificationListData> list;
    @SerializedName("marker")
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
        Intrinsics.checkNotNullParameter(out, "out");
        // The leading int 1 is read and discarded by the creator. After it, the order banner,
        // list, marker must match createFromParcel exactly, or lists would be read into the wrong
        // fields.
        out.writeInt(1);
        out.writeList(this.banner);
        out.writeList(this.list);
        out.writeString(this.marker);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            parcel.readInt();

            NotificationListResponse response = new NotificationListResponse();
            // Both lists use the class loader of NotificationListData so their elements are
            // rebuilt as that type.
            response.banner = parcel.readArrayList(NotificationListData.class.getClassLoader());
            response.list = parcel.readArrayList(NotificationListData.class.getClassLoader());
            response.marker = parcel.readString();
            return response;
        }

        @Override
        public Object[] newArray(int size) {
            return new NotificationListResponse[size];
        }
    }
}
