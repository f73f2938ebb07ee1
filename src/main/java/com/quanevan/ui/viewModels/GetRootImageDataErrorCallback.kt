/*
 * Error handler for root image fetches, which ignores the error entirely.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse

val getRootImageDataErrorCallback: (ErrorOrFailResponse?) -> Unit = {

}
