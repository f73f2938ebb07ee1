package com.quanevan.base

import c1.a_2
import sa.c_2

class PrefMap25Collector(private val downstream: c_2<Boolean>) : c_2<a_2> {

    override suspend fun b(value: a_2) {
        // Unset and stored false both arrive downstream as false.
        val preferenceValue = value.b(PrefSettingsManager.isFromGenerationKey) ?: false
        downstream.b(preferenceValue)
    }
}
