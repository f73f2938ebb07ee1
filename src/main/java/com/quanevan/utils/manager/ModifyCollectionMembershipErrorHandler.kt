/*
 * Error callback that ignores the ErrorOrFailResponse it receives and does nothing.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ErrorOrFailResponse

object ModifyCollectionMembershipErrorHandler : (ErrorOrFailResponse) -> Unit {
    override fun invoke(response: ErrorOrFailResponse) = Unit
}
