/*
 * Shows a short toast with the unpublished-success string resource, resolved through the view
 * model's application context.
 */
package com.quanevan.ui.viewModels

import android.widget.Toast
import com.quanevan.R

class UnpublishSuccessToast(private val viewModel: SharedPromptViewModel) {

    suspend fun invokeSuspend() {
        Toast.makeText(
            viewModel.getAppContext(),
            viewModel.getAppContext().getString(R.string.unpublished_success),
            Toast.LENGTH_SHORT
        ).show()
    }
}
