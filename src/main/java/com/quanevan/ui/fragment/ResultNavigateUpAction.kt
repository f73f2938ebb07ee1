/*
 * Handles the up action on the result screen. When the generate-navigation flag is set, it pops
 * back to myLibrary and keeps that destination. It then asks the activity to select the generate
 * tab. Otherwise it navigates up. Any exception is caught, including a failed cast of the
 * activity, and no further step runs.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener

class ResultNavigateUpAction(private val fragment: ResultFragment) :
    Function0<Unit> {
    override fun invoke() {
        val isNavigationToGenerator =
            fragment.viewModel.generatePackageManager.navigateToGenerate.value == true
        try {
            if (isNavigationToGenerator) {
                // The flag is cleared before navigating, so it stays false even if the navigation
                // below throws.
                fragment.viewModel.generatePackageManager.navigateToGenerate.value = false
                fragment.findNavController().popBackStack(R.id.myLibrary, false)
                (fragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
            } else {
                fragment.findNavController().navigateUp()
            }
        } catch (e: Exception) {
        }
    }

}
