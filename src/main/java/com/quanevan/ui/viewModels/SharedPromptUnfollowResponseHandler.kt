package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse

/**
 * Stateless, so one shared object can serve as the failure callback for every unfollow.
 */
object SharedPromptUnfollowResponseHandler : (ErrorOrFailResponse) -> Unit {

    // Failures of the unfollow request are ignored.
    override fun invoke(failResponse: ErrorOrFailResponse) {

    }
}
