/*
 * Holds typed references to the views of a plan screen layout, so callers can reach them without
 * looking them up. The constructor receives each view already resolved by a subclass and stores it
 * in a public final field; nothing is bound or observed here. One nested binding is exposed under
 * two field names that point to the same object, so code using either name reaches the same
 * included layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract: a concrete subclass supplies the views and implements the binding lifecycle methods
 * that ViewDataBinding leaves abstract, such as executeBindings, invalidateAll and setVariable.
 */
public abstract class PlanScreenBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout, not a plain view.
     */
    public final CaptionEditBindingBase captionEdit;

    /** captionEdit under the name the caption watcher uses for it. */
    public final CaptionEditBindingBase captionLayout;
    public final ConstraintLayout layoutSecondary;
    public final ConstraintLayout layoutMain;
    public final LinearLayoutCompat linearLayout;
    public final MaterialButton btnUpgradePlanNew;
    public final AppCompatEditText editTextOne;
    public final AppCompatEditText editTextTwo;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final AppCompatImageView imageViewThird;
    public final AppCompatImageView imageViewFourth;
    public final AppCompatImageView imageViewFifth;
    public final AppCompatImageView imageViewSixth;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textViewOne;
    public final AppCompatTextView textViewTwo;
    public final AppCompatTextView textViewThree;
    public final AppCompatTextView textViewFour;
    public final AppCompatTextView textViewFive;
    public final AppCompatTextView textViewSix;
    public final AppCompatTextView textViewSeven;
    public final AppCompatTextView textViewEight;
    public final AppCompatTextView textViewNine;
    public final AppCompatTextView textViewTen;
    public final ViewPager2 viewPager;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the group
     * references, so these fields show or hide whole sections at once.
     */
    public final Group groupFirst;
    public final Group groupSecond;
    public final Group groupThird;


    /**
     * Arguments are positional and many share a type, and their order differs from the field order
     * above. For example, the ten AppCompatTextView parameters are adjacent, so passing two of
     * them in the wrong order still compiles and silently swaps those fields.
     */
    public PlanScreenBinding(Object _bindingComponent, View _root, MaterialButton btnUpgradePlanNew,
                                AppCompatEditText editTextOne, AppCompatEditText editTextTwo, Group groupFirst, Group groupSecond,
                                Group groupThird, AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond, AppCompatImageView imageViewThird,
                                AppCompatImageView imageViewFourth, AppCompatImageView imageViewFifth, AppCompatImageView imageViewSixth,
                                ConstraintLayout layoutMain, LinearLayoutCompat linearLayout, CircularProgressIndicator progressIndicator,
                                ConstraintLayout layoutSecondary, RecyclerView recyclerView, AppCompatTextView textViewOne,
                                AppCompatTextView textViewTwo, AppCompatTextView textViewThree, AppCompatTextView textViewFour, AppCompatTextView textViewFive,
                                AppCompatTextView textViewSix, AppCompatTextView textViewSeven, AppCompatTextView textViewEight, AppCompatTextView textViewNine,
                                AppCompatTextView textViewTen, ViewPager2 viewPager, CaptionEditBindingBase captionEdit) {
        // The 1 is the base class's local field count, which sizes its slots for observable
        // fields; this binding tracks one.
        super(_bindingComponent, _root, 1);
        this.btnUpgradePlanNew = btnUpgradePlanNew;
        this.editTextOne = editTextOne;
        this.editTextTwo = editTextTwo;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.imageViewFifth = imageViewFifth;
        this.imageViewSixth = imageViewSixth;
        this.layoutMain = layoutMain;
        this.linearLayout = linearLayout;
        this.progressIndicator = progressIndicator;
        this.layoutSecondary = layoutSecondary;
        this.recyclerView = recyclerView;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.textViewFive = textViewFive;
        this.textViewSix = textViewSix;
        this.textViewSeven = textViewSeven;
        this.textViewEight = textViewEight;
        this.textViewNine = textViewNine;
        this.textViewTen = textViewTen;
        this.viewPager = viewPager;
        this.captionEdit = captionEdit;
        // This is the same reference as captionEdit, not a copy, so a null captionEdit leaves both
        // fields null.
        this.captionLayout = captionEdit;
    }

}
