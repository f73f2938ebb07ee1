/*
 * Shows the given message as a short toast using the view model's application context.
 */
package com.quanevan.ui.viewModels

import android.widget.Toast

class ShowToast(
	private val model: SharedPromptViewModel,
	private val message: String
) {

	suspend fun invokeSuspend() {
		Toast.makeText(model.getAppContext(), message, Toast.LENGTH_SHORT).show()
	}
}
