/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.quanevan.ui.fragment

internal object EditDetailsBottomSheetFragmentSetupUi11 : (() -> Unit) {
    override fun invoke() : Unit {
        return
    }
}
