package com.quanevan.base

import c1.a_2
import sa.c_2

class PrefMap3Collector(private val downstream: c_2<String>) : c_2<a_2> {

    override suspend fun b(value: a_2) {
        // Null falls back to an empty String, so downstream never sees null.
        val preferenceValue = value.b(PrefSettingsManager.accessTokenKey) ?: ""
        downstream.b(preferenceValue)
    }
}
