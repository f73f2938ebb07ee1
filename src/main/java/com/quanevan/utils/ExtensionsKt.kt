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

/**
 * Width-to-height ratio of the creation's medium media, as the popup sizes its media view with it:
 * 768 x 1024 gives 0.75. An unknown size gives 1.
 */
fun com.quanevan.models.prompt.CreationEntity.creditCost(): Float {
    val size = mediumMedia?.metaData
    return if (size != null && size.width > 0 && size.height > 0) size.width.toFloat() / size.height else 1f
}
