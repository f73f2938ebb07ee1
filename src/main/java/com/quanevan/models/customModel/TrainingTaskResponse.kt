/*
 * Wraps a single task for Gson and for Parcel transport, and writes no bytes of its own:
 * writeToParcel hands the parcel to the task, and CREATOR reads it back through the task's
 * CREATOR.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TrainingTaskResponse(
    @field:SerializedName("task") val task: CustomModelTask
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingTaskResponse> {
            override fun createFromParcel(parcel: Parcel) =
                TrainingTaskResponse(CustomModelTask.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<TrainingTaskResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * There is no flag or wrapper data, so the parcel layout is exactly the task's layout, which
     * CREATOR relies on.
     */
    override fun writeToParcel(p: Parcel, fl: Int) = task.writeToParcel(p, fl)
}
