/*
 * Sends only the custom model id to publish a model. Gson names it custom_model_id, and its parcel
 * form is a single nullable string.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelPublishRequest(
    @SerializedName("custom_model_id")
    val customModelId: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * One string is written and one is read, so the constructor's single readString must stay in
     * step with this write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customModelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomModelPublishRequest> {
        override fun createFromParcel(parcel: Parcel): CustomModelPublishRequest {
            return CustomModelPublishRequest(parcel)
        }

        override fun newArray(size: Int): Array<CustomModelPublishRequest?> {
            return arrayOfNulls(size)
        }
    }
}
