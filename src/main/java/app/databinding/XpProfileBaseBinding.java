package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose these eight views plus the LinearTextBinding include. Subclasses
 * pass each one in from their slot array.
 */
public abstract class XpProfileBaseBinding extends ViewDataBinding {

    /**
     * Because this is assigned in the static block rather than at the declaration, it is not a
     * compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatImageView ivLeading;
    @NonNull
    public final AppCompatImageView ivCenter;
    @NonNull
    public final AppCompatImageView ivTrailing;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvCaption;
    @NonNull
    public final AppCompatTextView tvFooter;
    /**
     * This is an included binding, not a view, and is still marked non-null.
     */
    @NonNull
    public final LinearTextBinding thumbBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /** ivLeading under the name the screen code uses for it, ivBadgeStar. */
    public final AppCompatImageView ivBadgeStar;

    /** ivCenter under the name the screen code uses for it, ivProfileBadge. */
    public final AppCompatImageView ivProfileBadge;

    /** ivTrailing under the name the screen code uses for it, ivProfileImage. */
    public final AppCompatImageView ivProfileImage;

    /** tvTitle under the name the screen code uses for it, tvFollow. */
    public final AppCompatTextView tvFollow;

    /** tvSubtitle under the name the screen code uses for it, tvProfileChar. */
    public final AppCompatTextView tvProfileChar;

    /** tvCaption under the name the screen code uses for it, tvTierLevel. */
    public final AppCompatTextView tvTierLevel;

    public XpProfileBaseBinding(@Nullable Object component, @NonNull View root
        , AppCompatImageView ivLeading
        , AppCompatImageView ivCenter
        , AppCompatImageView ivTrailing
        , ConstraintLayout containerLayout
        , AppCompatTextView tvTitle
        , AppCompatTextView tvSubtitle
        , AppCompatTextView tvCaption
        , AppCompatTextView tvFooter
        , LinearTextBinding thumbBinding
    ) {
        // The third argument reserves one observable-field slot for this binding.
        super(component, root, 1);
        this.ivLeading = ivLeading;
        this.ivCenter = ivCenter;
        this.ivTrailing = ivTrailing;
        this.containerLayout = containerLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCaption = tvCaption;
        this.tvFooter = tvFooter;
        this.thumbBinding = thumbBinding;
        this.ivBadgeStar = ivLeading;
        this.ivProfileBadge = ivCenter;
        this.ivProfileImage = ivTrailing;
        this.tvFollow = tvTitle;
        this.tvProfileChar = tvSubtitle;
        this.tvTierLevel = tvCaption;
    }
}
