/*
 * A callback that accepts an error response and discards it without acting.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ErrorOrFailResponse

internal object AddAppEventsErrorLambda : kotlin.jvm.functions.Function1<ErrorOrFailResponse, Unit> {
    override fun invoke(p1: ErrorOrFailResponse) {
    }
}
