/*
 * Builds a button-like ConstraintLayout from the view_action_button layout and the
 * ActionButtonView XML attributes. The constructor looks up each required child, reads text,
 * colors, icons, corners and video credit from the styled attributes, applies them to the
 * children, and wires a debounced click to the listener. After construction, only setActionText,
 * setEnabledState, setIcons, setBackgroundState and setVideoCreditVisible change both a field and
 * what is shown. The plain setters near the end change a field alone. This class keeps no
 * reference to the corner views once the constructor returns.
 */
package com.quanevan.utils.customviews;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;


import app.databinding.ActionButtonViewBinding;


import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;


import com.quanevan.utils.ViewExtensionsKt;

import kotlin.Unit;

public final class ActionButtonView extends ConstraintLayout {
    /**
     * This is passed as the default style attribute to both the superclass and
     * obtainStyledAttributes, so no theme default style is looked up.
     */
    private static final int DEFAULT_ATTR = 0;

    public final ActionButtonViewBinding views;
    public String actionText;
    public ActionButtonClickListener clickListener;
    /**
     * startIcon, endIcon, backgroundResId, enabledColor and disabledColor hold resource ids, and 0
     * means none.
     */
    public int startIcon;
    public int endIcon;
    public int enabledColor;
    public int disabledColor;
    public boolean hasDrawableLeftCorner;
    public boolean hasDrawableRightCorner;
    public boolean hasVideoCredit;
    public int backgroundResId;
    /**
     * actionTextColor and actionTextSize also hold resource ids, a color and a dimension, which
     * are resolved only when the constructor applies them.
     */
    public int actionTextColor;
    public int actionTextSize;
    /**
     * This plain field is read to choose between enabledColor and disabledColor, and is separate
     * from the View's own enabled state.
     */
    public boolean isEnabled;

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_ATTR);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated with attachToRoot false and then added, so its root becomes a
        // child of this view and is the view later cast to ConstraintLayout.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.view_action_button, this, false);
        addView(rootView);

        // viewId always holds the id being looked up, so when a lookup returns null the exception
        // below names that first missing view. For example, a layout without end_icon fails with
        // the resource name of R.id.end_icon.
        int viewId = R.id.text;
        AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text != null) {
            viewId = R.id.textLayout;
            // textLayout must exist, but it is not kept in the binding.
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, R.id.textLayout);
            if (textLayout != null) {
                // The inflated root itself is the container and must be a ConstraintLayout, or the
                // cast throws ClassCastException.
                ConstraintLayout container = (ConstraintLayout) rootView;
                viewId = R.id.end_icon;
                AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, R.id.end_icon);
                if (endIcon != null) {
                    viewId = R.id.left_corner;
                    AppCompatImageView leftCorner = ViewBindings.findChildViewById(rootView, R.id.left_corner);
                    if (leftCorner != null) {
                        viewId = R.id.right_corner;
                        AppCompatImageView rightCorner = ViewBindings.findChildViewById(rootView, R.id.right_corner);
                        if (rightCorner != null) {
                            viewId = R.id.start_icon;
                            AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, R.id.start_icon);
                            if (startIcon != null) {
                                viewId = R.id.video_credit;
                                AppCompatTextView videoCredit = ViewBindings.findChildViewById(rootView, R.id.video_credit);
                                if (videoCredit != null) {
                                    ActionButtonViewBinding binding = new ActionButtonViewBinding();
                                    binding.text = text;
                                    binding.container = container;
                                    binding.endIcon = endIcon;
                                    binding.startIcon = startIcon;
                                    binding.videoCredit = videoCredit;
                                    this.views = binding;
                                    // These defaults are set before the attributes are read, and
                                    // the reads below overwrite both.
                                    this.isEnabled = true;
                                    this.actionText = "";

                                    // Each numeric index below is a position in
                                    // R.styleable.ActionButtonView. Changing its attributes would make every
                                    // read pick up the wrong attribute.
                                    TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ActionButtonView, DEFAULT_ATTR, 0);
                                    // getResourceId returns 0 when an attribute is absent, and the
                                    // checks below treat 0 as unset.
                                    this.enabledColor = styledAttributes.getResourceId(4, 0);
                                    this.disabledColor = styledAttributes.getResourceId(3, 0);
                                    this.startIcon = styledAttributes.getResourceId(10, 0);
                                    this.endIcon = styledAttributes.getResourceId(5, 0);
                                    this.backgroundResId = styledAttributes.getResourceId(2, 0);
                                    // A missing text attribute falls back to the continue_ string
                                    // resource.
                                    String a = styledAttributes.getString(0);
                                    if (a == null) {
                                        a = context.getString(R.string.continue_);
                                        Intrinsics.checkNotNullExpressionValue(a, "getString(...)");
                                    }

                                    this.actionText = a;
                                    // isEnabled defaults to true, while the two corners and the
                                    // video credit default to hidden.
                                    this.isEnabled = styledAttributes.getBoolean(9, true);
                                    this.hasDrawableLeftCorner = styledAttributes.getBoolean(6, false);
                                    this.hasDrawableRightCorner = styledAttributes.getBoolean(7, false);
                                    this.hasVideoCredit = styledAttributes.getBoolean(8, false);
                                    // Text color and size fall back to action_button_text and
                                    // text_normal when they are not given.
                                    this.actionTextColor = styledAttributes.getResourceId(11, R.color.action_button_text);
                                    this.actionTextSize = styledAttributes.getResourceId(1, R.dimen.text_normal);
                                    // styledAttributes is recycled right after the last read, and
                                    // it must not be read after this point.
                                    styledAttributes.recycle();
                                    // This goes through setActionText so the field and the
                                    // TextView get the same string.
                                    setActionText(this.actionText);
                                    // getDimension already returns pixels, so
                                    // the size is not scaled a second time.
                                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(this.actionTextSize));
                                    text.setTextColor(ContextCompat.getColor(text.getContext(), this.actionTextColor));
                                    int enabledColor = this.enabledColor;
                                    // The tint is applied only when both colors are positive
                                    // resource ids. If either is 0, the background keeps its own
                                    // colors and isEnabled has no visible effect.
                                    if (enabledColor > 0 && this.disabledColor > 0) {
                                        container.setBackgroundTintList(ContextCompat.getColorStateList(context, this.isEnabled ? enabledColor : this.disabledColor));
                                    }
                                    // A backgroundResId of 0 keeps the background defined in the
                                    // layout.
                                    if (this.backgroundResId != 0) {
                                        container.setBackground(ContextCompat.getDrawable(container.getContext(), this.backgroundResId));
                                    }
                                    // Each optional part is GONE rather than INVISIBLE when off,
                                    // so it takes no space in the layout.
                                    videoCredit.setVisibility(this.hasVideoCredit ? View.VISIBLE : View.GONE);
                                    leftCorner.setVisibility(this.hasDrawableLeftCorner ? View.VISIBLE : View.GONE);
                                    rightCorner.setVisibility(this.hasDrawableRightCorner ? View.VISIBLE : View.GONE);
                                    int startIconRes = this.startIcon;
                                    // An icon id of 0 skips setImageResource and hides the view.
                                    // For example, startIcon 0 with endIcon set shows only the end
                                    // icon.
                                    if (startIconRes != 0) {
                                        startIcon.setImageResource(startIconRes);
                                    }
                                    startIcon.setVisibility(this.startIcon != 0 ? View.VISIBLE : View.GONE);
                                    int endIconRes = this.endIcon;
                                    if (endIconRes != 0) {
                                        endIcon.setImageResource(endIconRes);
                                    }
                                    endIcon.setVisibility(this.endIcon != 0 ? View.VISIBLE : View.GONE);
                                    Intrinsics.checkNotNullExpressionValue(container, "containerActionButton");
                                    // The listener field is read at click time, so setListener may
                                    // be called after construction, and clicks before any listener
                                    // is set do nothing. The lambda returns Unit.INSTANCE because
                                    // the callback type expects a Kotlin Unit result.
                                    ViewExtensionsKt.setDebouncedClickListener(container, () -> {
                                        if (clickListener != null) {
                                            clickListener.onActionButtonClick(this);
                                        }
                                        return Unit.INSTANCE;
                                    });
                                    // Returning here is the only way to skip the exception below,
                                    // and it is reached only when every lookup above succeeded.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the id held in viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * This static helper takes the view explicitly and does nothing when the state is unchanged.
     * Otherwise it records the new state and, only when both colors are set, swaps the tint; for
     * example, enabled false picks disabledColor.
     */
    public static void setEnabledState(ActionButtonView actionButtonView, boolean enabled) {
        if (enabled != actionButtonView.isEnabled) {
            actionButtonView.isEnabled = enabled;
            int enabledColor = actionButtonView.enabledColor;
            if (enabledColor > 0 && actionButtonView.disabledColor > 0) {
                actionButtonView.views.container.setBackgroundTintList(ContextCompat.getColorStateList(actionButtonView.getContext(), actionButtonView.isEnabled ? enabledColor : actionButtonView.disabledColor));
            }
        }
    }

    // Bit 0 of the mask means no start icon was passed, so it falls back to 0.
    public static void setIcons(ActionButtonView actionButtonView, int startIcon, int mask) {
        if ((mask & 1) != 0) {
            startIcon = 0;
        }
        // startIcon is set and endIcon is always cleared, so the end icon is hidden after this
        // call whatever it was before. For example, setIcons(view, id, 1) hides both icons.
        actionButtonView.startIcon = startIcon;
        actionButtonView.endIcon = 0;
        ActionButtonViewBinding actionButtonViewBinding = actionButtonView.views;
        if (startIcon != 0) {
            actionButtonViewBinding.startIcon.setImageResource(startIcon);
        }
        actionButtonViewBinding.startIcon.setVisibility(actionButtonView.startIcon != 0 ? View.VISIBLE : View.GONE);
        int endIcon = actionButtonView.endIcon;
        if (endIcon != 0) {
            actionButtonViewBinding.startIcon.setImageResource(endIcon);
        }
        actionButtonViewBinding.endIcon.setVisibility(actionButtonView.endIcon != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * This changes both the field and the shown text, while setActionTextString changes only the
     * field.
     */
    public final void setActionText(String actionText) {
        Intrinsics.checkNotNullParameter(actionText, "text");
        this.actionText = actionText;
        this.views.text.setText(actionText);
    }

    /**
     * Does nothing when the id is unchanged, even if enabled differs, so isEnabled is not updated then.
     * The tint is cleared first so the new drawable shows its own colors.
     */
    public final void setBackgroundState(int backgroundResId, boolean enabled) {
        if (this.backgroundResId != backgroundResId) {
            this.backgroundResId = backgroundResId;
            this.isEnabled = enabled;
            this.views.container.setBackgroundTintList(null);
            ConstraintLayout constraintLayout = this.views.container;
            constraintLayout.setBackground(ContextCompat.getDrawable(constraintLayout.getContext(), backgroundResId));
        }
    }

    /**
     * This keeps hasVideoCredit and the view's visibility in step, unlike setHasVideoCredit, which
     * changes only the field.
     */
    public final void setVideoCreditVisible(boolean visible) {
        this.hasVideoCredit = visible;
        this.views.videoCredit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the color resource id, not a resolved color.
     */
    public final int getActionTextColor() {
        return this.actionTextColor;
    }

    /**
     * Returns the dimension resource id, not a size in pixels.
     */
    public final int getActionTextSize() {
        return this.actionTextSize;
    }

    public final String getActionTextString() {
        return this.actionText;
    }

    public final int getBackgroundResId() {
        return this.backgroundResId;
    }

    public final int getDisabledColor() {
        return this.disabledColor;
    }

    public final int getEnabledColor() {
        return this.enabledColor;
    }

    public final int getEndIcon() {
        return this.endIcon;
    }

    public final boolean getHasDrawableLeftCorner() {
        return this.hasDrawableLeftCorner;
    }

    public final boolean getHasDrawableRightCorner() {
        return this.hasDrawableRightCorner;
    }

    public final boolean getHasVideoCredit() {
        return this.hasVideoCredit;
    }

    public final int getStartIcon() {
        return this.startIcon;
    }

    /**
     * This and setActionTextSize only store an id, because only the constructor applies color and
     * size to the TextView.
     */
    public final void setActionTextColor(int actionTextColor) {
        this.actionTextColor = actionTextColor;
    }

    public final void setActionTextSize(int actionTextSize) {
        this.actionTextSize = actionTextSize;
    }

    public final void setActionTextString(String actionText) {
        Intrinsics.checkNotNullParameter(actionText, "<set-?>");
        this.actionText = actionText;
    }

    /**
     * This int overload of View.setBackground only stores the id and leaves the drawn background
     * unchanged, while setBackgroundState swaps the drawable.
     */
    public final void setBackground(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public final void setDisabledColor(int disabledColor) {
        this.disabledColor = disabledColor;
    }

    /**
     * Only the flag changes here, while setEnabledState also updates the tint.
     */
    public final void setEnable(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final void setEnabledColor(int enabledColor) {
        this.enabledColor = enabledColor;
    }

    /**
     * This and setStartIcon change only the fields, while setIcons updates the icon views.
     */
    public final void setEndIcon(int endIcon) {
        this.endIcon = endIcon;
    }

    /**
     * These flags do not change what is shown, because the corner views are only set up in the
     * constructor.
     */
    public final void setHasDrawableLeftCorner(boolean hasDrawableLeftCorner) {
        this.hasDrawableLeftCorner = hasDrawableLeftCorner;
    }

    public final void setHasDrawableRightCorner(boolean hasDrawableRightCorner) {
        this.hasDrawableRightCorner = hasDrawableRightCorner;
    }

    public final void setHasVideoCredit(boolean hasVideoCredit) {
        this.hasVideoCredit = hasVideoCredit;
    }

    /**
     * This replaces any earlier listener, and the click handler reads the field on each click.
     */
    public final void setListener(ActionButtonClickListener actionButtonClickListener) {
        Intrinsics.checkNotNullParameter(actionButtonClickListener, "actionButtonClickListener");
        this.clickListener = actionButtonClickListener;
    }

    public final void setStartIcon(int startIcon) {
        this.startIcon = startIcon;
    }
}
