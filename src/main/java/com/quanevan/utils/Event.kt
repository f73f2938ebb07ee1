package com.quanevan.utils

/**
 * A value posted through LiveData that is to be handled once (a popup to show, a screen to open).
 * getContentIfNotHandled gives it to the first reader only; peekContent always gives it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
