/*
 * Makes a hashtag in a shared prompt clickable. A tap posts the query under
 * HASHTAG_SEARCH_FROM_EXPLORE to the parent fragment manager, always switches the bottom tab to
 * explore, and pops back to the explore destination.
 */
package app.navigation

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.SharedPromptFragment

class SharedPromptHashtagSpan(
    private val sharedPromptFragment: SharedPromptFragment,
    private val query: String,
    private val view: AppCompatTextView,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val bundle = Bundle().apply { putString("extras_hashtag_query", query) }
        sharedPromptFragment.parentFragmentManager.setFragmentResult(
            "HASHTAG_SEARCH_FROM_EXPLORE", bundle
        )
        (sharedPromptFragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_explore)
        // The false flag keeps explore on the back stack and removes only the entries above it.
        NavHostFragment.findNavController(sharedPromptFragment).popBackStack(R.id.explore, false)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The colour is resolved from the passed text view's context; the span is drawn blue and
        // bold, without the default underline.
        ds.color = ContextCompat.getColor(
            view.context,
            R.color.blue_500
        )
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
    }
}
