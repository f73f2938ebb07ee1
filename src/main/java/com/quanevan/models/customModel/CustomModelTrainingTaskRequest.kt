package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import n8.b_2

@Keep
data class CustomModelTrainingTaskRequest(
    @field:b_2("token") val token: String?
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
         * Reads the single string writeToParcel writes, so a null token round-trips as null.
         */
        override fun createFromParcel(parcel: Parcel) = CustomModelTrainingTaskRequest(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<CustomModelTrainingTaskRequest>(size)
    }

}
