/*
 * Abstract binding that stores one content view beside the root and tracks no observable fields
 * (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View contentView;

    public SingleViewBinding(final Object bindingComponent, final View root, final View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
