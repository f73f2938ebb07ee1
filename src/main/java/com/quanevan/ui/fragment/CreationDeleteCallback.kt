/*
 * After a delete attempt, shows a message chosen by the outcome and, on success, lowers the shared
 * selection count by the number of selected prompts.
 */
package com.quanevan.ui.fragment

import com.quanevan.R

internal class CreationDeleteCallback(private val fragment: MyCreationsFragment) :
    (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        fragment.showToast(if (isSuccess) fragment.getString(R.string.delete_creations_msg) else fragment.getString(R.string.delete_creation_msg))
        // A missing count is read as 0. For example, a count of 5 with 2 selected prompts becomes
        // 3.
        val count =
            fragment.viewModel.packageManager.selectionCount.value ?: 0
        if (isSuccess && count >= 0) {
            (fragment.viewModel).packageManager.selectionCount.value =
                count - fragment.viewModel.selectedPrompts.size
        }
    }
}
