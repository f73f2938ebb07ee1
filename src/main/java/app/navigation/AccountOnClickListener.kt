/*
 * Dispatches taps on account screen controls by an integer action code fixed at construction,
 * acting through the AccountFragment it holds. Code 0 opens the terms URL and any unmatched code
 * opens the privacy URL, both through the host BaseActivity. Codes 1 and 2 navigate to other
 * destinations, and 3 composes a support email and logs an analytics event. Code 4 swaps the plan
 * group for the help group.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.AccountFragment
import com.quanevan.ui.fragment.contactButton
import com.quanevan.ui.fragment.tvPlan
import com.quanevan.ui.viewModels.AccountViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class AccountOnClickListener(private val accountFragment: AccountFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                with(accountFragment) {
                    (requireActivity() as BaseActivity<*, *>).openUrl(getString(R.string.terms_of_services_url))
                }
            }
            1 -> {
                with(accountFragment) {
                    try {
                        val b = Bundle()
                        // Navigation failures, such as an action that the current destination does
                        // not have, are caught and dropped, so the tap then has no effect.
                        val navController = NavHostFragment.findNavController(this)
                        navController.navigate(
                            R.id.action_account_to_blocked_usersFragment, b, null
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            2 -> {
                with(accountFragment) {
                    try {
                        val b = Bundle()
                        val navController = NavHostFragment.findNavController(this)
                        navController.navigate(
                            R.id.action_account_to_editProfileFragment, b, null
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            3 -> {
                with(accountFragment) {
                    // The button is disabled first, and a ViewUpdateTask with code 0 is posted to
                    // run one second later on this thread's looper.
                    binding.contactButton.isEnabled = false
                    Handler().postDelayed(ViewUpdateTask(this, 0), 1000)
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // When the user LiveData has no value yet, the template renders the text
                        // as "Username: null".
                        val body =
                            "Username: ${(viewModel as AccountViewModel).profileManager.userLiveData.value?.username}"
                        data = Uri.parse("mailto:") // only email apps should handle this
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                        putExtra(Intent.EXTRA_SUBJECT, "Contact us")
                        putExtra(Intent.EXTRA_TEXT, body)
                    }
                    // If no app can take the mailto intent, the exception is swallowed and the
                    // analytics event below is still logged.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    (viewModel as AccountViewModel).analyticsManager.logEvent(
                        "cta_click",
                        "account",
                        "contact_us"
                    )
                }
            }
            4 -> {
                with(accountFragment) {
                    (viewModel as AccountViewModel).flagSet = true
                    hideView(binding.groupPlan)
                    showView(binding.groupNeedHelp)
                    binding.tvPlan?.let { hideView(it) }
                }
            }
            else -> {
                with(accountFragment) {
                    (requireActivity() as BaseActivity<*, *>).openUrl(getString(R.string.privacy_policy_url))
                }
            }
        }
    }
}
