/*
 * Refreshes the upgrade container and generate button whenever the remaining-prompt count changes;
 * the count itself is not read.
 */
package com.quanevan.ui.fragment

class ResultPromptsRemainingObserver(private val fragment: ResultFragment) : Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        fragment.updateUpgradeContainer()
        fragment.updateGenerateButton()
    }
}
