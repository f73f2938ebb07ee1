/*
 * Refreshes the generate screen's upgrade and generate buttons each time the observed
 * prompts-remaining value changes.
 */
package com.quanevan.ui.fragment

internal class GenerateButtonsRefreshObserver(private val fragment: GenerateFragment) :
    (Int?) -> Unit {
    /**
     * The value itself goes unused, because both update methods read the current state on their
     * own.
     */
    override fun invoke(promptsRemaining: Int?) {
        // The refresh runs only while the fragment reports an attached activity.
        if (fragment.isActivityAttached) {
            fragment.updateUpgradeButton()
            fragment.updateGenerateButton()
        }
    }
}
