/*
 * Holds six view references for one layout and is a ViewDataBinding, not a dialog or sheet class.
 * The constructor stores each argument after passing bindingComponent and root to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_custom_rewards, shared by its configuration variants.
 */
public abstract class CategorySelectionBottomSheet extends ViewDataBinding {

    public final AppCompatButton btnLearnMore;

    public final AppCompatImageView ivAsset;

    public final AppCompatImageView ivCross;

    /**
     * tvDescription is a plain TextView while the other labels are AppCompatTextView, so code that
     * requires an AppCompatTextView cannot take it without a cast.
     */
    public final TextView tvDescription;

    public final AppCompatTextView tvEmoji;

    public final AppCompatTextView tvHeading;

    public CategorySelectionBottomSheet(Object bindingComponent, View root, AppCompatButton btnLearnMore, AppCompatImageView ivAsset, AppCompatImageView ivCross, TextView tvDescription, AppCompatTextView tvEmoji, AppCompatTextView tvHeading) {
        super(bindingComponent, root, 0);
        this.btnLearnMore = btnLearnMore;
        this.ivAsset = ivAsset;
        this.ivCross = ivCross;
        this.tvDescription = tvDescription;
        this.tvEmoji = tvEmoji;
        this.tvHeading = tvHeading;
    }
}
