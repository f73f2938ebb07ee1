/*
 * Wraps an optional Details object under the workflow_details JSON key and parcels it as a
 * presence flag followed by that object's own fields.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WorkflowDetails(
    @field:SerializedName("workflow_details")
    val workflowDetails: Details? = null


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (workflowDetails == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            workflowDetails.writeToParcel(parcel, flags)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkflowDetails> {
        override fun createFromParcel(parcel: Parcel): WorkflowDetails {
            // A 0 flag returns null without reading further; otherwise Details.CREATOR reads the
            // fields that workflowDetails.writeToParcel wrote just after the 1.
            return WorkflowDetails(
                if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WorkflowDetails?> {
            return arrayOfNulls(size)
        }
    }
}
