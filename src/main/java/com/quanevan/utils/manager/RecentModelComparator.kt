/*
 * Orders map entries by their Int value, largest first.
 */
package com.quanevan.utils.manager

class RecentModelComparator<T> : Comparator<Map.Entry<String, Int>> {
    override fun compare(a: Map.Entry<String, Int>, b: Map.Entry<String, Int>): Int =
        compareValues(b.value, a.value)
}
