package com.quanevan.repositories

/**
 * Flag values that the API takes as query text rather than as booleans.
 */
object Constants {
    const val TRUE = "true"
    const val FALSE = "false"
}
