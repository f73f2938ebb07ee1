/*
 * Holds a search entry's display name and prompt text, filled by Gson from the annotated JSON keys
 * and passed between Android components as a Parcelable.
 */
package com.quanevan.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultSearchModel(

        @SerializedName("display_name")
        val displayName: String?,

        @SerializedName("prompt_text")
        var promptText: String?
): Parcelable {

    /**
     * Writes both strings in declaration order, which is the order createFromParcel reads them
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(promptText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultSearchModel> {
        override fun createFromParcel(parcel: Parcel): DefaultSearchModel {
            // Both fields are nullable, so a null written here reads back as null.
            return DefaultSearchModel(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DefaultSearchModel?> {
            return arrayOfNulls(size)
        }
    }
}
