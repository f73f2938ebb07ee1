@file:JvmName("ExtensionsKt")

package com.quanevan.utils

import kotlinx.coroutines.delay

 /**
  * Runs action after initialDelay; a period of zero or less runs it only once.
  */
 suspend fun timer(initialDelay: Long, action: suspend () -> Unit, period: Long) {
    delay(initialDelay)
    action()
    while (true) {
        delay(period)
        if (period <= 0) break
        action()
    }
}
