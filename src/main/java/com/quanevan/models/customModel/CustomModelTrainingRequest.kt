/*
 * Carries the vendor, purchased product type, receipt token and product id as a Gson body keyed by
 * the field annotations, and also as a Parcelable. writeToParcel sets the Parcel layout, and the
 * nested creator must read the fields back in exactly that order. A mismatch would shift every
 * later field.
 */
package com.quanevan.models.customModel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomModelTrainingRequest(
    @field:SerializedName("vendor") val vendor: String?,
    @field:SerializedName("purchased_product_type") val purchasedProductType: Int?,
    @field:SerializedName("receipt_token") val receiptToken: String?,
    @field:SerializedName("product_id") val productId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomModelTrainingRequest> = CustomModelTrainingRequestParcelCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vendor)
        // Presence flag, then the value when present
        if (purchasedProductType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(purchasedProductType)
        }
        out.writeString(receiptToken)
        out.writeString(productId)
    }

    class CustomModelTrainingRequestParcelCreator : Parcelable.Creator<CustomModelTrainingRequest> {
        /**
         * Reads in the written order: string, int flag, optional int, string, string. A flag of 0
         * gives a null type. Any other flag means an int follows, so 1 then 3 reads back as 3.
         */
        override fun createFromParcel(parcel: Parcel) = CustomModelTrainingRequest(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomModelTrainingRequest>(size)
    }

}
