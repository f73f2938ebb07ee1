/*
 * Error callback that casts its argument to an error-or-fail response and keeps nothing.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse

private object ExploreRootImageDataErrorCallback :(Any?)-> Unit{
	override fun invoke(p1: Any?) {
		val errorResponse = p1 as ErrorOrFailResponse
	}
}
