/*
 * Holds the views of a paged onboarding screen: a ViewPager2, a next button, close and skip
 * controls, an optional label, a price text and a tutorial link inside a root layout. A subclass
 * finds the views and passes them positionally. The constructor stores each one in a final field
 * and declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout activity_onboarding, shared by its configuration variants.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {

    public final MaterialButton btnNext;

    public final AppCompatImageView ivClose;

    public final AppCompatTextView tvOptional;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView tvCustomModelPrice;

    public final AppCompatTextView tvSkip;

    public final AppCompatTextView tvTutorialLink;

    public final ViewPager2 viewPager;

    /**
     * Several parameter names differ from their fields: btnGenerate fills btnNext, ivSkip (a text
     * view) fills tvOptional, and vpOnboarding fills viewPager; ivSkip and tvSkip are separate
     * views, so swapping them would still compile.
     */
    public OnboardingBindingBase(Object bindingComponent, View root, MaterialButton btnGenerate, AppCompatImageView ivClose, AppCompatTextView ivSkip, ConstraintLayout rootLayout, AppCompatTextView tvCustomModelPrice, AppCompatTextView tvSkip, AppCompatTextView tvTutorialLink, ViewPager2 vpOnboarding) {
        super(bindingComponent, root, 0);
        this.btnNext = btnGenerate;
        this.ivClose = ivClose;
        this.tvOptional = ivSkip;
        this.rootLayout = rootLayout;
        this.tvCustomModelPrice = tvCustomModelPrice;
        this.tvSkip = tvSkip;
        this.tvTutorialLink = tvTutorialLink;
        this.viewPager = vpOnboarding;
    }
}
