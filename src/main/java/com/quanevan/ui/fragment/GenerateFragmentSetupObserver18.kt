/*
 * String callback that copies each value into the fragment's status text, and drops it while no
 * activity is attached.
 */
package com.quanevan.ui.fragment

internal class GenerateFragmentSetupObserver18(private val fragment: GenerateFragment) :
    (String) -> Unit {
    override fun invoke(p: String) {
        if (fragment.isActivityAttached) {
            fragment.binding.tvStatusText.text = p
        }
    }
}
