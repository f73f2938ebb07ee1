/*
 * Represents one notification-list entry decoded by Gson. notificationType is recomputed from the
 * raw _notificationType string each time it is read. writeToParcel writes the constructor fields
 * in declaration order, with a 0/1 flag before payload and isNotificationSeen, and the creator
 * reads them back in that order. isHeader and headerTittle sit outside the constructor, are not
 * parcelled, and default to false and empty.
 */
package com.quanevan.models.notificationList

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanevan.utils.NotificationType
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationListData(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("share_id_str")
        var shareId: String? = null,
        @SerializedName("media_type")
        var mediaType: String? = null,
        @SerializedName("payload")
        var payload: NotificationPayload? = null,
        @SerializedName("notification_type")
        private val _notificationType: String? = null,
        @SerializedName("notification_seen")
        var isNotificationSeen: Boolean? = null,
        @SerializedName("created_at")
        var date: String? = null,
        @SerializedName("thumbnail_url")
        var url: String? = null,
        @SerializedName("banner_id")
        var bannerId: String? = null
): Parcelable {

    var isHeader: Boolean = false
    var headerTittle: String = ""
    /**
     * The getter ignores the backing field and maps the server string on every access; for
     * example, "comment_likes" gives COMMENTS_LIKES, while null or any string not listed falls
     * through to HEADER.
     */
    var notificationType: NotificationType = NotificationType.HEADER
        get() {
            return when(_notificationType) {
                "comments" -> {
                    NotificationType.COMMENTS
                }
                "replies" -> {
                    NotificationType.REPLIES
                }
                "likes" -> {
                    NotificationType.LIKES
                }
                "comment_likes" -> {
                    NotificationType.COMMENTS_LIKES
                }
                "mentions" -> {
                    NotificationType.MENTIONS
                }
                "follow" -> {
                    NotificationType.FOLLOW
                }
                "generic" -> {
                    NotificationType.GENERIC
                }
                "model_status" -> {
                    NotificationType.PUBLISHED_MODEL
                }

                else -> {
                    NotificationType.HEADER
                }
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)

        out.writeString(this.shareId)

        out.writeString(this.mediaType)

        if (this.payload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The payload's own fields are written inline after the flag, and the creator reads
            // them back with NotificationPayload's parcelize creator.
            this.payload!!.writeToParcel(out, flags)
        }

        out.writeString(this._notificationType)

        if (this.isNotificationSeen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int after its presence flag, so true is written as 1, 1,
            // false as 1, 0, and null as just 0.
            out.writeInt(if (this.isNotificationSeen!!) 1 else 0)
        }

        out.writeString(this.date)

        out.writeString(this.url)

        out.writeString(this.bannerId)
    }

    class Creator: Parcelable.Creator<NotificationListData> {

        override fun createFromParcel(parcel: Parcel): NotificationListData {
            // The named arguments read the parcel in the same order writeToParcel wrote it, and
            // reordering either side would shift every later field. A 0 flag yields null without
            // consuming a value; otherwise the next data is the nested payload or the Boolean's
            // int.
            return NotificationListData(
                    id = parcel.readString(),
                    shareId = parcel.readString(),
                    mediaType = parcel.readString(),
                    payload = if(parcel.readInt() == 0) {
                        null
                    } else parcelableCreator<NotificationPayload>().createFromParcel(parcel),
                    _notificationType = parcel.readString(),
                    isNotificationSeen = if(parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    date = parcel.readString(),
                    url = parcel.readString(),
                    bannerId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationListData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationListData> = Creator()
    }

}
