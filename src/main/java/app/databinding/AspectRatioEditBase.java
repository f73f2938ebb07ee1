/*
 * Keeps the aspect-ratio editing views, the preview and its label, the ratio list, the resolution
 * text and the save and cancel controls, as final fields set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_aspect_ratio, shared by its configuration variants.
 */
public abstract class AspectRatioEditBase extends ViewDataBinding {

    public final ImageView aspectRatioView;

    public final AppCompatTextView aspectRatioViewText;

    public final MaterialButton btnSave;

    public final ConstraintLayout clAspectRatioView;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvAspectRatioCollection;

    public final AppCompatTextView tvCancel;

    /**
     * A plain TextView, unlike the AppCompatTextView fields, so only the framework TextView API is
     * available through it.
     */
    public final TextView tvResolutionPixels;

    /**
     * Several parameters share a type, such as the two ConstraintLayouts and the two
     * AppCompatTextViews, so their order must match the field list or views end up under the wrong
     * names.
     */
    public AspectRatioEditBase(Object bindingComponent, View root, ImageView aspectRatioView, AppCompatTextView aspectRatioViewText, MaterialButton btnSave, ConstraintLayout clAspectRatioView, ConstraintLayout rootLayout, RecyclerView rvAspectRatioCollection, AppCompatTextView tvCancel, TextView tvResolutionPixels) {
        super(bindingComponent, root, 0);
        this.aspectRatioView = aspectRatioView;
        this.aspectRatioViewText = aspectRatioViewText;
        this.btnSave = btnSave;
        this.clAspectRatioView = clAspectRatioView;
        this.rootLayout = rootLayout;
        this.rvAspectRatioCollection = rvAspectRatioCollection;
        this.tvCancel = tvCancel;
        this.tvResolutionPixels = tvResolutionPixels;
    }
}
