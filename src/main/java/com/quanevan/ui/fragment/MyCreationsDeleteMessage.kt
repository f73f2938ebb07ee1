package com.quanevan.ui.fragment

import com.quanevan.R
import kotlinx.coroutines.delay

/**
 * Shows the delete message toast after a delay.
 */
suspend fun showDeleteMessage(fragment: MyCreationsFragment) {
    // Attachment is checked once, before the delay.
    if (fragment.isAdded) {
        delay(500L)
        fragment.showToast(
            message = fragment.getString(R.string.delete_prompt_msg)
        )
    }
}
