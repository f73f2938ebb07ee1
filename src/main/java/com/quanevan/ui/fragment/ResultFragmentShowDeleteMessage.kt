/*
 * Waits half a second, toasts a delete message chosen by the preview's source screen, then
 * navigates up one step.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.viewModels.ExplorePreviewViewModel
import com.quanevan.utils.SourceScreen
import kotlinx.coroutines.delay

suspend fun ResultFragment.showDeleteMessage() {
    // Returns early when detached, because requireActivity would otherwise throw.
    if (!isAdded) {
        return
    }
    delay(500)
    val toastMessage =
        if ((viewModel as ExplorePreviewViewModel).sourceScreen == SourceScreen.GENERATE) {
            R.string.delete_prompt_msg
        } else {
            R.string.delete_creation_msg
        }
    (requireActivity() as HomeActivity).showLongToast(getString(toastMessage))
    findNavController().navigateUp()
}
