/*
 * A function object that takes an ErrorOrFailResponse and does nothing with it.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ErrorOrFailResponse

internal object ActivateInventoryErrorHandler : Function1<ErrorOrFailResponse, Unit> {
  override fun invoke(response: ErrorOrFailResponse) {
  }
}
