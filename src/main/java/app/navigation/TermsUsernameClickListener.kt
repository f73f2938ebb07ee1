/*
 * Handles the username sheet's buttons by action code: 0 clears the username field, 1 opens the
 * terms of service URL through the hosting BaseActivity and closes the sheet, and any other code
 * saves the typed username.
 */
package app.navigation

import android.view.View
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.UsernameFragment

class TermsUsernameClickListener(val usernameFragment: UsernameFragment, actionCode: Int) :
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
                    usernameFragment.getString(R.string.terms_of_services_url),
                )
                usernameFragment.dismiss()
            }
            else -> {
                // The bio is sent again from the current profile data, or as null when none is
                // loaded, and the sheet stays open after saving.
                usernameFragment.viewModel.saveUsernameOrBio(
                    bio = usernameFragment.viewModel.profileManager.userData.value
                        ?.bioText,
                    username = usernameFragment.binding.etUsername.text
                        .toString(),
                )
            }
        }
    }
}
