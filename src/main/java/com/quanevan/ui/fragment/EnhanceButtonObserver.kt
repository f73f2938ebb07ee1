/*
 * Refreshes the enhance button on each enhanced-prompt emission while the fragment is attached;
 * the emitted value itself is ignored.
 */
package com.quanevan.ui.fragment

internal class EnhanceButtonObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(enhancedPrompt: Any?) {
        if (fragment.isActivityAttached()) {
            fragment.updateEnhanceButton()
        }
    }
}
