/*
 * Holds a purchase plan's text, price, duration, icon and a mutable selected flag.
 */
package com.quanevan.models.generateImage

import androidx.annotation.Keep

@Keep
data class PurchasePlan(
    val name:String?="",
    val description:String?="",
    val price:String?="",
    val duration:String?="",
    val icon: Int? = -1,
    var selected : Boolean = false

)
