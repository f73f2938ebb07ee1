/*
 * Holds the views of the list_item_my_uploads row under two sets of names. One set is the
 * positional fields set from the constructor arguments. The other is aliases named after the
 * layout's ids, each pointing to the same view object. Both static inflate methods inflate that
 * same layout through ViewDataBinding.inflateInternal with no binding component. The two-argument
 * form always passes false, which leaves the row unattached so its parent can add it. Subclasses
 * supply the concrete views; this class only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * ViewDataBinding for the my uploads list item layout.
 */
public abstract class MyUploadsItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final ProgressBar progressBar;

    public final AppCompatImageView uploadIcon;

    public final LinearLayout listContainer;

    public final AppCompatTextView titleText;

    // The same views under their list_item_my_uploads ids, as the adapters name them.
    public final AppCompatImageView ivCheckIcon;
    public final AppCompatImageView ivMyUpload;
    public final AppCompatImageView ivPlus;
    public final ProgressBar ivProgreeBar;
    public final AppCompatImageView ivRedDot;
    public final LinearLayout layoutAddImage;
    public final AppCompatTextView tvPlus;

    public MyUploadsItemBinding(
            final Object object,
            final View view,
            final ConstraintLayout rootLayout,
            final AppCompatImageView iconOne,
            final AppCompatImageView iconTwo,
            final AppCompatImageView iconThree,
            final ProgressBar progressBar,
            final AppCompatImageView uploadIcon,
            final LinearLayout listContainer,
            final AppCompatTextView titleText
    ) {
        // The 0 is the number of observed local fields, so no field listeners are set up for this
        // binding.
        super(object, view, 0);
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.progressBar = progressBar;
        this.uploadIcon = uploadIcon;
        this.listContainer = listContainer;
        this.titleText = titleText;
        // The aliases are set from the same parameters as the positional fields. Since every field
        // is final, each pair always refers to one view; for example ivPlus and iconThree are the
        // same object.
        this.ivCheckIcon = iconOne;
        this.ivMyUpload = iconTwo;
        this.ivPlus = iconThree;
        this.ivProgreeBar = progressBar;
        this.ivRedDot = uploadIcon;
        this.layoutAddImage = listContainer;
        this.tvPlus = titleText;
    }

    /** The same inflation, for callers that pass the attach flag (always false for list rows). */
    public static MyUploadsItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToGroup) {
        return (MyUploadsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_my_uploads, group,
                attachToGroup, null);
    }

    /**
     * Shortcut for list rows that behaves like calling the three-argument form with false.
     */
    public static MyUploadsItemBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // Loads the generated mapper before inflating; no binding component is passed
        DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (MyUploadsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_my_uploads, group,
                false, null);
    }
}
