/*
 * Handles the username sheet's buttons by action code: 0 clears the username field, 1 opens the
 * privacy policy URL through the hosting BaseActivity and closes the sheet, and any other code
 * only closes the sheet.
 */
package app.navigation

import android.view.View
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.UsernameFragment

class SheetButtonClickListener(val usernameFragment: UsernameFragment, actionCode: Int) :
    View.OnClickListener {
    val actionCode: Int = actionCode
    override fun onClick(view: View) {
        when (actionCode) {
            0 -> usernameFragment.binding.etUsername.setText("")
            1 -> {
                (
                    usernameFragment
                        .requireActivity() as BaseActivity<*, *>
                ).openUrl(
                    usernameFragment.getString(R.string.privacy_policy_url),
                )
                usernameFragment.dismiss()
            }
            else -> usernameFragment.dismiss()
        }
    }
}
