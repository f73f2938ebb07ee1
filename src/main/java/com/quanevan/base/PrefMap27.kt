package com.quanevan.base

import c1.a_2
import sa.b_2
import sa.c_2

/**
 * Emits the ratingShownTimeKey entry as Long; unset entries arrive as 0L.
 */
class PrefMap27(private val source: b_2<a_2>) : b_2<Long> {

    override suspend fun a(collector: c_2<Long>) {
        source.a(PrefMap27Collector(collector))
    }
}
