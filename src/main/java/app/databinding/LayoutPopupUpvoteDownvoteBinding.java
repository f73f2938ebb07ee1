/*
 * Abstract binding base that keeps four LinearLayout wrappers, assigned in the order of the
 * constructor parameters. Its static inflate goes through ViewDataBinding.inflateInternal with a
 * null binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_popup_upvote_downvote, shared by its configuration variants.
 */
public abstract class LayoutPopupUpvoteDownvoteBinding extends ViewDataBinding {

    public final LinearLayout feedbackEmojiBadWrapper;

    public final LinearLayout feedbackEmojiCopyWrapper;

    public final LinearLayout feedbackEmojiExpandWrapper;

    public final LinearLayout feedbackEmojiGoodWrapper;

    public LayoutPopupUpvoteDownvoteBinding(Object bindingComponent, View root, LinearLayout feedbackEmojiBadWrapper, LinearLayout feedbackEmojiCopyWrapper, LinearLayout feedbackEmojiExpandWrapper, LinearLayout feedbackEmojiGoodWrapper) {
        // 0 local fields, so no observables are tracked by this base.
        super(bindingComponent, root, 0);
        this.feedbackEmojiBadWrapper = feedbackEmojiBadWrapper;
        this.feedbackEmojiCopyWrapper = feedbackEmojiCopyWrapper;
        this.feedbackEmojiExpandWrapper = feedbackEmojiExpandWrapper;
        this.feedbackEmojiGoodWrapper = feedbackEmojiGoodWrapper;
    }
    /**
     * Returns the binding for layout_popup_upvote_downvote. The result is cast to this type, so
     * inflating the layout must produce a subclass of LayoutPopupUpvoteDownvoteBinding.
     */
    public static LayoutPopupUpvoteDownvoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.layout_popup_upvote_downvote, root, attachToRoot, null);
    }
}
