/*
 * Adapts a Kotlin lambda to a LiveData Observer. Equality and hash code depend on the wrapped
 * function, so wrappers sharing one function instance are equal.
 */
package com.quanevan.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SelectProfilePictureObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function.invoke(t)
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
