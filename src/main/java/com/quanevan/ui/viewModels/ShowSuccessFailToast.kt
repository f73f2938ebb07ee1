/*
 * Shows a long toast on the view model's application context saying whether a report succeeded or
 * failed.
 */
package com.quanevan.ui.viewModels

import android.widget.Toast

class ShowSuccessFailToast(private val success: Boolean, private val model: SharedPromptViewModel) {

	suspend fun invokeSuspend() {
		Toast.makeText(
			model.getAppContext(),
			if (success) "Reported Successfully" else "Reporting Failed",
			Toast.LENGTH_LONG
		).show()
	}
}
