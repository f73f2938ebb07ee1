/*
 * Success handler for follow requests, which ignores the result and does nothing.
 */
package com.quanevan.ui.viewModels

val followSuccessCallback: (Any?) -> Unit = {

}
