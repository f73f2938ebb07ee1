/*
 * Finishes a negative-preset save reported as a pair of flags: when the first is true and the
 * fragment is attached, it resets the saving flag, the input field, the preset text, the prompt
 * text and the selected index.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.utils.ToastType
import kotlin.Pair

internal class PresetSavedObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {

        result as Pair<Boolean, Boolean>

        if (fragment.isActivityAttached() && result.first) {
            // The toast needs the second flag and a selected preset; this check runs before the
            // index is reset to -1 below, so reordering would suppress the toast.
            if (result.second && fragment.viewModel.packageManager.selectedNegativePresetIndex.value != -1) {
                fragment.showToast(
                    message = fragment.getString(R.string.preset_saved),
                    errorResponse = null,
                    toastType = ToastType.SUCCESS
                )
            }
            fragment.isNegativePresetSaving = false
            fragment.binding.negativePromptInput.setText("")
            fragment.viewModel.packageManager.negativePresetText.value = ""
            fragment.viewModel.updatePromptText("")
            fragment.viewModel.packageManager.selectedNegativePresetIndex.value = -1

        }
    }
}
