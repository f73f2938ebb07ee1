/*
 * Describes one generation option as served in JSON (name, tier, preview, description, default
 * model, link) plus three client-side flags, and writes all thirteen constructor fields into a
 * Parcel. writeToParcel writes the fields in declaration order, and createFromParcel reads them
 * back positionally straight into the constructor. Adding, removing or reordering a field
 * therefore needs the same change at both ends. Booleans travel as 1/0 ints, and the nullable tier
 * travels as a flag followed by its value.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * default_model_id is the only constructor parameter without a default, so every construction,
 * including createFromParcel, must supply it.
 */
@Keep
data class GenerationType(
    @SerializedName("display_name")
    val modelName: String? = "",
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("required_subscription_tier_level")
    val requiredSubscriptionTierLevel: Int? = 0,
    @SerializedName("uses_image")
    val usesImage: Boolean = true,
    @SerializedName("preview_url")
    val previewUrl: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("default_model_id")
    val default_model_id: Int,
    @SerializedName("link_text")
    val linkText: String? = "",
    @SerializedName("link_href")
    val linkHref: String? = "",
    @SerializedName("type")
    var type: String? = null,
    var isPayWalled: Boolean = true,
    var isPaid: Boolean = false,
    var selected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelName)
        parcel.writeInt(if (enable) 1 else 0)
        // A presence flag precedes the optional tier level
        requiredSubscriptionTierLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (usesImage) 1 else 0)
        parcel.writeString(previewUrl)
        parcel.writeString(description)
        parcel.writeInt(default_model_id)
        parcel.writeString(linkText)
        parcel.writeString(linkHref)
        parcel.writeString(type)
        // These three fields have no @SerializedName key but are still parcelled, so their state survives.
        parcel.writeInt(if (isPayWalled) 1 else 0)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GenerationType> {
        override fun createFromParcel(parcel: Parcel): GenerationType {
            // Arguments are read in exactly the order writeToParcel wrote them. The tier argument
            // reads its flag first and reads a value only when the flag is nonzero; for example,
            // flag 0 yields null and the next read is usesImage.
            return GenerationType(
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GenerationType?> {
            return arrayOfNulls(size)
        }
    }
}
