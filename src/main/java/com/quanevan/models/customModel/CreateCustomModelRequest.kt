/*
 * Request body for creating a custom model, holding a name, an optional source to duplicate, a
 * description that defaults to an empty string, and categories that default to an empty list. Gson
 * maps the fields to the keys shown. The parcel stores three strings and then the string list, and
 * they are read back in the same order.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateCustomModelRequest(
        @SerializedName("model_name") val modelName: String?,
        @SerializedName("duplicate_from") val duplicateFrom: String? = null,
        @SerializedName("model_description") val modelDescription: String? = "",
        @SerializedName("categories") val categories: ArrayList<String> = arrayListOf()
):Parcelable{

      
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
         dest.writeString(modelName)
        dest.writeString(duplicateFrom)
        // modelDescription is nullable despite its empty default, so null passes through
        // writeString and comes back as null.
        dest.writeString(modelDescription)
        // categories cannot be null in this class, so a real list is always stored, even when it
        // has zero entries.
        dest.writeStringList(categories)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCustomModelRequest> = CreateCustomModelRequestCreator()
    }

    class CreateCustomModelRequestCreator : Parcelable.Creator<CreateCustomModelRequest>{
        override fun createFromParcel(parcel: Parcel): CreateCustomModelRequest {
            return CreateCustomModelRequest(
                modelName = parcel.readString(),
                duplicateFrom = parcel.readString(),
                modelDescription = parcel.readString(),
                categories = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CreateCustomModelRequest?> {
            return arrayOfNulls(size)
        }

    }
}
