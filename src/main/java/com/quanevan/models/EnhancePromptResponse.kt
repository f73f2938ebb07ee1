/*
 * Holds the prompt text returned by a prompt-enhancement call, read from the "prompt_text" JSON
 * key, and lets it travel between Android components as a Parcelable holding a single nullable
 * string.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EnhancePromptResponse(
    @SerializedName("prompt_text")
    val promptText: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promptText)
    }

    companion object CREATOR : Parcelable.Creator<EnhancePromptResponse> {
        override fun createFromParcel(parcel: Parcel): EnhancePromptResponse {
            // Reads back the one string that writeToParcel wrote, so a null promptText comes back
            // as null.
            return EnhancePromptResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<EnhancePromptResponse?> {
            return arrayOfNulls(size)
        }
    }
}
