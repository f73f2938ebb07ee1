/*
 * Refreshes the saved presets on every emission; the emitted value is not read.
 */
package com.quanevan.ui.fragment

internal class SavedPresetsObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.updateSavedPresets()
    }
}
