package com.quanevan.ui.fragment


/**
 * Clears the library's models-page request once this page shows it.
 */
internal class MyModelsSelectedObserver(
    private val fragment: MyModelsFragment
) : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        // A true value is reset to false here, so the flag does not stay raised.
        if (selected) {
            fragment.viewModel.packageManager.myModelsSelected.setValue(false)
        }
    }
}
