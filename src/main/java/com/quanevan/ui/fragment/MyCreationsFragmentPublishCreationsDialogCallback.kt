/*
 * Turns a publish response code into user feedback and tells the fragment whether to enable its
 * publish button. Codes 200 and 207 each pick a message and title for a dialog that cannot be
 * cancelled. Any other code, including null, shows an error toast instead.
 */
package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.widget.Button
import androidx.core.content.ContextCompat
import com.quanevan.R
import com.quanevan.utils.ToastType
import app.listeners.CancelDialogClickListener

internal class MyCreationsFragmentPublishCreationsDialogCallback(
    private val fragment: MyCreationsFragment
) : (Int?) -> Unit {

    override fun invoke(responseCode: Int?) {
        // A null code becomes -1, so it falls to the else branch like any code other than 200 or
        // 207. For example, 404 yields null to null and ends at the error toast with
        // updatePublishButton(false).
        val (messageResId, titleResId) =
            when (responseCode ?: -1) {
                200 -> {
                    R.string.creation_publish_success_subheading to R.string.creation_publish_success_heading
                }

                207 -> {
                    R.string.creation_publish_partial_success_subheading to R.string.creation_publish_partial_success_heading
                }

                else -> {
                    null to null
                }
            }
        // Every branch sets both ids or neither, so this check only separates the dialog path from
        // the toast path.
        if (messageResId != null && titleResId != null) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(fragment.requireActivity())
            builder.setMessage(messageResId)
                .setTitle(titleResId)
                .setPositiveButton(
                    R.string.view_profile,
                    MyCreationsDialogClickListener(
                        fragment,
                        1
                    )
                ).setNegativeButton(R.string.ok, CancelDialogClickListener(10))
            builder.setCancelable(false)
            val dialog: AlertDialog = builder.create()
            dialog.show()
            // The buttons are looked up only after show(), because the dialog creates them when it
            // is shown.
            val p: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val n: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            n.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorPrimary
                )
            )
            p.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorPrimary
                )
            )
            p.isAllCaps = false
            fragment.updatePublishButton(true)
            // Returning here keeps the success path from also showing the error toast and
            // disabling publishing.
            return
        }
        fragment.showToast(
            message = fragment.resources
                .getString(R.string.creation_publish_error),
            toastType = ToastType.ERROR
        )
        fragment.updatePublishButton(false)
    }
}
