/*
 * Makes a hashtag in the result prompt clickable. A tap posts the query under
 * HASHTAG_SEARCH_FROM_MY_CREATION on the parent fragment manager, and switches the bottom tab to
 * the library when the result came from the generate screen. It then pops back to myLibrary.
 */
package app.navigation

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.ResultFragment
import com.quanevan.utils.SourceScreen

class ResultHashtagSpan(private val resultFragment: ResultFragment, private val query: String) :
    ClickableSpan() {
    override fun onClick(view: View) {
        val bundle = Bundle().apply { putString("extras_hashtag_query", query) }
        resultFragment.parentFragmentManager.setFragmentResult(
            "HASHTAG_SEARCH_FROM_MY_CREATION", bundle
        )
        if (resultFragment.viewModel.sourceScreen == SourceScreen.GENERATE)
            (resultFragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_my_library)
        // Passing false pops only the entries above myLibrary and leaves it as the current
        // destination.
        NavHostFragment.findNavController(resultFragment).popBackStack(R.id.myLibrary, false)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(
            resultFragment.binding.layoutPromptWrapper.tvPromptText.context,
            R.color.blue_500
        )
        // Drops the underline that super applies and draws the tag bold in blue instead.
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
    }
}
