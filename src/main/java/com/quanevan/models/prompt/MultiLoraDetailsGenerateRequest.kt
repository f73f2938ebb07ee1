/*
 * Holds an optional integer strength and a model id of any type, mapped to JSON keys by Gson and
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must keep
 * the same order: presence marker, strength if present, then model id.
 */
package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MultiLoraDetailsGenerateRequest(
    @SerializedName("strength")
    var strength: Int? = null,
    @SerializedName("generic_model_id")
    var modelId: Any? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null strength is written as a 1 marker followed by its value; null is a single 0
        parcel.writeInt(
            when (strength) {
                null -> 0
                else -> {
                    // This marker is written before the outer writeInt runs, because the when
                    // expression is evaluated first as its argument.
                    parcel.writeInt(1)

                    // Strength is a var and cannot be smart-cast, so the elvis operator is what
                    // makes this an Int.
                    strength ?: 0
                }
            }
        )
        // writeValue records the value's type, so readValue can rebuild it using the class loader
        // passed on read.
        parcel.writeValue(modelId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MultiLoraDetailsGenerateRequest> {
        override fun createFromParcel(parcel: Parcel): MultiLoraDetailsGenerateRequest {
            // Arguments are evaluated left to right, so the marker is read before the strength,
            // and a 0 marker reads no value.
            return MultiLoraDetailsGenerateRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readValue(MultiLoraDetailsGenerateRequest::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MultiLoraDetailsGenerateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
