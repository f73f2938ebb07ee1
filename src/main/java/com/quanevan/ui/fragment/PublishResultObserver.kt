/*
 * Handles the outcome of publishing a share link. It first reports a fragment result whose key
 * depends on the screen that opened the share flow. On success it shows a toast, refreshes the
 * package manager and then updates the publish state. Users without their own username also get
 * the username dialog. On failure it shows the unpublished state and dismisses.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quanevan.R
import com.quanevan.models.share.PublishLink
import com.quanevan.utils.SourceScreen
import kotlinx.coroutines.launch

class PublishResultObserver(private val fragment: ShareLinkFragment) : (Pair<Boolean, PublishLink?>?) -> Unit {

    override fun invoke(p1: Pair<Boolean, PublishLink?>?) {
        // Does nothing when the fragment is detached or the value is null.
        if (!fragment.isAdded || p1 == null) return
        val (isPublished, _) = p1
        val shareLinkViewModel = fragment.viewModel
        val bundle = Bundle()
        // Callers opened from the image preview listen on PUBLISH_PROMPT_FROM_PREVIEW, and all
        // others on PUBLISH_PROMPT. The bundle is empty and is sent whether or not publishing
        // succeeded.
        fragment.parentFragmentManager.setFragmentResult(
            when (shareLinkViewModel.sourceScreen) {
                SourceScreen.IMAGE_PREVIEW -> "PUBLISH_PROMPT_FROM_PREVIEW"
                else -> "PUBLISH_PROMPT"
            },
            bundle
        )

        if (isPublished) {
            fragment.getString(R.string.creation_published)
                ?.let { Toast.makeText(fragment.activity, it, Toast.LENGTH_SHORT).show() }
            shareLinkViewModel.packageManager.refresh()
            // A missing user counts as not having set a username.
            val hasUsernameSet =
                shareLinkViewModel.profileManager.user.value?.setOwnUsername ?: false

            if (hasUsernameSet.not()) {
                // Runs in the fragment's lifecycleScope, while the username dialog is shown on the
                // activity's fragment manager.
                fragment.lifecycleScope.launch {
                    fragment.showPublishedAndUpdate()
                }
                val usernameDialog = UsernameFragment()
                usernameDialog.show(fragment.requireActivity().supportFragmentManager, usernameDialog.tag)
            } else {
                fragment.updatePublishBTN()
            }
        } else {
            fragment.lifecycleScope.launch {
                fragment.showUnpublishedAndDismiss()
            }
        }
    }
}
