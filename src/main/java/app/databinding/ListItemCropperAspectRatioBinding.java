/*
 * Holds the four views of a cropper aspect ratio item as final fields for subclasses to fill. The
 * constructor passes a local field count of 0 to ViewDataBinding, so the base observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCropperAspectRatioBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final View divider;
    public final ConstraintLayout wrapper;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public ListItemCropperAspectRatioBinding(Object component, View view, View divider, ConstraintLayout wrapper, AppCompatImageView icon,
            AppCompatTextView title) {
        super(component, view, 0);
        this.divider = divider;
        this.wrapper = wrapper;
        this.icon = icon;
        this.title = title;
    }
}
