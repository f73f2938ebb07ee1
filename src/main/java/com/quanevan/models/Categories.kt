/*
 * Describes a category with an id, display name and icon that Gson reads from JSON; the object can
 * also be parceled or cloned. Only the three constructor values go through the parcel, in the
 * order catId, displayName, icon. isSelected and isDefault are body properties, so they come back
 * false after unparcelling and are left out of equals, hashCode and copy.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Categories(
    @SerializedName("category_id")
    val catId: String? = null,

    @SerializedName("display_name")
    var displayName: String? = null,

    @SerializedName("icon")
    val icon: String? = null
) : Parcelable, Cloneable {

    /**
     * super.clone makes a shallow field copy, so unlike copy() it keeps the current isSelected and
     * isDefault values. The String fields are shared between original and clone.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Categories {
        return super.clone() as Categories
    }

    var isSelected: Boolean = false

    var isDefault: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Categories?> = object : Parcelable.Creator<Categories?> {
            override fun createFromParcel(parcel: Parcel): Categories? {
                // The reads must follow the writeToParcel order. Swapping any two calls would, for
                // example, put the display name into catId.
                return Categories(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Categories?>? {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(catId)
        out.writeString(displayName)
        out.writeString(icon)
    }
}
