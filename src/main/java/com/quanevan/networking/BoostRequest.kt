/*
 * BoostRequest is a JSON body pairing a share id, sent as "share_id_str", with an inventory id.
 */
package com.quanevan.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BoostRequest(
    @SerializedName("share_id_str")
    val shareId: String? = null,
    @SerializedName("inventory_id")
    val inventoryId: String? = null
)
