/*
 * Handles clicks in the username edit sheet, where the type code picks between hiding the
 * keyboard, dismissing the sheet and saving.
 */
package app.navigation

import android.view.View
import app.databinding.EditBioBaseBinding
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.UsernameFragment
import com.quanevan.ui.fragment.bioLayout

class UsernameClickListener(val fragment: UsernameFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {

        when(type) {

            0 -> {

                (fragment.requireActivity() as BaseActivity<*, *>).hideSoftKeyboard((fragment.binding as EditBioBaseBinding).etUsername)

            }


            1 -> {

                fragment.dismiss()

            }

            else -> {

                // Empty input is sent as null, and nothing is saved when there is no current user
                // or username.
                val enteredText = (fragment.binding as EditBioBaseBinding).bioLayout.etBio.text.toString()

                fragment.viewModel.profileManager.currentUser.value?.username?.let { username ->

                    fragment.viewModel.saveUsernameOrBio(username, if(enteredText.isEmpty()) null else enteredText)
                }
            }
        }
    }


}
