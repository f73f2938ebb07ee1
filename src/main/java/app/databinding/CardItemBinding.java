package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Data binding for a card item layout wrapped in a {@link MaterialCardView}.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    /**
     * Set once in the static block and always 0.
     */
    public static final int bindingFlag;

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView cardImageView;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatTextView titleText;
    public final View overlayView;
    public final MaterialCardView cardView;

    static {
        bindingFlag = 0;
    }

    /** iconOne under the name the screen code uses for it, ivLock. */
    public final AppCompatImageView ivLock;

    /** iconTwo under the name the screen code uses for it, ivModel. */
    public final AppCompatImageView ivModel;

    /** titleText under the name the screen code uses for it, tvModelName. */
    public final AppCompatTextView tvModelName;

    /** cardView (wrapper_model) and overlayView (view_overlay) under the names the model selection row uses for them. */
    public final MaterialCardView itemContainer;

    public final View checkbox;

    /** The custom-model badge (iv_custom_model) of list_item_model; null in layouts without it. */
    public final AppCompatImageView ivCustomModel;

    /**
     * The implementation class passes the views in after mapBindings. Their order is positional,
     * and several views share a type, so a swap still compiles but stores the wrong view.
     */
    public CardItemBinding(
            Object component,
            View view,
            ConstraintLayout rootLayout,
            AppCompatImageView cardImageView,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            AppCompatTextView titleText,
            View overlayView,
            MaterialCardView cardView
    ) {
        // The third argument is the local field count. Passing 0 means this binding observes no
        // fields.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.cardImageView = cardImageView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.cardView = cardView;
        this.ivLock = iconOne;
        this.ivModel = iconTwo;
        this.tvModelName = titleText;
        this.itemContainer = cardView;
        this.checkbox = overlayView;
        this.ivCustomModel = view.findViewById(com.quanevan.R.id.iv_custom_model);
    }

    public static CardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_model, root, attachToRoot, null);
    }
}
