/*
 * Handles the profile follow button. If the viewed user is already followed, a confirmation dialog
 * comes before any unfollow. Otherwise the follow starts at once and the fragment is sent a true
 * follow result.
 */
package com.quanevan.ui.fragment

import android.app.AlertDialog
import androidx.core.content.ContextCompat
import com.quanevan.R
import kotlin.jvm.internal.Lambda
import app.listeners.CancelDialogClickListener
import app.navigation.DialogClickListener4

internal class ProfileFollowClickAction(@JvmField val fragment: UserProfileFragment) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // A null user or a null follow state counts as not followed, so the follow path runs.
        if (fragment.viewModel.userLiveData.value?.followedByUser == true) {
            val alert =
                AlertDialog.Builder(fragment.requireContext())
            alert.setTitle(R.string.confirm_unfollow)
                .setMessage(
                    fragment.getString(
                        R.string.are_you_sure_you_want_to_unfollow,
                        fragment.viewModel.userLiveData.value?.username
                    )
                )
                .setPositiveButton(R.string.cancel, CancelDialogClickListener(18))
                .setNegativeButton(
                    R.string.unfollow,
                    DialogClickListener4(fragment, 4)
                )
                .setCancelable(false)
                .create()
                .apply {
                    // The dialog's buttons exist only after show(), so their colours are set once
                    // it has been called.
                    show()
                    getButton(AlertDialog.BUTTON_POSITIVE).apply {
                        setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.colorPrimary
                            )
                        )
                        // The negative button is looked up on the dialog itself, even though this
                        // call sits inside the positive button's apply block.
                        getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.colorError
                            )
                        )
                    }
                }
        } else {
            // The follow starts and the fragment gets a true result without any confirmation.
            fragment.viewModel.onClickFollow()
            fragment.sendFollowResult(true)
        }
        return Unit
    }
}
