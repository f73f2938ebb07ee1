/*
 * Abstract base holding the image-preview layout's ConstraintLayout, close icon and ViewPager2 as
 * final fields, each set once in the constructor. Subclasses supply these views from the mapped
 * view array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class LayoutCustomModelImagePreviewBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final ViewPager2 pager;

    public LayoutCustomModelImagePreviewBinding(Object _bindingComponent, View _root,
                                   ConstraintLayout _container, AppCompatImageView _icon,
                                   ViewPager2 _pager) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.container = _container;
        this.icon = _icon;
        this.pager = _pager;
    }

}
