/*
 * AskGenniePromptLLMRequest carries a prompt text and optional guidance, sent as JSON under
 * "prompt_text" and "guidance" and passed as a Parcel. Both strings are written and read back in
 * the same order, and either may be null.
 */
package com.quanevan.networking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AskGenniePromptLLMRequest(
    @SerializedName("prompt_text")
    val promptText: String? = null,
    @SerializedName("guidance")
    val guidance: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel: promptText first, then guidance.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(promptText)
            writeString(guidance)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AskGenniePromptLLMRequest> =
            object : Parcelable.Creator<AskGenniePromptLLMRequest> {
                override fun createFromParcel(parcel: Parcel) = AskGenniePromptLLMRequest(parcel)

                override fun newArray(size: Int): Array<AskGenniePromptLLMRequest?> = arrayOfNulls(size)
            }
    }
}
