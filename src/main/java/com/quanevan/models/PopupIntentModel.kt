/*
 * Describes which actions a popup for one creation offers, as a Parcelable that can travel inside
 * an Intent. Instances come from the primary constructor or from a Builder, whose fields the
 * secondary constructor copies. On that path share, downloadHd and download4K are forced to true,
 * since Builder has no such fields. writeToParcel emits fourteen flags and an optional
 * CreationEntity, and Creator passes them back by position to the primary constructor, so both
 * sides must keep the same order.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.prompt.CreationEntity

@Keep
data class PopupIntentModel(
    var select: Boolean = false,
    var save: Boolean = false,
    var share: Boolean = true,
    var downloadHd: Boolean = true,
    var download4K: Boolean = true,
    var showInCreation: Boolean = false,
    var publish: Boolean = false,
    var setAsProfilePicture: Boolean = false,
    var removeFromCollection: Boolean = false,
    var report: Boolean = false,
    var delete: Boolean = false,
    var requireDownloadableCheck: Boolean = false,
    var userInfo: Boolean = false,
    var showHashtag: Boolean = false,
    var creationEntity: CreationEntity? = null
) : Parcelable {
    /**
     * this() runs first, so every field starts at its declared default before the builder's values
     * replace it.
     */
    constructor(builder: Builder) : this() {
        this.select = builder.select
        this.save = builder.save
        this.share = true
        this.downloadHd = true
        this.download4K = true
        this.showInCreation = builder.showInCreation
        this.publish = builder.publish
        this.setAsProfilePicture = builder.setAsProfilePicture
        this.removeFromCollection = builder.removeFromCollection
        this.report = builder.report
        this.delete = builder.delete
        this.userInfo = builder.userInfo
        this.showHashtag = builder.showHashtag
        this.requireDownloadableCheck = builder.requireDownloadableCheck
        this.creationEntity = builder.creationEntity
    }

    class Builder {
        @JvmField
        var select: Boolean = false
        @JvmField
        var save: Boolean = false
        @JvmField
        var showInCreation: Boolean = false
        @JvmField
        var publish: Boolean = false
        @JvmField
        var setAsProfilePicture: Boolean = false
        @JvmField
        var removeFromCollection: Boolean = false
        @JvmField
        var report: Boolean = false
        @JvmField
        var delete: Boolean = false
        @JvmField
        var userInfo: Boolean = false
        @JvmField
        var showHashtag: Boolean = false
        @JvmField
        var requireDownloadableCheck: Boolean = false
        @JvmField
        var creationEntity: CreationEntity? = null
    }

    /**
     * Flags are written in constructor-parameter order, each as 1 or 0, because createFromParcel
     * hands its reads positionally to the primary constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeInt(if (save) 1 else 0)
        parcel.writeInt(if (share) 1 else 0)
        parcel.writeInt(if (downloadHd) 1 else 0)
        parcel.writeInt(if (download4K) 1 else 0)
        parcel.writeInt(if (showInCreation) 1 else 0)
        parcel.writeInt(if (publish) 1 else 0)
        parcel.writeInt(if (setAsProfilePicture) 1 else 0)
        parcel.writeInt(if (removeFromCollection) 1 else 0)
        parcel.writeInt(if (report) 1 else 0)
        parcel.writeInt(if (delete) 1 else 0)
        parcel.writeInt(if (requireDownloadableCheck) 1 else 0)
        parcel.writeInt(if (userInfo) 1 else 0)
        parcel.writeInt(if (showHashtag) 1 else 0)
        // A presence flag precedes the nullable entity
        val creationEntity = this.creationEntity
        if (creationEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The entity's own fields follow the presence flag directly, which is where
            // CreationEntity.CREATOR starts reading them.
            creationEntity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PopupIntentModel> {
        override fun createFromParcel(parcel: Parcel): PopupIntentModel {
            // The fifteen values map by position onto the primary constructor, and any nonzero int
            // reads as true. The last argument reads the presence flag and calls
            // CreationEntity.CREATOR only when that flag is nonzero. For example, a popup without
            // an entity ends its parcel with a single 0.
            return PopupIntentModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CreationEntity.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Parcelable.Creator requires this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<PopupIntentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupIntentModel> = Creator()
    }
}
