/*
 * Handles a negative-preset selection index: -1 clears every preset's extraFlag and republishes
 * the list, while any other value, null included, saves the typed negative prompt into the preset
 * list through the view model.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.NegativePromptPresets
import java.util.ArrayList

internal class NegativePresetSelectionObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        index as Int?
        if (fragment.isActivityAttached()) {

            // Null also enters this branch; then no position matches and the presets are saved
            // unchanged.
            if (index == null || index != -1) {
                fragment.isNegativePresetSaving = true
                val presetText = fragment.binding.negativePromptInput.text.toString().trim()

                // Replace the preset at the selected position with the typed text
                val list = fragment.viewModel.packageManager.negativePresetsLiveData.value?.mapIndexed { position, preset ->
                    if (index != null && position == index) {
                        // Example: index 2 replaces the third preset with the trimmed input, named
                        // Preset 3.
                        NegativePromptPresets(presetText, "Preset ${position + 1}")
                    } else {
                        preset
                    }
                }
                fragment.viewModel.addNegativePresets(
                    list?.toMutableList() as ArrayList<NegativePromptPresets>,
                    showToast = true
                )
            } else {
                fragment.isNegativePresetSaving = false
                val list = arrayListOf<NegativePromptPresets>()
                // Flags are cleared on the existing preset objects, which are then gathered into a
                // new list before it is assigned to the live data.
                fragment.viewModel.packageManager.negativePresetsLiveData.value?.forEach {
                    it.extraFlag = false
                    list.add(it)
                }
                fragment.viewModel.packageManager.negativePresetsLiveData.value = list

            }
        }
    }
}
