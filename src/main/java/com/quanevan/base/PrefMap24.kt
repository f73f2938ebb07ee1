package com.quanevan.base

import c1.a_2
import sa.b_2
import sa.c_2

/**
 * Emits the generationTimeKey entry as Long, once for each upstream value.
 */
class PrefMap24(private val source: b_2<a_2>) : b_2<Long> {

    override suspend fun a(collector: c_2<Long>) {
        source.a(PrefMap24Collector(collector))
    }
}
