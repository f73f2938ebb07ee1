/*
 * Opens the negative-presets sheet from the generate screen when the prompt field has text and
 * presets have loaded. A blank field does nothing. If the loaded presets are missing or empty, an
 * error toast is shown instead.
 */
package com.quanevan.ui.fragment

import app.navigation.NegativePresetsFragment
import com.quanevan.R
import com.quanevan.utils.ToastType

internal class SaveNegativePresetAction(val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        // The text is trimmed, so a field of only spaces counts as length 0.
        val length = fragment.binding.promptEditText.text.toString().trim()
            .length
        if (length > 0) {
            val presets: Collection<*>? =
                fragment.viewModel.packageManager.negativePresetsLiveData.getValue()
            if (presets != null && !presets.isEmpty()) {
                // Raised before the sheet is shown; this action never lowers it.
                fragment.isNegativePresetSaving = true
                val negativePresetsFragment = NegativePresetsFragment()
                negativePresetsFragment.show(
                    fragment.getParentFragmentManager(),
                    negativePresetsFragment.getTag()
                )
            } else {
                fragment.showToast(
                    fragment.getString(R.string.something_went_wrong),
                    null,
                    ToastType.ERROR
                )
            }
        }
    }
}
