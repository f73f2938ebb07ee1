/*
 * Holds final references to the views of one layout and to four included bindings, so screen code
 * reaches them as fields. The constructor stores each argument unchanged and passes only the
 * binding component, the root and a local field count of 4 to ViewDataBinding. Two extra fields
 * are second names for objects already held, so each pair always refers to the same instance. The
 * class is abstract and leaves executeBindings and the other ViewDataBinding hooks to a concrete
 * subclass, which must supply every view in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.utils.customviews.CustomDrawingView;
import com.quanevan.widgets.BoundingBoxView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class CustomModelDetailBinding extends ViewDataBinding {

    /**
     * Every field is set once in the constructor straight from its argument; no argument is
     * checked for null, so a null argument leaves a null field.
     */
    public final AppBarLayout appBar;
    public final MaterialButton saveButton;
    public final CardView cardContainer;
    public final ConstraintLayout detailLayout;
    public final CustomDrawingView drawingView;
    public final EditText nameEditText;
    public final AppCompatEditText descriptionEditText;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final BoundingBoxView boundingBoxView;
    public final AppCompatImageView editNameIcon;
    public final AppCompatImageView editDescriptionIcon;
    public final AppCompatImageView editCategoryIcon;
    public final AppCompatImageView editDetailsIcon;
    /**
     * Included layouts are held as their binding objects, not as views; toolbarInclude,
     * loaderInclude, buttonsInclude and previewInclude are the four such fields.
     */
    public final BrushSelectBaseBinding toolbarInclude;
    public final LayoutJoyrideInfoMagicEditBinding loaderInclude;
    public final Group statusGroup;
    public final ChipGroup categoryChips;
    public final ChipGroup filterChips;
    public final Space spacer;
    public final NestedScrollView scrollView;
    /**
     * Declared as plain View, so callers get only View methods unless they cast.
     */
    public final View divider;
    public final ConstraintLayout statusLayout;
    public final RecyclerView imagesList;
    public final ProgressBar progressBar;
    public final SwitchCompat publishSwitch;
    public final LayoutToolbarBinding buttonsInclude;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView descriptionLabel;
    public final AppCompatTextView categoryLabel;
    public final AppCompatTextView detailsLabel;
    public final FrameLayout watermarkFrame;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayoutCompat buttonBar;
    public final LayoutStylesHeaderBinding previewInclude;

    /** categoryLabel under the name the screen code uses for it, tvSaveNegativePreset. */
    public final AppCompatTextView tvSaveNegativePreset;

    /** bottomLayout under the name the screen code uses for it, wrapperNegativePrompt. */
    public final ConstraintLayout wrapperNegativePrompt;

    /**
     * Parameters arrive in a fixed positional order that a caller must match exactly. Many share a
     * type, such as four AppCompatImageView icons, four ConstraintLayouts, four AppCompatTextView
     * labels and three FrameLayouts. Swapping two of the same type still compiles but stores each
     * view under the other's name.
     */
    public CustomModelDetailBinding(Object bindingComponent, View root,
                                    AppBarLayout appBar, MaterialButton saveButton, CardView cardContainer,
                                    ConstraintLayout detailLayout, CustomDrawingView drawingView,
                                    EditText nameEditText, AppCompatEditText descriptionEditText,
                                    FrameLayout leftFrame, FrameLayout rightFrame, BoundingBoxView boundingBoxView,
                                    AppCompatImageView editNameIcon, AppCompatImageView editDescriptionIcon,
                                    AppCompatImageView editCategoryIcon, AppCompatImageView editDetailsIcon,
                                    BrushSelectBaseBinding toolbarInclude, LayoutJoyrideInfoMagicEditBinding loaderInclude,
                                    Group statusGroup, ChipGroup categoryChips, ChipGroup filterChips,
                                    Space spacer, NestedScrollView scrollView, View divider,
                                    ConstraintLayout statusLayout, RecyclerView imagesList,
                                    ProgressBar progressBar, SwitchCompat publishSwitch,
                                    LayoutToolbarBinding buttonsInclude, AppCompatTextView nameLabel,
                                    AppCompatTextView descriptionLabel, AppCompatTextView categoryLabel,
                                    AppCompatTextView detailsLabel, FrameLayout watermarkFrame,
                                    ConstraintLayout footerLayout, ConstraintLayout bottomLayout,
                                    LinearLayoutCompat buttonBar, LayoutStylesHeaderBinding previewInclude) {
        // 4 is the local field count ViewDataBinding uses to size its tracking of observed fields,
        // which allows local field ids 0 to 3; nothing is registered here.
        super(bindingComponent, root, 4);
        // Assignments follow parameter order; the two aliases are set last from the same
        // arguments.
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.cardContainer = cardContainer;
        this.detailLayout = detailLayout;
        this.drawingView = drawingView;
        this.nameEditText = nameEditText;
        this.descriptionEditText = descriptionEditText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.boundingBoxView = boundingBoxView;
        this.editNameIcon = editNameIcon;
        this.editDescriptionIcon = editDescriptionIcon;
        this.editCategoryIcon = editCategoryIcon;
        this.editDetailsIcon = editDetailsIcon;
        this.toolbarInclude = toolbarInclude;
        this.loaderInclude = loaderInclude;
        this.statusGroup = statusGroup;
        this.categoryChips = categoryChips;
        this.filterChips = filterChips;
        this.spacer = spacer;
        this.scrollView = scrollView;
        this.divider = divider;
        this.statusLayout = statusLayout;
        this.imagesList = imagesList;
        this.progressBar = progressBar;
        this.publishSwitch = publishSwitch;
        this.buttonsInclude = buttonsInclude;
        this.nameLabel = nameLabel;
        this.descriptionLabel = descriptionLabel;
        this.categoryLabel = categoryLabel;
        this.detailsLabel = detailsLabel;
        this.watermarkFrame = watermarkFrame;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.buttonBar = buttonBar;
        this.previewInclude = previewInclude;
        // Reads the argument rather than the field and gets the same object, so passing a
        // different categoryLabel or bottomLayout also changes what the alias returns.
        this.tvSaveNegativePreset = categoryLabel;
        this.wrapperNegativePrompt = bottomLayout;
    }
}
