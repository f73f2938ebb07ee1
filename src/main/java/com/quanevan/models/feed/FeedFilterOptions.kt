/*
 * Holds the feed filter choices (a sort order, three optional enum filters and an optional date
 * string) and writes them to an Android Parcel. Parcel fields are positional, so writeToParcel and
 * the Parcel constructor must visit fields in one order: sortBy, creationType, mediaType,
 * publishStatusType, date. Enums travel as their constant names and come back through valueOf,
 * which throws if a name matches no constant.
 */
package com.quanevan.models.feed

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.utils.CreationPublishType
import com.quanevan.utils.CreationSavedType
import com.quanevan.utils.CreationSortOptions
import com.quanevan.utils.MediaTypes

@Keep
data class FeedFilterOptions(
    var sortBy: CreationSortOptions = CreationSortOptions.NEWEST,
    var creationType : CreationSavedType? = null,
    var mediaType : MediaTypes? = null,
    var publishStatusType : CreationPublishType? = null,
    var date : String? = null
) : Parcelable {

    /**
     * Each nullable enum is preceded by an int flag, where 0 means null and no name follows, so a
     * string is read only after a nonzero flag.
     */
    constructor(parcel: Parcel) : this(
        CreationSortOptions.valueOf(parcel.readString()!!),
        parcel.readInt().let { if (it == 0) null else CreationSavedType.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else MediaTypes.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else CreationPublishType.valueOf(parcel.readString()!!) },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortBy.name)
        parcel.let {
            // The flag is written first, and the ?.let is used because a mutable property cannot
            // be smart-cast after a null check. For mediaType = null only the int 0 is written,
            // and the reader consumes it without reading a string.
            if(creationType == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                creationType?.let { savedType ->
                    it.writeString(savedType.name)
                }
            }
        }
        parcel.let {
            if(mediaType == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                mediaType?.let { type ->
                    it.writeString(type.name)
                }
            }
        }
        parcel.let {
            if(publishStatusType == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                publishStatusType?.let { pub ->
                    it.writeString(pub.name)
                }
            }
        }
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedFilterOptions> {
        override fun createFromParcel(parcel: Parcel): FeedFilterOptions {
            return FeedFilterOptions(parcel)
        }

        override fun newArray(size: Int): Array<FeedFilterOptions?> {
            return arrayOfNulls(size)
        }
    }
}
