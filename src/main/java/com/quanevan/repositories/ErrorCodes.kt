package com.quanevan.repositories

/**
 * Request codes of calls made inside another call, so the outer call's own code stays its own.
 */
object ErrorCodes {
    /** The media check inside a generation poll, repeated until the media is ready. */
    const val CALL_RETRY_GENERATE = 107
}
