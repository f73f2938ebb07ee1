/*
 * Holds the details of one share: its URL, like and comment counts, the liked-by-user flag, an id
 * string and a share time string. These are mapped from JSON keys and passed between Android
 * components as a Parcelable. writeToParcel and ShareEntityCreator.createFromParcel must use the
 * same field order and the same presence-flag layout for nullable values. equals and hashCode
 * compare all six fields with null-safe checks.
 */
package com.quanevan.models.sharepost;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShareEntity implements Parcelable {
    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("likes_count")
    public Long likesCount;
    @SerializedName("comments_count")
    public Long commentsCount;
    @SerializedName("liked_by_user")
    public Boolean likedByUser;
    @SerializedName("share_id_str")
    public String shareIdStr;
    @SerializedName("shared_at")
    public String sharedAt;
    /**
     * Android finds this creator through the public static CREATOR field when unparceling
     * ShareEntity.
     */
    public static final Parcelable.Creator<ShareEntity> CREATOR = new ShareEntityCreator();

    @Override
    public final String toString() {
        return "ShareEntity(shareUrl=" + this.shareUrl + ", likesCount=" + this.likesCount + ", commentsCount=" + this.commentsCount + ", likedByUser=" + this.likedByUser + ", shareIdStr=" + this.shareIdStr + ", sharedAt=" + this.sharedAt + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.shareUrl);
        // Nullable values are written as a presence flag followed by the value.
        Long count = this.likesCount;
        if (count == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(count);
        }

        count = this.commentsCount;
        if (count == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(count);
        }

        Boolean liked = this.likedByUser;
        if (liked == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false. For
            // false the parcel holds 1, 0, and the creator rebuilds Boolean.FALSE, not null.
            out.writeInt(liked ? 1 : 0);
        }

        out.writeString(this.shareIdStr);
        // The two strings are written last, matching the final two reads in the creator.
        out.writeString(this.sharedAt);
    }

    public ShareEntity(String shareUrl, Long likesCount, Long commentsCount, Boolean likedByUser, String shareIdStr, String sharedAt) {
        this.shareUrl = shareUrl;
        this.likesCount = likesCount;
        this.commentsCount = commentsCount;
        this.likedByUser = likedByUser;
        this.shareIdStr = shareIdStr;
        this.sharedAt = sharedAt;
    }

    public ShareEntity(String shareUrl, String shareIdStr) {
        // Defaults both counts to 0, the liked flag to false and sharedAt to an empty string, so
        // these fields are never null on this path.
        this(shareUrl, 0L, 0L, false, shareIdStr, "");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof ShareEntity)) return false;

        if (!Intrinsics.areEqual(this.shareUrl, ((ShareEntity) object).shareUrl)) return false;

        if (!Intrinsics.areEqual(this.likesCount, ((ShareEntity) object).likesCount)) return false;

        if (!Intrinsics.areEqual(this.commentsCount, ((ShareEntity) object).commentsCount))
            return false;

        if (!Intrinsics.areEqual(this.likedByUser, ((ShareEntity) object).likedByUser)) return false;

        if (!Intrinsics.areEqual(this.shareIdStr, ((ShareEntity) object).shareIdStr)) return false;

        if (!Intrinsics.areEqual(this.sharedAt, ((ShareEntity) object).sharedAt)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running sum multiplied by 31, with null counting as 0; with
        // all six fields null the result is 0.
        int hash = (this.shareUrl == null ? 0 : this.shareUrl.hashCode()) * 31;
        hash = (hash + (this.likesCount == null ? 0 : this.likesCount.hashCode())) * 31;
        hash = (hash + (this.commentsCount == null ? 0 : this.commentsCount.hashCode())) * 31;
        hash = (hash + (this.likedByUser == null ? 0 : this.likedByUser.hashCode())) * 31;
        hash = (hash + (this.shareIdStr == null ? 0 : this.shareIdStr.hashCode())) * 31;
        return hash + (this.sharedAt == null ? 0 : this.sharedAt.hashCode());
    }

    public static final class ShareEntityCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String shareUrl = parcel.readString();
            // A flag of 0 means the value was null; any other flag means a long follows and must
            // be read before the next field.
            Long likesCount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long commentsCount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Boolean likedByUser = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String shareIdStr = parcel.readString();
            String sharedAt = parcel.readString();
            return new ShareEntity(shareUrl, likesCount, commentsCount, likedByUser, shareIdStr, sharedAt);
        }

        @Override
        public Object[] newArray(int size) {
            return new ShareEntity[size];
        }
    }
}
