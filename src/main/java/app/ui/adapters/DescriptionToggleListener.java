/*
 * Handles two kinds of tap on a comment row, chosen by the variant fixed at construction. Variant
 * 0 swaps the short description for the full one and hides the see-more link; any other variant
 * passes the tap on to the row's profile image. The holder is captured once, so the listener acts
 * on whatever comment that holder shows when it is tapped.
 */
package app.ui.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.utils.ViewExtensionsKt;

public final class DescriptionToggleListener implements View.OnClickListener {

    public final int variant;
    public final CommentsExpandAdapter.CommentViewHolder holder;

    public DescriptionToggleListener(CommentsExpandAdapter.CommentViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                // Expand the description and hide the "see more" toggle
                CommentsExpandAdapter.CommentViewHolder viewHolder = this.holder;
                AppCompatTextView textView = viewHolder.binding.tvDescriptionLess;
                ViewExtensionsKt.hideView(textView);
                textView = this.holder.binding.tvDescription;
                ViewExtensionsKt.showView(textView);
                textView = this.holder.binding.tvSeeMore;
                ViewExtensionsKt.hideView(textView);
                break;
            default:
                // Re-dispatches the click to the profile image, so the name opens the profile too.
                viewHolder = this.holder;
                viewHolder.binding.ivProfileImage.performClick();
        }

    }
}
