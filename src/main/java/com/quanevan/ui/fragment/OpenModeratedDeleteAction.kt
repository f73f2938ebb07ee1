/*
 * Builds the dialog's arguments, registers the creations fragment as its pending callback and
 * shows the dialog on the parent fragment manager.
 */
package com.quanevan.ui.fragment

import android.os.Bundle

/**
 * Opens the moderated creations dialog with the current moderated image count.
 */
private class OpenModeratedDeleteAction(
    private val fragment: MyCreationsFragment
) : () -> Unit {

    override fun invoke() {
        val count = fragment.viewModel.moderatedCount.value
        val args = Bundle().apply {
            // A count that has not loaded yet is sent as 0.
            putInt("extras_moderated_images_count", count ?: 0)
        }
        val deleteDialog = DeleteAllModeratedCreationsFragment().apply {
            setArguments(args)
            pendingCallback = fragment
        }
        deleteDialog.show(fragment.parentFragmentManager, deleteDialog.tag)
    }
}
