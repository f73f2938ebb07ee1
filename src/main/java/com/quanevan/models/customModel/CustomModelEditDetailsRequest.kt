/*
 * Carries the id, name, description and category list used to edit a custom model, with Gson names
 * for the JSON body and a Parcelable form for passing it between Android components. The parcel
 * constructor reads the fields back in the exact order writeToParcel writes them, so the two must
 * change together.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CustomModelEditDetailsRequest(
    @SerializedName("custom_model_id")
    val customModelId: String?,
    @SerializedName("model_name")
    val modelName: String?,
    @SerializedName("model_description")
    val modelDescription: String?,
    @SerializedName("categories")
    val categories: ArrayList<String> = arrayListOf(),
) : Parcelable {
    /**
     * Reads the three strings and then the category list; swapping any two reads would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() as ArrayList<String>,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customModelId)
        parcel.writeString(modelName)
        parcel.writeString(modelDescription)
        parcel.writeStringList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomModelEditDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): CustomModelEditDetailsRequest {
            return CustomModelEditDetailsRequest(parcel)
        }

        override fun newArray(size: Int): Array<CustomModelEditDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
