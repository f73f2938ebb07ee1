/*
 * Runs a search when the keyboard's search action fires on the fragment's edit text, hiding the
 * soft keyboard first.
 */
package app.navigation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.SearchFragment

class SearchEditorActionListener(private val searchFragment: SearchFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ):
            Boolean =
        when (actionId) {
            // Returning true consumes only the search action; any other action id returns false,
            // so default editor handling still runs.
            EditorInfo.IME_ACTION_SEARCH -> {
                (searchFragment.requireActivity() as BaseActivity<*, *>)
                    .hideSoftKeyboard(searchFragment.binding.etSearch)
                searchFragment.performSearch(true)
                true
            }
            else -> false
        }
}
