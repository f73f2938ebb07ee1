/*
 * Success handler for unfollow requests, which ignores its result and does nothing.
 */
package com.quanevan.ui.viewModels

val unfollowSuccessCallback: (Any?) -> Unit = {

}
