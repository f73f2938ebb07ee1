package com.quanevan.base

import c1.a_2
import sa.c_2

class PrefMap26Collector(private val downstream: c_2<Boolean>) : c_2<a_2> {

    override suspend fun b(value: a_2) {
        // Null falls back to false, the same as an explicitly stored false.
        val preferenceValue = value.b(PrefSettingsManager.hideRatingsForeverKey) ?: false
        downstream.b(preferenceValue)
    }
}
