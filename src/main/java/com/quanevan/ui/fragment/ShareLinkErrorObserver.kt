package com.quanevan.ui.fragment

import com.quanevan.base.ErrorOrFailResponse

/**
 * Stateless singleton; any error or failure response passes through with no UI effect.
 */
object ShareLinkErrorObserver : (ErrorOrFailResponse?) -> Unit {
    override fun invoke(p1: ErrorOrFailResponse?) {
        // The response is deliberately ignored.
    }
}
