/*
 * Waits half a second, shows the delete prompt message through HomeActivity, then navigates up
 * from this fragment.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.ui.activity.HomeActivity
import kotlinx.coroutines.delay

internal suspend fun SharedPromptFragment.showDeleteMessageDelayed() {
    // Stops early when the fragment is detached, since requireActivity would throw.
    if (!isAdded) return
    delay(500)
    (requireActivity() as HomeActivity).showMessage(getString(R.string.delete_prompt_msg))
    findNavController().navigateUp()
}
