/*
 * Records through the preference manager that the magic edit joyride was shown.
 */
package com.quanevan.ui.viewModels

suspend fun ResultViewModel.setMagicEditJoyrideShown() {
    prefSettingsManager.addMagicEditJoyrideShownOnce()
}
