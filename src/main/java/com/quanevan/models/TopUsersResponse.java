/*
 * Holds two lists of FeedUsers, one under feed_users and one under users, plus a marker string; it
 * is mapped from JSON and passed as a Parcelable. Both lists are mutable fields that may be null,
 * and equals and hashCode compare both lists and the marker. The parcel stores the feed list, then
 * the user list, each behind a 0/1 presence flag and a count, and then the marker. Creator reads
 * them back in that same order.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class TopUsersResponse implements Parcelable {
    public static final Parcelable.Creator<TopUsersResponse> CREATOR = new Creator();
    @SerializedName("marker")
    public final String marker;
    @SerializedName("feed_users")
    public ArrayList<FeedUsers> feedUsers;
    @SerializedName("users")
    public ArrayList<FeedUsers> users;

    public TopUsersResponse() {
        // All three fields start null, so a parcel of this instance is 0, 0 and then a null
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
        // A 31-multiplier chain over feedUsers, users and marker that counts null as 0; with all
        // three null the result is 0.
        int hashCode = (feedList == null ? 0 : feedList.hashCode()) * 31;
        ArrayList<FeedUsers> userList = this.users;
        int withUsers = (hashCode + (userList == null ? 0 : userList.hashCode())) * 31;
        String marker = this.marker;
        return withUsers + (marker != null ? marker.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TopUsersResponse(feedUsers=");
        sb.append(this.feedUsers);
        sb.append(", users=");
        sb.append(this.users);
        sb.append(", marker=");
        return sb.append(this.marker).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<FeedUsers> feedList = this.feedUsers;
        // Both lists use the same layout: 0 for null, otherwise 1, the size and each element's
        // parcel data. Example: a two-entry feedUsers, null users and marker "m" write 1, 2, user,
        // user, 0, "m".
        if (feedList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(feedList.size());
            Iterator feedIterator = feedList.iterator();
            while (feedIterator.hasNext()) {
                ((FeedUsers) feedIterator.next()).writeToParcel(out, flags);
            }
        }
        ArrayList<FeedUsers> userList = this.users;
        if (userList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(userList.size());
            Iterator userIterator = userList.iterator();
            while (userIterator.hasNext()) {
                ((FeedUsers) userIterator.next()).writeToParcel(out, flags);
            }
        }
        out.writeString(this.marker);
    }

    public static final class Creator implements Parcelable.Creator<TopUsersResponse> {
        @Override
        public final TopUsersResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList users = null;
            int present = parcel.readInt();
            ArrayList feedUsers = null;
            // The feed list must be read in full before the second flag, because the users flag
            // sits right after the last feed entry in the parcel.
            if (present != 0) {
                int feedCount = parcel.readInt();
                feedUsers = new ArrayList(feedCount);
                for (int i = 0; i != feedCount; i++) {
                    feedUsers.add(FeedUsers.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() != 0) {
                int userCount = parcel.readInt();
                users = new ArrayList(userCount);
                for (int index = 0; index != userCount; index++) {
                    users.add(FeedUsers.CREATOR.createFromParcel(parcel));
                }
            }
            // The marker is the last item written, so it is read only after both lists.
            return new TopUsersResponse(feedUsers, users, parcel.readString());
        }

        @Override
        public final TopUsersResponse[] newArray(int i) {
            return new TopUsersResponse[i];
        }
    }
}
