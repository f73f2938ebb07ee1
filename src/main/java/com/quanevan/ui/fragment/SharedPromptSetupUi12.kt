package com.quanevan.ui.fragment

internal class SharedPromptSetupUi12(private val fragment: SharedPromptFragment) : () -> Unit {
    override fun invoke() {
        val position = SharedPromptFragment.defaultPosition
        // Opens the comments with position -1.
        fragment.openComments(-1)
    }
}
