/*
 * Error handler for follow requests that ignores its argument and does nothing.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse

val followErrorCallback: (ErrorOrFailResponse?) -> Unit = {

}
