package com.quanevan.base

import c1.a_2
import sa.b_2
import sa.c_2

/**
 * Emits the generationCountKey entry as Int; unset entries arrive as 0.
 */
class PrefMap23(private val source: b_2<a_2>) : b_2<Int> {

    override suspend fun a(collector: c_2<Int>) {
        source.a(PrefMap23Collector(collector))
    }
}
