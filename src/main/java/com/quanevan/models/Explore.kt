package com.quanevan.models

import androidx.annotation.Keep

import t7.b_2

import java.util.ArrayList

/**
 * Defaults to an empty list, but the type still admits null.
 */
@Keep
data class Explore(
    @field:b_2("explore") val explore: ArrayList<Inspiration>? = arrayListOf()
)
