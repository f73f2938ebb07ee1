package com.quanevan.billing

import androidx.lifecycle.Observer
import ga.e

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, e {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun a(): Function1<Any?, Unit> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function are
     * interchangeable as observers.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is e) {
            return function == other.a()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
