/*
 * Routes taps on account menu rows to one of five behaviors, chosen by the integer action code
 * given at construction, and runs each against the AccountFragment it holds. Code 0 and any code
 * other than 0 to 3 open a URL from string resources through the host BaseActivity. Code 1 shows a
 * rating dialog, 2 tracks the click and then opens plan purchase, and 3 logs out.
 */
package app.navigation

import android.view.View
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.AccountFragment
import com.quanevan.ui.viewModels.AccountViewModel

class AccountMenuClickListener(private val accountFragment: AccountFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                with(accountFragment) {
                    (requireActivity() as BaseActivity<*, *>)
                        .openUrl(getString(R.string.discord_link))
                }
            }
            1 -> {
                with(accountFragment) {
                    val tag = RateAndReviewDialogFragment::class.simpleName
                    // Looks up the dialog by its class simple name before showing it, so two quick
                    // taps cannot stack two copies.
                    if (parentFragmentManager.findFragmentByTag(tag) == null) RateAndReviewDialogFragment().show(
                        parentFragmentManager,
                        tag
                    )
                }
            }
            2 -> {
                with(accountFragment) {
                    (viewModel as AccountViewModel).trackOpenPlanClick()
                    openPlanPurchase(false)
                }
            }
            3 -> {
                with(accountFragment) {
                    logout()
                }
            }
            else -> {
                with(accountFragment) {
                    (requireActivity() as BaseActivity<*, *>)
                        .openUrl(getString(R.string.faq_url))
                }
            }
        }
    }
}
