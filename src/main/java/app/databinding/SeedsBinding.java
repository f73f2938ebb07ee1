/*
 * Holds final references to the views of the seeds layout. These are two seed containers, two edit
 * fields, two close icons, a lock icon, a label, a sub-wrapper, an error label and the
 * custom-seeds switch. A concrete subclass maps the inflated views and passes them to the
 * constructor. The switch is stored twice, as switchCustomSeeds and switchView, and both point at
 * the same object.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_seeds, shared by its configuration variants.
 */
public abstract class SeedsBinding extends ViewDataBinding {

    public final ConstraintLayout clSeedOne;

    public final ConstraintLayout clSeedTwo;

    public final AppCompatImageView closeSeedOne;

    public final AppCompatImageView closeSeedTwo;

    public final ConstraintLayout rootLayout;

    public final AppCompatEditText etSeedTwo;

    public final AppCompatEditText etSeedone;

    public final AppCompatImageView ivLockSeeds;

    public final AppCompatTextView labelCustomSeeds;

    public final ConstraintLayout subWrapperSeed;

    public final SwitchCompat switchCustomSeeds;

    /** switchCustomSeeds under the name the seed switch listener uses for it. */
    public final SwitchCompat switchView;

    public final AppCompatTextView tvSeedError;

    /**
     * etSeedTwo comes before etSeedone in the parameter list, and several parameters share a type,
     * so swapping two of them would still compile but would bind the wrong views.
     */
    public SeedsBinding(Object bindingComponent, View root, ConstraintLayout clSeedOne, ConstraintLayout clSeedTwo, AppCompatImageView closeSeedOne, AppCompatImageView closeSeedTwo, ConstraintLayout rootLayout, AppCompatEditText etSeedTwo, AppCompatEditText etSeedone, AppCompatImageView ivLockSeeds, AppCompatTextView labelCustomSeeds, ConstraintLayout subWrapperSeed, SwitchCompat switchCustomSeeds, AppCompatTextView tvSeedError) {
        super(bindingComponent, root, 0);
        this.clSeedOne = clSeedOne;
        this.clSeedTwo = clSeedTwo;
        this.closeSeedOne = closeSeedOne;
        this.closeSeedTwo = closeSeedTwo;
        this.rootLayout = rootLayout;
        this.etSeedTwo = etSeedTwo;
        this.etSeedone = etSeedone;
        this.ivLockSeeds = ivLockSeeds;
        this.labelCustomSeeds = labelCustomSeeds;
        this.subWrapperSeed = subWrapperSeed;
        this.switchCustomSeeds = switchCustomSeeds;
        // This is the same object as switchCustomSeeds, so a listener or checked state set through
        // either name affects the one switch.
        this.switchView = switchCustomSeeds;
        this.tvSeedError = tvSeedError;
    }
}
