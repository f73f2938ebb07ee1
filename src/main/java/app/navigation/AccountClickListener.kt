/*
 * Handles clicks on the account screen, with the behaviour chosen by the action code given at
 * construction. One class can therefore serve several views. Action 0 backs out of the help view
 * or the screen, 1 opens notification settings, 2 shares the app with an optional image, 3 opens
 * plan purchase, and 4 shows a delete-account dialog that depends on the subscription state. Any
 * other code opens a web page through the host BaseActivity. State is read from and written to the
 * fragment's AccountViewModel and binding, so the fragment must be attached, because
 * requireContext and requireActivity throw otherwise.
 */
package app.navigation

import android.app.AlertDialog
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import app.listeners.FlagDialogClickListener
import app.ui.adapters.DialogCancelListener
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.AccountFragment
import com.quanevan.ui.viewModels.AccountViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import java.io.FileNotFoundException
import java.io.IOException

/**
 * The action code is fixed for each instance, so each view that shares this class needs its own
 * instance with its own code.
 */
class AccountClickListener(val fragment: AccountFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // flagSet marks that the help group is showing in place of the plan group. A first
                // back press swaps the groups and clears the flag, and only a press with the flag
                // already false navigates up.
                if ((fragment.viewModel as AccountViewModel).flagSet) {
                    (fragment.viewModel as AccountViewModel).flagSet = false
                    hideView(fragment.binding.groupNeedHelp)
                    showView(fragment.binding.groupPlan)
                    // Upgrade visibility is refreshed after the swap so that it matches the
                    // restored plan group.
                    fragment.updateUpgradeVisibility()
                } else
                    NavHostFragment.findNavController(fragment).navigateUp()
            }

            1 -> {
                // Any exception from navigate, such as the current destination lacking this
                // action, is caught and the click then has no effect.
                try {
                    val bundle = Bundle()
                    NavHostFragment.findNavController(fragment)
                        .navigate(
                            R.id.action_account_to_notification_settings,
                            bundle,
                            null
                        )
                } catch (e: Exception) {
                }
            }

            2 -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // The shared text is the two string resources joined by a space and a newline,
                // with the store link on its own line after them.
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    fragment.requireContext()
                        .getString(R.string.checkout_belnovo) + " " + "\n" + fragment.requireContext().getString(
                        R.string.app_sharing_text
                    ) + "  \nhttps://play.google.com/store/apps/details?id=com.quanevan"
                )
                var uri: Uri? = null
                // If the image cannot be created, the error is only logged, uri stays null, and
                // the share falls back to text only.
                try {
                    uri = fragment.createShareImageUri()
                } catch (e: FileNotFoundException) {
                    Log.e(fragment.tag, e.localizedMessage ?: "getClipDataThumbnail FileNotFoundException")
                } catch (e: IOException) {
                    Log.e(fragment.tag, e.localizedMessage ?: "getClipDataThumbnail IOException")
                }
                var clip: ClipData? = null
                if (uri != null) {
                    clip =
                        ClipData.newUri(fragment.requireActivity().contentResolver, null, uri)
                }
                if (clip != null) {
                    sendIntent.clipData = clip
                    sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    sendIntent.type = "*/*"
                } else {
                    sendIntent.type = "text/plain"
                }
                // A null chooser title leaves the system's default title in place.
                fragment.startActivity(Intent.createChooser(sendIntent, null))
            }

            3 -> {
                // go to plan
                (fragment.viewModel as AccountViewModel).trackOpenPlanClick()
                fragment.openPlanPurchase(false)
            }

            4 -> {
                // Deletion is offered only when the user is on tier 0 or has a canceled
                // subscription. If the user data is null, let yields null, which is not true, so
                // the warning dialog shows. For example, tierLevel 2 with isSubscriptionCanceled
                // false gives false, so the warning is shown.
                if ((fragment.viewModel as AccountViewModel).profileManager.userLiveData.value?.let {
                    it.tierLevel == 0 || it.isSubscriptionCanceled == true
                } != true
                ) {
                    // The dialog is not cancelable, so only the OK button closes it.
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(R.string.delete_account_subscription_message)
                        .setTitle(R.string.delete_active_subscription_title)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, FlagDialogClickListener(2))
                        .show()
                } else {

                    val builder = AlertDialog.Builder(fragment.requireContext())
                    builder.setMessage(R.string.delete_account_alert_message)
                        .setTitle(R.string.delete_account_alert_title)
                        .setCancelable(true)
                        .setPositiveButton(
                            R.string.delete,
                            DialogClickListener(fragment, 0)
                        )
                        .setNegativeButton(
                            R.string.cancel,
                            DialogCancelListener(1)
                        )
                    // getButton returns the button only after show(), which is why the colour is
                    // applied after the alert is displayed.
                    val alert = builder.create()
                    alert.show()
                    val ok: TextView = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                    ok.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.colorError
                        )
                    )

                }

            }

            else -> {
                (fragment.requireActivity() as BaseActivity<*, *>).openUrl("https://tutorials.example/")
            }
        }
    }
}
