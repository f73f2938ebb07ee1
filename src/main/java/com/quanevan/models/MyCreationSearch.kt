package com.quanevan.models

import androidx.annotation.Keep

import n8.b_2

import java.util.ArrayList

/**
 * The asset list may be null, and marker defaults to null.
 */
@Keep
data class MyCreationSearch(
    @field:b_2("assets")
    val myCreationAssets: ArrayList<MyCreationAssets>?,
    @field:b_2("marker")
    var marker: String?= null
)
