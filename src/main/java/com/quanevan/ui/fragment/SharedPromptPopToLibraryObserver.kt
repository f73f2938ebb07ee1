/*
 * When the observed Boolean is true, pops back to the myLibrary destination, keeping that
 * destination on the stack; false does nothing.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController

internal class SharedPromptPopToLibraryObserver(private val fragment: SharedPromptFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val shouldPop = value as Boolean
        if (shouldPop) {
            fragment.findNavController().popBackStack(com.quanevan.R.id.myLibrary, false)
        }
    }
}
