/*
 * Holds an icon and a label for the generic notification list item, and offers an inflate helper
 * for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextPairBinding extends ViewDataBinding {

    public static final int NONE;

    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    static {
        NONE = 0;
    }

    public IconTextPairBinding(Object _bindingComponent, View _root,
                                  AppCompatImageView _icon, AppCompatTextView _label) {
        super(_bindingComponent, _root, 0);
        this.icon = _icon;
        this.label = _label;
    }

    /**
     * Inflates list_item_notification_generic with the default binding component (null). When
     * attachToRoot is true, the view is added to root. The binding that data binding creates for
     * that layout is returned as this type.
     */
    public static IconTextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_notification_generic, root, attachToRoot, null);
    }
}
