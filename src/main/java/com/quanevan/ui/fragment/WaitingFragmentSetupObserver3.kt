/*
 * Updates the waiting screen for the current user. Free users see the upgrade layout and a linear
 * progress drawable; all other users get a gradient drawable and no upgrade layout. The upgrade
 * button background is chosen from the button type that AppHelpers returns, and the user is handed
 * to the waiting adapter.
 */
package com.quanevan.ui.fragment

import androidx.core.content.ContextCompat
import com.quanevan.R
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.textview.AppHelpers

private class WaitingFragmentSetupObserver3(private val fragment: WaitingFragment): (UserEntity) -> Unit {
    override fun invoke(user: UserEntity) {
        if (fragment.isActivityAttached()) {
            with(fragment.binding) {
                if (user.isUserFree) {
                    upgradeLayout.showView()
                    progressBar.progressDrawable =
                            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_progress_bar_linear)
                } else {
                    upgradeLayout.hideView()
                    progressBar.progressDrawable =
                            ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_progress_bar_gradient)
                }
            }
        }
        // These steps run regardless of the attachment check above.
        with(fragment.binding.upgradeButton) {
            setBackgroundResource(
                    when (AppHelpers.getUpgradeButtonType(user)) {
                        UpgradeButtonType.TYPE_ONE -> R.drawable.upgrade_button_instance_one
                        UpgradeButtonType.TYPE_TWO -> R.drawable.upgrade_button_instance_two
                        UpgradeButtonType.TYPE_THREE -> R.drawable.upgrade_button_instance_three
                        else -> R.drawable.bg_button_warning
                    }
            )
        }
        // The adapter only receives the user; no refresh is requested here.
        fragment.waitingAdapter.currentUser = user
    }
}
