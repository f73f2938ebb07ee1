/*
 * Fills the rewards dialog's description with the badge name, only for a non-null name and only
 * when the dialog came from XP_DAILY_QUEST.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.utils.SourceScreen

class BadgeDescriptionObserver(private val dialog: RewardsCustomDialog) :
    Function1<String?, Unit> {
    override fun invoke(badgeName: String?) {
        badgeName?.also {
            if (dialog.viewModel.sourceScreen == SourceScreen.XP_DAILY_QUEST) {
                dialog.binding.tvDescription.text =
                    dialog.getString(R.string.label_badge_applied_description, it)
            }
        }
    }

}
