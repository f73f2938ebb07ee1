package com.quanevan.base

import c1.a_2
import sa.b_2
import sa.c_2

/**
 * Emits the isFromGenerationKey entry per upstream value, defaulting to false when unset.
 */
class PrefMap25(private val source: b_2<a_2>) : b_2<Boolean> {

    override suspend fun a(collector: c_2<Boolean>) {
        source.a(PrefMap25Collector(collector))
    }
}
