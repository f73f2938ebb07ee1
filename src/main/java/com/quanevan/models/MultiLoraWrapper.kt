/*
 * Pairs a prompt model with its multi-LoRA details so both travel together through a Parcel. Each
 * nullable field is written as a 0/1 presence int, followed by the object itself when it is
 * present. The constructor reads them back in the same order, model first.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.prompt.MultiLoraDetails

@Keep
data class MultiLoraWrapper(
    var model: PromptModelEntity? = null,
    var multiLoraDetails: MultiLoraDetails? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        model = if (parcel.readInt() == 0) null else PromptModelEntity.CREATOR.createFromParcel(parcel),
        multiLoraDetails = if (parcel.readInt() != 0) MultiLoraDetails.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val model = this.model
        if (model == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            model.writeToParcel(parcel, flags);
        }
        val multiLoraDetails = this.multiLoraDetails
        if (multiLoraDetails == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            multiLoraDetails.writeToParcel(parcel, flags);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiLoraWrapper> {
        override fun createFromParcel(parcel: Parcel): MultiLoraWrapper {
            return MultiLoraWrapper(parcel)
        }

        override fun newArray(size: Int): Array<MultiLoraWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
