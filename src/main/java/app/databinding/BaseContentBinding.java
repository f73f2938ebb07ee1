/*
 * Holds public final references to the views and binding objects of one inflated layout, so
 * callers reach each one through a field instead of a lookup by id. The class is abstract: a
 * concrete subclass finds the views, passes them all to the single constructor, and supplies the
 * binding behaviour that ViewDataBinding leaves to subclasses. Each field is set once in that
 * constructor and cannot change afterwards, so a reference stays the same for the life of the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Subclasses must pass every view in the constructor's parameter order. Parameters of the same
 * type, such as the many AppCompatTextView ones, are not told apart by the compiler, so swapping
 * two still compiles but binds the wrong view.
 */
public abstract class BaseContentBinding extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final AppCompatTextView titleText;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText descriptionInput;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView centerIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    /**
     * footerSection, emptyStateBlock, promoBlock and slowGenerationBlock hold binding objects
     * rather than views.
     */
    public final BaseStylePickerBinding footerSection;
    public final ChipGroup primaryChipGroup;
    public final ChipGroup secondaryChipGroup;
    /**
     * dividerView is typed as a plain View, so any view class in the layout fits this slot.
     */
    public final View dividerView;
    public final ProgressBar progressIndicator;
    public final ConstraintLayout contentContainer;
    public final ProgressBar loadingProgress;
    public final AppCompatTextView headerText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView tipText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView badgeText;
    public final ConstraintLayout bottomContainer;
    public final RelativeHeaderBinding emptyStateBlock;
    public final ChipFilterBinding promoBlock;
    public final ConstraintLayout upgradeContainer;
    public final SeedsBinding slowGenerationBlock;

    /**
     * Assigns each argument to the field of the same name without a null check, so a null argument
     * leaves that field null.
     */
    public BaseContentBinding(
            Object obj,
            View root,
            MaterialButton saveButton,
            AppCompatTextView titleText,
            AppCompatEditText nameInput,
            AppCompatEditText descriptionInput,
            AppCompatImageView leftIcon,
            AppCompatImageView centerIcon,
            AppCompatImageView rightIcon,
            AppCompatTextView subtitleText,
            AppCompatTextView captionText,
            BaseStylePickerBinding footerSection,
            ChipGroup primaryChipGroup,
            ChipGroup secondaryChipGroup,
            View dividerView,
            ProgressBar progressIndicator,
            ConstraintLayout contentContainer,
            ProgressBar loadingProgress,
            AppCompatTextView headerText,
            AppCompatTextView footerText,
            AppCompatTextView hintText,
            AppCompatTextView tipText,
            AppCompatTextView detailText,
            AppCompatTextView summaryText,
            AppCompatTextView badgeText,
            ConstraintLayout bottomContainer,
            RelativeHeaderBinding emptyStateBlock,
            ChipFilterBinding promoBlock,
            ConstraintLayout upgradeContainer,
            SeedsBinding slowGenerationBlock) {
        // The 4 tells ViewDataBinding how many local observable field slots to reserve for this
        // binding. Java requires this super call to run before any field is set.
        super(obj, root, 4);
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerSection = footerSection;
        this.primaryChipGroup = primaryChipGroup;
        this.secondaryChipGroup = secondaryChipGroup;
        this.dividerView = dividerView;
        this.progressIndicator = progressIndicator;
        this.contentContainer = contentContainer;
        this.loadingProgress = loadingProgress;
        this.headerText = headerText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.badgeText = badgeText;
        this.bottomContainer = bottomContainer;
        this.emptyStateBlock = emptyStateBlock;
        this.promoBlock = promoBlock;
        this.upgradeContainer = upgradeContainer;
        this.slowGenerationBlock = slowGenerationBlock;
    }
}
