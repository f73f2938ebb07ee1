/*
 * Keeps the one image view of the badge bottom sheet layout in a final field, set by a concrete
 * subclass's constructor. The base binding watches no observable fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_badge_bottom_sheet, shared by its configuration variants.
 */
public abstract class StyleSelectBaseBinding extends ViewDataBinding {

    public final AppCompatImageView ivMultipleBadge;

    public StyleSelectBaseBinding(Object bindingComponent, View root, AppCompatImageView ivMultipleBadge) {
        super(bindingComponent, root, 0);
        this.ivMultipleBadge = ivMultipleBadge;
    }
}
