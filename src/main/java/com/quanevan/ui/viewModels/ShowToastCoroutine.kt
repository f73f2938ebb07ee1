/*
 * Shows message as a short Toast, using the app context from the given ExplorePreviewViewModel.
 */
package com.quanevan.ui.viewModels

import android.widget.Toast

class ShowToastCoroutine(private val viewModel: ExplorePreviewViewModel, private val message: String) {
    fun show() {
        Toast.makeText(viewModel.getAppContext(), message, Toast.LENGTH_SHORT).show()
    }
}
