/*
 * Keeps fixed references to a root ConstraintLayout, a MaterialButton, an AppCompatImageView and
 * two CardView and AppCompatRadioButton pairs. The constructor copies them in after
 * bindingComponent and root reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout choose_remix_type, shared by its configuration variants.
 */
public abstract class ChooseRemixTypeBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final MaterialButton continueBtn;

    public final AppCompatImageView ivCrossModel;

    public final CardView photoBoothRemix;

    /**
     * The two radio buttons are separate fields. Nothing in this class unchecks one when the other
     * is checked, so that rule is the caller's.
     */
    public final AppCompatRadioButton rbPhotoBooth;

    public final AppCompatRadioButton rbStandard;

    public final CardView standardRemix;

    /**
     * The card and radio arguments come in the order photoBoothRemix, rbPhotoBooth, rbStandard,
     * standardRemix, so the standard pair is passed radio first.
     */
    public ChooseRemixTypeBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, MaterialButton continueBtn, AppCompatImageView ivCrossModel, CardView photoBoothRemix, AppCompatRadioButton rbPhotoBooth, AppCompatRadioButton rbStandard, CardView standardRemix) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.continueBtn = continueBtn;
        this.ivCrossModel = ivCrossModel;
        this.photoBoothRemix = photoBoothRemix;
        this.rbPhotoBooth = rbPhotoBooth;
        this.rbStandard = rbStandard;
        this.standardRemix = standardRemix;
    }
}
