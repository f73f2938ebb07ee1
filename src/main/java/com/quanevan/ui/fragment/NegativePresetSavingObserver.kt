/*
 * While attached, every preset-list emission clears the saving flag; the save-preset control is
 * refreshed only for a non-empty list, so null or empty lists just end the saving state.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.NegativePromptPresets
import java.util.ArrayList

internal class NegativePresetSavingObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val list = it as ArrayList<NegativePromptPresets>?
        if (fragment.isActivityAttached()) {
            fragment.isNegativePresetSaving = false
            if (!list.isNullOrEmpty()) {
                fragment.updateSaveNegativePreset()
            }
        }
    }
}
