package com.quanevan.base

import c1.a_2
import sa.c_2

class PrefMap27Collector(private val downstream: c_2<Long>) : c_2<a_2> {

    override suspend fun b(value: a_2) {
        // Null becomes 0L, so a stored zero looks the same downstream.
        val preferenceValue = value.b(PrefSettingsManager.ratingShownTimeKey) ?: 0L
        downstream.b(preferenceValue)
    }
}
