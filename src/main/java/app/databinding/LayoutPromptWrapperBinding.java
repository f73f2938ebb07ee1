/*
 * Abstract binding base that holds 25 view references. Every field is final and is set once in the
 * constructor. Subclasses map the view tree and must pass each view in the parameter order shown,
 * which follows the field order. Several parameters share a type, so a call that swaps two of them
 * still compiles but binds the wrong view to a field. The base itself registers no observables and
 * evaluates no expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of layout layout_prompt_result_wrapper, shared by its configuration variants.
 */
public abstract class LayoutPromptWrapperBinding extends ViewDataBinding {

    /**
     * Typed only as View, so any view class in the layout at this id fits.
     */
    public final View aspectView;

    /**
     * The four Group fields are ConstraintLayout helpers. Setting visibility on a Group applies it
     * to every view that Group references, so one call shows or hides a whole section.
     */
    public final Group groupNegativePrompt;

    public final Group groupPrompt;

    public final Group groupPromptModel;

    public final Group groupSeed;

    /**
     * One edit icon per section; each is a separate view, so click handling must be set on each
     * one.
     */
    public final AppCompatImageView ivAspectRatioEdit;

    public final AppCompatImageView ivLabelEdit;

    public final AppCompatImageView ivLabelModelEdit;

    public final AppCompatImageView ivNegativePromptEdit;

    public final AppCompatImageView ivSeeMoreSeeLess;

    public final AppCompatImageView ivSeedEdit;

    /**
     * A ShapeableImageView, unlike the AppCompatImageView icons around it, so its outline can
     * follow a Material shape appearance.
     */
    public final ShapeableImageView ivStyle;

    public final AppCompatImageView ivStyleEdit;

    public final AppCompatTextView labelResultSeed;

    /**
     * A ConstraintLayout nested inside the root, kept as its own reference.
     */
    public final ConstraintLayout layoutChildPromptWrapper;

    public final LinearLayoutCompat llAspectRatioWrapper;

    public final LinearLayoutCompat llStyleWrapper;

    /**
     * This class sets no adapter or layout manager; whatever fills the list must set them on this
     * field.
     */
    public final RecyclerView rvSelectedModels;

    public final AppCompatTextView tvAspectRatio;

    public final AppCompatTextView tvAspectRatioDimen;

    public final AppCompatTextView tvCustomSeedText;

    public final AppCompatTextView tvNegativePromptText;

    public final AppCompatTextView tvPromptText;

    public final AppCompatTextView tvStyle;

    public final LinearLayoutCompat wrapperStyle;

    /**
     * The 25 views follow the component and the root. Seven parameters are AppCompatImageView and
     * seven are AppCompatTextView, so swapping two of the same type compiles but wires the wrong
     * view.
     */
    public LayoutPromptWrapperBinding(Object bindingComponent, View root, View aspectView, Group groupNegativePrompt, Group groupPrompt, Group groupPromptModel, Group groupSeed, AppCompatImageView ivAspectRatioEdit, AppCompatImageView ivLabelEdit, AppCompatImageView ivLabelModelEdit, AppCompatImageView ivNegativePromptEdit, AppCompatImageView ivSeeMoreSeeLess, AppCompatImageView ivSeedEdit, ShapeableImageView ivStyle, AppCompatImageView ivStyleEdit, AppCompatTextView labelResultSeed, ConstraintLayout layoutChildPromptWrapper, LinearLayoutCompat llAspectRatioWrapper, LinearLayoutCompat llStyleWrapper, RecyclerView rvSelectedModels, AppCompatTextView tvAspectRatio, AppCompatTextView tvAspectRatioDimen, AppCompatTextView tvCustomSeedText, AppCompatTextView tvNegativePromptText, AppCompatTextView tvPromptText, AppCompatTextView tvStyle, LinearLayoutCompat wrapperStyle) {
        // 0 local fields: this base registers no observables.
        super(bindingComponent, root, 0);
        this.aspectView = aspectView;
        this.groupNegativePrompt = groupNegativePrompt;
        this.groupPrompt = groupPrompt;
        this.groupPromptModel = groupPromptModel;
        this.groupSeed = groupSeed;
        this.ivAspectRatioEdit = ivAspectRatioEdit;
        this.ivLabelEdit = ivLabelEdit;
        this.ivLabelModelEdit = ivLabelModelEdit;
        this.ivNegativePromptEdit = ivNegativePromptEdit;
        this.ivSeeMoreSeeLess = ivSeeMoreSeeLess;
        this.ivSeedEdit = ivSeedEdit;
        this.ivStyle = ivStyle;
        this.ivStyleEdit = ivStyleEdit;
        this.labelResultSeed = labelResultSeed;
        this.layoutChildPromptWrapper = layoutChildPromptWrapper;
        this.llAspectRatioWrapper = llAspectRatioWrapper;
        this.llStyleWrapper = llStyleWrapper;
        this.rvSelectedModels = rvSelectedModels;
        this.tvAspectRatio = tvAspectRatio;
        this.tvAspectRatioDimen = tvAspectRatioDimen;
        this.tvCustomSeedText = tvCustomSeedText;
        this.tvNegativePromptText = tvNegativePromptText;
        this.tvPromptText = tvPromptText;
        this.tvStyle = tvStyle;
        this.wrapperStyle = wrapperStyle;
    }
}
