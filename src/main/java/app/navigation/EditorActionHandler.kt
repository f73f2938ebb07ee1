/*
 * Handles the keyboard action key for two screens, and the action code decides which fragment type
 * the field belongs to. Code 0 expects a CreateCustomModelFragment and any other code expects a
 * GenerateFragment, so a mismatch throws ClassCastException. Only IME_ACTION_DONE is handled.
 */
package app.navigation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseFragment
import com.quanevan.ui.fragment.CreateCustomModelFragment
import com.quanevan.ui.fragment.GenerateFragment
import com.quanevan.ui.fragment.wrapperSeeds
import com.quanevan.ui.viewModels.CreateCustomModelViewModel

class EditorActionHandler(val fragment: BaseFragment<*, *>, val action: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        when (action) {

            0 -> {
                var consumed = false
                val fragment = fragment as CreateCustomModelFragment
                // On Done, captions are saved only when the first input is non-empty, but the
                // event is consumed either way, which suppresses the keyboard's default Done
                // handling. Other actions return false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputText = fragment.binding.editTextOne.text
                    if (!inputText.isNullOrEmpty()) {
                        (fragment.viewModel as CreateCustomModelViewModel).saveCaptions()
                    }
                    consumed = true
                }
                return consumed
            }

            else -> {
                val fragment = fragment as GenerateFragment
                // On Done, the second seed field loses focus and the keyboard is hidden. Any other
                // action returns false and keeps default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.binding.wrapperSeeds.etSeedTwo.clearFocus()
                    (fragment.requireActivity() as BaseActivity<*, *>).hideSoftKeyboard(fragment.binding.wrapperSeeds.etSeedTwo)
                    return true
                }
                return false
            }

        }
    }
}
