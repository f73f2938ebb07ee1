package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.o_2;
import androidx.fragment.app.k_2;

import ga.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import n8.JsonFieldName;

/**
 * feedUsers and users are mutable and part of equals and hashCode. Reassigning either while the
 * object is a key in a hash-based collection breaks lookup there.
 */
public final class TopUsersResponse implements Parcelable {
    public static final Parcelable.Creator<TopUsersResponse> CREATOR = new Creator();
    @JsonFieldName("marker")
    public final String marker;
    @JsonFieldName("feed_users")
    public ArrayList<FeedUsers> feedUsers;
    @JsonFieldName("users")
    public ArrayList<FeedUsers> users;

    public TopUsersResponse() {
        // All three fields start null. Each null list is written as a 0 flag and marker as a null
        // string.
        this(null, null, null);
    }

    public TopUsersResponse(ArrayList<FeedUsers> feedUsers, ArrayList<FeedUsers> users, String marker) {
        this.feedUsers = feedUsers;
        this.users = users;
        this.marker = marker;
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
        if (!(obj instanceof TopUsersResponse)) {
            return false;
        }
        TopUsersResponse topUsersResponse = (TopUsersResponse) obj;
        if (!Intrinsics.areEqual(this.feedUsers, topUsersResponse.feedUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.users, topUsersResponse.users)) {
            return false;
        }
        return Intrinsics.areEqual(this.marker, topUsersResponse.marker);
    }

    @Override
    public final int hashCode() {
        ArrayList<FeedUsers> feedList = this.feedUsers;
        int hashCode = (feedList == null ? 0 : feedList.hashCode()) * 31;
        ArrayList<FeedUsers> userList = this.users;
        int withUsers = (hashCode + (userList == null ? 0 : userList.hashCode())) * 31;
        String str = this.marker;
        return withUsers + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = b_2.n("TopUsersResponse(feedUsers=");
        sb.append(this.feedUsers);
        sb.append(", users=");
        sb.append(this.users);
        sb.append(", marker=");
        return k_2.j(sb, this.marker, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.f(out, "out");
        ArrayList<FeedUsers> feedList = this.feedUsers;
        if (feedList == null) {
            out.writeInt(0);
        } else {
            Iterator feedIterator = k_2.m(out, 1, feedList);
            while (feedIterator.hasNext()) {
                ((FeedUsers) feedIterator.next()).writeToParcel(out, flags);
            }
        }
        // Both lists hold FeedUsers, so swapping this block with the one above would still parse,
        // but feed users and users would be silently exchanged on reading. Order must match
        // createFromParcel: feedUsers, users, marker.
        ArrayList<FeedUsers> userList = this.users;
        if (userList == null) {
            out.writeInt(0);
        } else {
            Iterator userIterator = k_2.m(out, 1, userList);
            while (userIterator.hasNext()) {
                ((FeedUsers) userIterator.next()).writeToParcel(out, flags);
            }
        }
        out.writeString(this.marker);
    }

    public static final class Creator implements Parcelable.Creator<TopUsersResponse> {
        @Override
        public final TopUsersResponse createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            ArrayList users = null;
            int present = parcel.readInt();
            ArrayList feedUsers = null;
            if (present != 0) {
                int feedCount = parcel.readInt();
                feedUsers = new ArrayList(feedCount);
                for (int i = 0; i != feedCount; i = o_2.a(FeedUsers.CREATOR, parcel, feedUsers, i, 1)) {
                }
            }
            if (parcel.readInt() != 0) {
                int userCount = parcel.readInt();
                users = new ArrayList(userCount);
                for (int index = 0; index != userCount; index = o_2.a(FeedUsers.CREATOR, parcel, users, index, 1)) {
                }
            }
            // marker is read only after both lists have been read in full.
            return new TopUsersResponse(feedUsers, users, parcel.readString());
        }

        @Override
        public final TopUsersResponse[] newArray(int i) {
            return new TopUsersResponse[i];
        }
    }
}
