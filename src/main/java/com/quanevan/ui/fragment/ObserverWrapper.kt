/*
 * Lets a Kotlin function act as a LiveData Observer while equality follows the wrapped function.
 * Two wrappers around the same function therefore match when LiveData compares observers.
 */
package com.quanevan.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer
class ObserverWrapper<T>(private val function: Function1<T, Unit>) : Observer<T>,
	FunctionAdapter {
	override fun onChanged(value: T) {
		function(value)
	}

	override fun equals(other: Any?) =
		if (other is Observer<*> && other is FunctionAdapter)
			function == other.getFunctionDelegate()
		else
			false

	/**
	 * The hash matches the function's own, consistent with equals comparing delegates.
	 */
	override fun hashCode() = function.hashCode()

	override fun getFunctionDelegate(): Function<*> = function
}
