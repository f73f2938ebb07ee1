/*
 * Abstract binding base that keeps five views: a plain divider View, a ShapeableImageView and
 * three AppCompatTextViews. The constructor assigns each parameter to the field of the same name
 * and passes 0 as the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutMagicEditPreviewBinding extends ViewDataBinding {
    public final View divider;
    public final ShapeableImageView imageView;
    public final AppCompatTextView name;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView detail;

    public LayoutMagicEditPreviewBinding(Object component, View view, View divider, ShapeableImageView imageView,
            AppCompatTextView name, AppCompatTextView subtitle, AppCompatTextView detail) {
        super(component, view, 0);
        this.divider = divider;
        this.imageView = imageView;
        this.name = name;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
