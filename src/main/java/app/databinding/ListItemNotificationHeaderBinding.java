/*
 * Holds the single text view of a notification header row and inflates its layout. inflate passes
 * a null binding component to inflateInternal and returns the binding; the 0 given to the
 * superclass means no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemNotificationHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public static final int flagCount = 0;

    public ListItemNotificationHeaderBinding(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static ListItemNotificationHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_notification_header, root, attachToRoot, null);
    }
}
