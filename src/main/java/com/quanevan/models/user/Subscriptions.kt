/*
 * Holds one subscription plan. Constructor fields map to JSON keys through Gson, while fields in
 * the body hold store-side pricing and UI state that is set after parsing. Price getters treat
 * actualPrice and offerPrice as micro-units: they divide by 1,000,000 for the full price, or by
 * 4,000,000 for a weekly share of a monthly price, then prefix currencyCode.
 */
package com.quanevan.models.user

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName

@Keep
data class Subscriptions(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("display_name") var displayName: String = "",
    @field:SerializedName("platform_id") var platformId: String = "",
    @field:SerializedName("active") var active: Boolean,
    @field:SerializedName("price") val price: Double,
    @field:SerializedName("prompts") val prompts: String,
    @field:SerializedName("watermark") val watermark: Boolean,
    @field:SerializedName("tier_level") val tierLevel: Int,
    @field:SerializedName("platform") var platform: String,
    @field:SerializedName("free_trial_eligible") var freetrialeligible: Boolean?,
    @field:SerializedName("unlimited_prompts") var unlimitedPrompts: Boolean?,
    @field:SerializedName("free_trial_duration_seconds") var freeTrialDurationSeconds: Long?,
    @field:SerializedName("plan_duration") var planDuration: String?
){
    /**
     * Because these are declared in the body, they are left out of the data class's equals,
     * hashCode, copy and toString.
     */
    var isIntroductoryOfferAvailable: Boolean = false
    var isFreeTrialsAvailable: Boolean = false
    var currencyCode: String? = null
    var formattedOfferPrice: String? = null
    var formattedPrice: String? = null
    var offerPeriod: String? = null
    /**
     * Amounts are micro-units of currencyCode, as the getters divide by a million, so 4990000
     * reads as 4.99.
     */
    var actualPrice: Long? = null
    var offerPrice: Long? = null
    var offerValidity : Int? = null
    var selected : Boolean = false
    var productDetails : ProductDetails? = null
    var isCurrentPlanActive: Boolean = false
    var subscriptionTypeId: Int? = 0
    var validUntil: String? = ""
    var subscriptionId: String? = ""
    var subscriptionPlatform: String? = ""

    fun formattedOfferedPriceWithCurrencyCode() : String{
        // A missing offer price counts as zero, so the result is the currency code followed by
        // 0.00.
        val price= (offerPrice?:0) / 1000000.0
        return currencyCode+String.format("%.2f",price)
    }

    val weeklyOfferedPriceForWeeklyInLong : Double
    get(){
        // Falls back from the offer price to the actual price, then to zero.
        val price= (offerPrice?:actualPrice?:0) / 1000000.0
        return price
    }

    val weeklyOfferedPriceForWeeklyWithCurrencyCode : String
    get(){
        val price= (offerPrice?:actualPrice?:0) / 1000000.0
        // Unlike the other string getters, this appends the raw Double without %.2f, so 5000000
        // gives 5.0 rather than 5.00.
        return currencyCode+price
    }

    fun formattedActualPriceWithCurrencyCode() : String{
        val price= (actualPrice?:0) / 1000000.0
        return currencyCode+String.format("%.2f",price)
    }

    val weeklyActualPriceForWeeklyInLong : Double
    get(){
        val price= (actualPrice?:0) / 1000000.0
        return price
    }

    val weeklyActualPriceForWeeklyWithCurrencyCode : String
    get(){
            val price= (actualPrice?:0) / 1000000.0
            return currencyCode+String.format("%.2f",price)
    }

    val weeklyOfferedPriceForMonthlyInLong : Double
    get(){
        // Divides by four weeks as well as a million, so 8000000 gives 2.0 per week.
        val price= (offerPrice?:actualPrice?:0) / 4000000.0
        return price
    }
    val weeklyOfferedPriceForMonthlyWithCurrencyCode : String
    get(){
        val price= (offerPrice?:actualPrice?:0) / 4000000.0
        return currencyCode+String.format("%.2f",price)
    }

    val weeklyActualPriceForMonthlyInLong : Double
    get(){
        val price=  (actualPrice?:0) / 4000000.0
        return price
    }

    val weeklyActualPriceForMonthlyWithCurrencyCode : String
    get(){
        val price= (actualPrice?:0) / 4000000.0
        return currencyCode+String.format("%.2f",price)
    }

    fun formattedMonthlyOfferedPriceInWeekWithCurrencyCode() : String{
        // Uses only offerPrice, with no fallback to actualPrice, unlike
        // weeklyOfferedPriceForMonthlyWithCurrencyCode.
        val price= (offerPrice?:0) / 4000000.0
        return currencyCode+String.format("%.2f",price)
    }

}
