/*
 * Reads the observed value as a nullable Boolean; no branch changes the screen.
 */
package com.quanevan.ui.fragment

internal class SharedPromptVerifiedObserver(private val fragment: SharedPromptFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val isVerified = value as Boolean?
        if (isVerified != null) {
            if (isVerified) {
            }
        }
    }
}
