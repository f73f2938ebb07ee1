/*
 * Makes a hashtag in comment text tappable and colours it blue with no underline. A tap sends the
 * query as a fragment result, switches tab through the activity's IndexCallback, and pops back to
 * that tab's destination. The key and the tab depend on the view model's sourceScreen:
 * MY_CREATIONS leads to the library, and every other source leads to explore.
 */
package app.navigation

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.listeners.IndexCallback
import com.quanevan.R
import com.quanevan.ui.fragment.CommentsFragment
import com.quanevan.utils.SourceScreen
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

class HashtagClickableSpan(
    val fragment: CommentsFragment,
    val query: String,
    val textView : AppCompatTextView
) : ClickableSpan() {

    override fun onClick(view: View) {
        fragment.viewModel.packageManager.messageReceiver = false

        // The listener for each result key must be registered on the same parentFragmentManager,
        // or the query is never delivered.
        if (fragment.viewModel.sourceScreen == SourceScreen.MY_CREATIONS) {
            val bundle = bundleOf("extras_hashtag_query" to query)
            fragment.parentFragmentManager.setFragmentResult(
                "HASHTAG_SEARCH_FROM_MY_CREATION",
                bundle
            )
            ( fragment.activity as IndexCallback).selectIndex(R.id.action_my_library)
            // With inclusive set to false, only entries above myLibrary are popped, so the library
            // screen stays and receives the result.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.myLibrary, false)
        }
        else {
            val bundle = bundleOf("extras_hashtag_query" to query)

            fragment.parentFragmentManager.setFragmentResult(
                "HASHTAG_SEARCH_FROM_EXPLORE",
                bundle
            )
            ( fragment.activity as IndexCallback).selectIndex(R.id.action_explore)

            NavHostFragment.findNavController(fragment).popBackStack(R.id.explore, false)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The colour is resolved from the text view's context each time the span is drawn, so it
        // follows that context's resources.
        ds.color = ContextCompat.getColor(textView.context, R.color.blue_500)
        ds.isUnderlineText = false
    }
}
