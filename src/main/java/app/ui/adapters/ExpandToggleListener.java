/*
 * Handles a tap on a comment row in one of two ways, chosen by mode. Mode 0 expands the
 * description: it hides the short text and the see-more label and shows the full text. Any other
 * mode forwards the tap by calling performClick on the holder's comment layout. Both branches read
 * views from the holder's binding, so the holder must be set before a click arrives.
 */
package app.ui.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener {
    /**
     * 0 selects the expand branch and every other value selects the forwarding branch.
     */
    public final int mode;
    public final ExpandableCommentAdapter.CommentViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ExpandableCommentAdapter.CommentViewHolder viewHolder = this.holder;
                // Throws if the holder is null, before any view is touched.
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                AppCompatTextView appCompatTextView = viewHolder.binding.tvDescriptionLess;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvDescriptionLess");
                ViewExtensionsKt.hideView(appCompatTextView);
                AppCompatTextView appCompatTextView2 = viewHolder.binding.tvDescription;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.tvDescription");
                ViewExtensionsKt.showView(appCompatTextView2);
                AppCompatTextView appCompatTextView3 = viewHolder.binding.tvSeeMore;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.tvSeeMore");
                ViewExtensionsKt.hideView(appCompatTextView3);
                return;
            default:
                ExpandableCommentAdapter.CommentViewHolder viewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                // performClick runs whatever click listener the comment layout has, so a tap here
                // behaves like a tap on the whole comment.
                viewHolder2.binding.layoutComment.performClick();
                return;
        }
    }

    public ExpandToggleListener(ExpandableCommentAdapter.CommentViewHolder descriptionViewHolder, int mode) {
        this.mode = mode;
        this.holder = descriptionViewHolder;
    }
}
