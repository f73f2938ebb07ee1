/*
 * Describes a feature's generation settings parsed from JSON and makes them Parcelable.
 * writeToParcel and the parcel constructor share one field order, so each must be edited alongside
 * the other. Nullable numbers, booleans and nested objects get a leading presence int. The two
 * strings are written directly because writeString and readString carry null themselves.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubFeature(
    @SerializedName("asset_amount") val assetAmount: Int = 2,
    @SerializedName("package_breakdown") val packageBreakdown: PackageBreakdown? = null,
    @SerializedName("enable_duration_select") val enableDurationSelect: Boolean? = false,
    @SerializedName("estimate_generation_time") val estimateGenerationTime: Int? = 30,
    @SerializedName("max_character_count") val maxCharacterCount: Int? = 1000,
    @SerializedName("model_name") val modelName: String? = "",
    var generationType: GenerationType? = null,
    var type: String? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().run {
            if (this == 0) null else PackageBreakdown.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().run {
            // A present false is written as 1 then 0 and read back as false. A null is written as
            // the single 0, so no value int follows it, and the next field's read starts right
            // after that flag.
            if (this == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().run {
            if (this == 0) null else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0) GenerationType.CREATOR.createFromParcel(parcel)
            else null
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetAmount)
        // packageBreakdown is a val, so the null check smart-casts it for the nested write below.
        if (packageBreakdown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageBreakdown.writeToParcel(parcel, flags)
        }
        if (enableDurationSelect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableDurationSelect) 1 else 0)
        }
        if (estimateGenerationTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimateGenerationTime)
        }
        if (maxCharacterCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxCharacterCount)
        }
        parcel.writeString(modelName)
        // A local copy is needed because generationType is a var, and Kotlin will not smart-cast a
        // mutable property after a null check.
        val generationType = generationType
        if (generationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            generationType.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubFeature> {
        override fun createFromParcel(parcel: Parcel): SubFeature {
            return SubFeature(parcel)
        }

        override fun newArray(size: Int): Array<SubFeature?> {
            return arrayOfNulls(size)
        }
    }

}
