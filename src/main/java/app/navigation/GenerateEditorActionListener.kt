/*
 * Handles the keyboard action of the generate screen's seed field. When the keyboard reports the
 * done action, the listener clears the field's focus and asks the hosting activity to hide the
 * soft keyboard.
 */
package app.navigation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.FragmentGenerateBinding
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.GenerateFragment
import com.quanevan.ui.fragment.wrapperSeeds

class GenerateEditorActionListener(
    val fragment: GenerateFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val f = fragment
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val binding = f.binding as FragmentGenerateBinding
            // On "done", drop focus from the seed field and hide the keyboard.
            binding.wrapperSeeds.etSeedone.clearFocus()
            (f.requireActivity() as BaseActivity<*, *>)
                .hideSoftKeyboard(binding.wrapperSeeds.etSeedone)
            // Only the done action is reported as consumed. Every other action returns false and
            // gets the framework's default handling.
            handled = true
        }
        return handled
    }
}
