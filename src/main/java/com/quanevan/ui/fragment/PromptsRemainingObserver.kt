/*
 * Refreshes the upgrade and generate buttons whenever the remaining-prompt count changes. The
 * count itself is not read, and nothing happens while the activity is not attached.
 */
package com.quanevan.ui.fragment

internal class PromptsRemainingObserver(private val fragment: GenerateFragment) :
    (Int?) -> Unit {
    override fun invoke(promptsRemaining: Int?) {
        if (fragment.isActivityAttached) {
            fragment.updateUpgradeButton()
            fragment.updateGenerateButton()
        }
    }
}
