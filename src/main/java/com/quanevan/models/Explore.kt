/*
 * Wraps the JSON array under the key "explore" as a list of Inspiration items for Gson.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class Explore(
    @field:SerializedName("explore") val explore: ArrayList<Inspiration>? = arrayListOf()
)
