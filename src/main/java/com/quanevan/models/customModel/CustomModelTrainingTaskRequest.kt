/*
 * Wraps a single token as a Gson request body that can also be passed through a Parcel.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelTrainingTaskRequest(
    @field:SerializedName("token") val token: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomModelTrainingTaskRequest> = CustomModelTrainingTaskRequestParcelCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token)
    }

    class CustomModelTrainingTaskRequestParcelCreator : Parcelable.Creator<CustomModelTrainingTaskRequest> {
        /**
         * Mirrors writeToParcel by reading the single string; a null written there reads back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = CustomModelTrainingTaskRequest(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<CustomModelTrainingTaskRequest>(size)
    }

}
