/*
 * Carries a list of prompt models, which Gson fills from the "models" key, and passes it between
 * Android components as a Parcelable. A Parcel holds no field names, so the private parcel
 * constructor must read exactly what writeToParcel wrote, in the same order. CREATOR is the entry
 * point Android uses to rebuild the object.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class ModelStoreResponse(
    @field:SerializedName("models")
    val models: ArrayList<PromptModelEntity>?,
): Parcelable {
    // A presence flag, then the list size, then each entry
    private constructor(parcel: Parcel) : this(
        models = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // Each entry is rebuilt by PromptModelEntity's own CREATOR, so this relies on
            // PromptModelEntity reading back exactly what its writeToParcel wrote. A size of 0
            // gives an empty list, not null.
            ArrayList<PromptModelEntity>(size).apply {
                repeat(size) { add(PromptModelEntity.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val models = this.models
        if (models == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(models.size);
            for (model in models) {
                model.writeToParcel(parcel, flags);
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelStoreResponse> {
        override fun createFromParcel(parcel: Parcel): ModelStoreResponse {
            return ModelStoreResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelStoreResponse?> {
            return arrayOfNulls(size)
        }
    }
}
