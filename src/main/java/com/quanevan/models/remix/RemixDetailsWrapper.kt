/*
 * Pairs an optional remix parent with an optional root prompt, both filled by Gson, and parcels
 * them in the order parent, then root. An int flag guards each one. createFromParcel reads the
 * flags and entities in that same order and hands the data after each nonzero flag to
 * RemixParent.CREATOR or PromptEntity.CREATOR.
 */
package com.quanevan.models.remix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.prompt.PromptEntity

import com.google.gson.annotations.SerializedName

@Keep
data class RemixDetailsWrapper(
    @field:SerializedName("parent")
    val parent: RemixParent? = null,
    @field:SerializedName("root")
    val root: PromptEntity? = null
) : Parcelable {

    // Each nullable entry is written as a 0 flag, or a 1 flag followed by the entity.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val parent = this.parent
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, flags)
        }
        val root = this.root
        if (root == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            root.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemixDetailsWrapper> {
        override fun createFromParcel(parcel: Parcel): RemixDetailsWrapper {
            // Arguments are evaluated left to right, so the parent's flag and data are read before
            // the root's flag. Any nonzero flag counts as present.
            return RemixDetailsWrapper(
                if (parcel.readInt() == 0) null else RemixParent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PromptEntity.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RemixDetailsWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
