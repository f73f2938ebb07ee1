package com.quanevan.base

import c1.a_2
import sa.b_2
import sa.c_2

/**
 * Maps each preferences snapshot to a stored flag, emitting false when it is unset.
 */
class PrefMap22(private val source: b_2<a_2>) : b_2<Boolean> {

    override suspend fun a(collector: c_2<Boolean>) {
        // Every upstream value reaches the collector, one emission per value, mapped by
        // PrefMap22Collector.
        source.a(PrefMap22Collector(collector))
    }
}
