/*
 * Accepts a possibly null API response and returns without using it.
 */
package com.quanevan.utils.manager

import com.quanevan.base.BaseApiResponse

internal object AddAppEventsSuccessLambda : kotlin.jvm.functions.Function1<BaseApiResponse<*>?, Unit> {
    override fun invoke(p1: BaseApiResponse<*>?) {
    }

}
