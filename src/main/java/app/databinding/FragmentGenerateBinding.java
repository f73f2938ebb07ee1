/*
 * Holds direct references to the views and nested bindings of one screen layout, so code can reach
 * each widget through a field instead of looking it up by id. Everything comes in through a single
 * constructor and is written once to public final fields. There is no flag state, listener or
 * binding logic here, so a concrete subclass must locate the views and pass them in the
 * constructor's parameter order. Eight fields hold objects of other Binding types rather than
 * views, and callers reach the widgets inside those through their own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it is never created directly; a subclass supplies the view references and the
 * behaviour ViewDataBinding leaves abstract, such as executeBindings.
 */
public abstract class FragmentGenerateBinding extends ViewDataBinding {
    /**
     * Public final, so callers read the widgets directly; each field is set once in the
     * constructor and never reassigned.
     */
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final com.google.android.material.divider.MaterialDivider topDivider;
    public final com.google.android.material.divider.MaterialDivider bottomDivider;
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    public final androidx.appcompat.widget.AppCompatEditText descriptionInput;
    public final androidx.constraintlayout.widget.Group actionGroup;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    /**
     * Typed as other Binding classes rather than views; shareLayout is declared here but arrives
     * late in the parameter list, after tagRow.
     */
    public final ChipFilterBinding shareLayout;
    public final SeedsBinding menuLayout;
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final BaseStylePickerBinding chipsLayout;
    public final AnimationBinding listLayout;
    /**
     * Containers, the scroll view, chip groups and progress bars are passed in like any other
     * widget; nothing in this class lays them out, shows them or hides them.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    public final View footerDivider;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final com.google.android.material.chip.ChipGroup categoryChips;
    public final com.google.android.material.chip.ChipGroup tagChips;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final View overlayView;
    public final ProgressBar loadingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout;
    public final ProgressBar uploadProgressBar;
    public final View dividerView1;
    public final View dividerView2;
    public final TextPairBinding dialogLayout;
    public final android.widget.FrameLayout frameContainer;
    public final androidx.appcompat.widget.SwitchCompat visibilitySwitch;
    public final ImageBinding toggleLayout;
    public final androidx.appcompat.widget.AppCompatTextView labelText1;
    public final androidx.appcompat.widget.AppCompatTextView labelText2;
    public final androidx.appcompat.widget.AppCompatTextView labelText3;
    public final androidx.appcompat.widget.AppCompatTextView labelText4;
    public final androidx.appcompat.widget.AppCompatTextView labelText5;
    public final androidx.appcompat.widget.AppCompatTextView labelText6;
    public final androidx.appcompat.widget.AppCompatTextView labelText7;
    public final androidx.appcompat.widget.AppCompatTextView labelText8;
    public final androidx.appcompat.widget.AppCompatTextView labelText9;
    public final androidx.appcompat.widget.AppCompatTextView labelText10;
    public final androidx.appcompat.widget.AppCompatTextView labelText11;
    public final androidx.appcompat.widget.AppCompatTextView labelText12;

    public final androidx.appcompat.widget.LinearLayoutCompat buttonRow;
    /**
     * progressLayout and bannerLayout are Binding types as well, although they sit among the row
     * and card views.
     */
    public final RelativeHeaderBinding progressLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat tagRow;

    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout2;
    public final RelativeTitleBinding bannerLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarRow;

    /**
     * Arguments match by position only, and many neighbours share a type: labelText1 to
     * labelText12, topDivider and bottomDivider, nameInput and descriptionInput, dividerView1 and
     * dividerView2, cardLayout1 and cardLayout2, the two ProgressBars and the two ChipGroups. A
     * subclass call that swaps two such arguments still compiles and silently wires views to the
     * wrong fields.
     */
    public FragmentGenerateBinding(Object bindingComponent, View root,
            com.google.android.material.button.MaterialButton actionButton,
            androidx.appcompat.widget.AppCompatTextView headerText,
            com.google.android.material.divider.MaterialDivider topDivider,
            com.google.android.material.divider.MaterialDivider bottomDivider,
            androidx.appcompat.widget.AppCompatEditText nameInput,
            androidx.appcompat.widget.AppCompatEditText descriptionInput,
            androidx.constraintlayout.widget.Group actionGroup,
            androidx.appcompat.widget.AppCompatImageView backIcon,
            androidx.appcompat.widget.AppCompatImageView closeIcon,
            androidx.appcompat.widget.AppCompatImageView avatarImage,
            androidx.appcompat.widget.AppCompatImageView infoIcon,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView labelText,
            BaseStylePickerBinding chipsLayout,
            AnimationBinding listLayout,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.appcompat.widget.LinearLayoutCompat footerLayout,
            View footerDivider,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            com.google.android.material.chip.ChipGroup categoryChips,
            com.google.android.material.chip.ChipGroup tagChips,
            androidx.core.widget.NestedScrollView scrollContainer,
            View overlayView,
            ProgressBar loadingBar,
            androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout,
            ProgressBar uploadProgressBar,
            View dividerView1,
            View dividerView2,
            androidx.appcompat.widget.SwitchCompat visibilitySwitch,
            ImageBinding toggleLayout,
            androidx.appcompat.widget.AppCompatTextView labelText1,
            androidx.appcompat.widget.AppCompatTextView labelText2,
            androidx.appcompat.widget.AppCompatTextView labelText3,
            androidx.appcompat.widget.AppCompatTextView labelText4,
            androidx.appcompat.widget.AppCompatTextView labelText5,
            androidx.appcompat.widget.AppCompatTextView labelText6,
            androidx.appcompat.widget.AppCompatTextView labelText7,
            androidx.appcompat.widget.AppCompatTextView labelText8,
            androidx.appcompat.widget.AppCompatTextView labelText9,
            androidx.appcompat.widget.AppCompatTextView labelText10,
            androidx.appcompat.widget.AppCompatTextView labelText11,
            androidx.appcompat.widget.AppCompatTextView labelText12,
            android.widget.FrameLayout frameContainer,
            androidx.appcompat.widget.LinearLayoutCompat buttonRow,
            RelativeHeaderBinding progressLayout,
            androidx.appcompat.widget.LinearLayoutCompat tagRow, ChipFilterBinding shareLayout,
            androidx.constraintlayout.widget.ConstraintLayout cardLayout1,
            androidx.constraintlayout.widget.ConstraintLayout cardLayout2,
            TextPairBinding dialogLayout,
            SeedsBinding menuLayout, RelativeTitleBinding bannerLayout,
            androidx.appcompat.widget.LinearLayoutCompat toolbarRow) {
        // The third argument is ViewDataBinding's local field count, the number of observable
        // slots a subclass can register, so localFieldId values can only run from 0 to 7. The 8
        // also equals the number of fields typed as other Binding classes.
        super(bindingComponent, root, 8);
        // Each field takes the parameter of the same name, and no argument is checked, so a null
        // passed in stays null in the public field.
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.actionGroup = actionGroup;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.avatarImage = avatarImage;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        // Nested bindings are stored exactly as the views are; this constructor makes no other
        // call on them.
        this.chipsLayout = chipsLayout;
        this.listLayout = listLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.headerLayout = headerLayout;
        this.categoryChips = categoryChips;
        this.tagChips = tagChips;
        this.scrollContainer = scrollContainer;
        this.overlayView = overlayView;
        this.loadingBar = loadingBar;
        this.emptyStateLayout = emptyStateLayout;
        this.uploadProgressBar = uploadProgressBar;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.visibilitySwitch = visibilitySwitch;
        this.toggleLayout = toggleLayout;
        // Assigned in numbered order, so labelTextN holds the Nth of the twelve label arguments.
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;

        // From here on, assignments follow the parameter list rather than the declaration order
        // above; each names its own field, so the order does not change the result.
        this.frameContainer = frameContainer;
        this.buttonRow = buttonRow;
        this.progressLayout = progressLayout;
        this.tagRow = tagRow;

        this.shareLayout = shareLayout;

        this.cardLayout1 = cardLayout1;
        this.cardLayout2 = cardLayout2;
        this.dialogLayout = dialogLayout;
        // menuLayout and bannerLayout are declared early but come near the end of the parameter
        // list, just before toolbarRow.
        this.menuLayout = menuLayout;
        this.bannerLayout = bannerLayout;
        this.toolbarRow = toolbarRow;
    }

}
