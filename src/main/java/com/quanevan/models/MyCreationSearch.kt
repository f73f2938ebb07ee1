/*
 * Holds a list of creation assets together with a marker string, both read by Gson; the marker
 * defaults to null.
 */
package com.quanevan.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class MyCreationSearch(
    @field:SerializedName("assets")
    val myCreationAssets: ArrayList<MyCreationAssets>?,
    @field:SerializedName("marker")
    var marker: String?= null
)
