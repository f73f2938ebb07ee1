package com.quanevan.base

import c1.a_2
import sa.b_2
import sa.c_2

/**
 * Emits the accessTokenKey entry as a non-null String for each upstream value.
 */
class PrefMap3(private val source: b_2<a_2>) : b_2<String> {

    override suspend fun a(collector: c_2<String>) {
        source.a(PrefMap3Collector(collector))
    }
}
