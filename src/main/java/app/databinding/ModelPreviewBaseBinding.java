/*
 * Abstract holder for a preview row's views: a group, two images, a seek bar and three labels,
 * each set once in the constructor. Two further fields expose the group and the preview image
 * under second names that point to the same objects. inflate builds the
 * list_item_selected_model_generate layout through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ModelPreviewBaseBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below and not changed anywhere here.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Group groupPreview;
    @NonNull
    public final AppCompatImageView ivPreview;
    @NonNull
    public final ShapeableImageView ivModelThumb;
    @NonNull
    public final AppCompatSeekBar seekBarProgress;
    @NonNull
    public final AppCompatTextView tvLabelPrimary;
    @NonNull
    public final AppCompatTextView tvLabelSecondary;
    @NonNull
    public final AppCompatTextView tvLabelTertiary;

    static {
        DEFAULT_VALUE = 0;
    }

    /** groupPreview under the name the screen code uses for it, groupStrength. */
    public final Group groupStrength;

    /** ivPreview under the name the screen code uses for it, ivCross. */
    public final AppCompatImageView ivCross;

    /**
     * Passes 0 observed local fields to ViewDataBinding. groupStrength and ivCross receive the
     * same objects as groupPreview and ivPreview, so both names act on one view.
     */
    public ModelPreviewBaseBinding(@Nullable Object component, @NonNull View root
        , Group groupPreview
        , AppCompatImageView ivPreview
        , ShapeableImageView ivModelThumb
        , AppCompatSeekBar seekBarProgress
        , AppCompatTextView tvLabelPrimary
        , AppCompatTextView tvLabelSecondary
        , AppCompatTextView tvLabelTertiary
    ) {
        super(component, root, 0);
        this.groupPreview = groupPreview;
        this.ivPreview = ivPreview;
        this.ivModelThumb = ivModelThumb;
        this.seekBarProgress = seekBarProgress;
        this.tvLabelPrimary = tvLabelPrimary;
        this.tvLabelSecondary = tvLabelSecondary;
        this.tvLabelTertiary = tvLabelTertiary;
        this.groupStrength = groupPreview;
        this.ivCross = ivPreview;
    }

    /**
     * Inflates list_item_selected_model_generate into root with attachToRoot passed through and no
     * DataBindingComponent. The library creates the binding registered for that layout, and it is
     * returned as this type.
     */
    public static ModelPreviewBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_selected_model_generate, root, attachToRoot, null);
    }
}
