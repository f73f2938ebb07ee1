/*
 * Renders the selection bar from the selected count. A null count calls setSelectionMode(true). A
 * number calls setSelectionMode(false) and then sets the more-options row, the count label and the
 * download, delete and publish buttons. Enabled buttons get alpha 0.8 and disabled ones 0.4.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.utils.disableView
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class SelectionStateObserver(private val fragment: MyCreationsFragment) :
    (Int?) -> Unit {
    override fun invoke(count: Int?) {
        if (count == null) {
            fragment.setSelectionMode(true)
        } else {
            fragment.setSelectionMode(false)

            // The more-options row appears only with at least one selection, and its options are
            // then set not visible.
            if (count > 0) {
                fragment.binding?.llMoreOptionsMyCreation?.showView()
                fragment.setMoreOptionsVisible(false)
            } else {
                fragment.binding?.llMoreOptionsMyCreation?.hideView()
            }

            fragment.setSelectionActionsEnabled(true)
            // Counts above 1 use the plural string, while 0 and 1 use the singular one.
            fragment.binding?.tvSelectedCount?.text =
                if (count > 1) fragment.getString(
                    R.string.downloads_selected_more,
                    count
                )
                else fragment.getString(R.string.downloads_selected, count)

            // Download needs between 1 and 100 selections plus at least one selected prompt whose
            // isMediaDownloadable is true. For example, 101 selections disable it even if every
            // prompt is downloadable.
            if (count > 0 && count <= 100
                && fragment.viewModel.selectedPrompts.any { it.isMediaDownloadable == true }
            ) {
                fragment.binding?.cvDownload?.enableView()
                fragment.binding?.cvDownload?.alpha = 0.8f
            } else {
                fragment.binding?.cvDownload?.disableView()
                fragment.binding?.cvDownload?.alpha = 0.4f
            }

            // Delete and publish depend only on the count being positive.
            if (count > 0) {
                fragment.binding?.cvDelete?.enableView()
                fragment.binding?.cvDelete?.alpha = 0.8f
            } else {
                fragment.binding?.cvDelete?.disableView()
                fragment.binding?.cvDelete?.alpha = 0.4f
            }

            if (count > 0) {
                fragment.binding?.cvPublish?.enableView()
                fragment.binding?.cvPublish?.alpha = 0.8f
            } else {
                fragment.binding?.cvPublish?.disableView()
                fragment.binding?.cvPublish?.alpha = 0.4f
            }

        }
    }

}
