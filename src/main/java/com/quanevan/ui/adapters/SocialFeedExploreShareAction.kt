/*
 * A no-argument function object that passes the post details to the share listener when invoked;
 * it does nothing when there is no listener.
 */
package com.quanevan.ui.adapters

import com.quanevan.models.sharepost.SharePostDetails
import app.listeners.SharePostListener

class SocialFeedExploreShareAction(
    private val listener: SharePostListener?,
    private val details: SharePostDetails
) : () -> Unit {
    override fun invoke() {
        listener?.onPostClicked(details)
    }
}
