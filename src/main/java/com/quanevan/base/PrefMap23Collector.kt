package com.quanevan.base

import c1.a_2
import sa.c_2

class PrefMap23Collector(private val downstream: c_2<Int>) : c_2<a_2> {

    override suspend fun b(value: a_2) {
        // Null falls back to 0, which downstream cannot tell from a stored zero.
        val preferenceValue = value.b(PrefSettingsManager.generationCountKey) ?: 0
        downstream.b(preferenceValue)
    }
}
