package com.quanevan.base

import c1.a_2
import sa.c_2

class PrefMap24Collector(private val downstream: c_2<Long>) : c_2<a_2> {

    override suspend fun b(value: a_2) {
        // Null becomes 0L, so an unset time looks the same as a stored 0.
        val preferenceValue = value.b(PrefSettingsManager.generationTimeKey) ?: 0L
        downstream.b(preferenceValue)
    }
}
