/*
 * Carries an optional creation id and feedback value, named "creation_id" and "feedback_value" in
 * JSON, both null by default. It parcels them as two strings in that order.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResultFeedbackUpdateRequest(@SerializedName("creation_id") val creationId: String? = null,
    @SerializedName("feedback_value") val feedbackValue: String? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResultFeedbackUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): ResultFeedbackUpdateRequest {
            return ResultFeedbackUpdateRequest(parcel)
        }

        override fun newArray(size: Int): Array<ResultFeedbackUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcel strings encode null themselves, so no presence flag is used. The reads must still
     * follow the writer's order: creationId first, then feedbackValue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, writeFlags: Int) {
        parcel.writeString(creationId)
        parcel.writeString(feedbackValue)
    }

    override fun describeContents(): Int {
        return 0
    }
}
