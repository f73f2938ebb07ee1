/*
 * On a true go-back signal, clears the package manager's generate state and message flag, then
 * pops back to the generate destination and keeps it. Any exception on this path is swallowed.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.R

internal class NotificationGoBackObserver(
    private val fragment: NotificationListFragment
) : (Boolean) -> Unit {
    override fun invoke(goBack: Boolean) {
        if (goBack) {
            try {
                fragment.viewModel.packageManager.updateGenerateState(false)
                fragment.viewModel.packageManager.messageReceiver = false
                fragment.findNavController().popBackStack(R.id.generate, false)
            } catch (e: Exception) { }
        }
    }
}
