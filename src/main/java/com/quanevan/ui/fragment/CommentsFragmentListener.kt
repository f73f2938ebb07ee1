package com.quanevan.ui.fragment

import android.os.Bundle

/**
 * Listener that is called when the comments fragment returns a result.
 */
class CommentsFragmentListener(private val fragment: ResultFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        // The key and bundle are ignored; any result reloads the comments.
        fragment.getViewModel().refreshComments()
    }

}
