/*
 * AskGenniePromptLLMResponse carries a single nullable prompt text, read from the JSON key
 * "prompt_text". It passes through a Parcel as one string, so the read in the secondary
 * constructor mirrors the single write.
 */
package com.quanevan.networking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AskGenniePromptLLMResponse(
    @SerializedName("prompt_text")
    val promptText: String? = null
) : Parcelable {
    /**
     * A null promptText written by writeString is read back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promptText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AskGenniePromptLLMResponse> =
            object : Parcelable.Creator<AskGenniePromptLLMResponse> {
                override fun createFromParcel(parcel: Parcel) = AskGenniePromptLLMResponse(parcel)

                override fun newArray(size: Int): Array<AskGenniePromptLLMResponse?> = arrayOfNulls(size)
            }
    }
}
