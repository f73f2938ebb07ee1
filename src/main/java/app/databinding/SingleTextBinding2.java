package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final AppCompatTextView textView;

    public static final int flagCount = 0;

    /**
     * Passes 0 as the local-field count, so this base reserves no local-field slots.
     */
    public SingleTextBinding2(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static SingleTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_notification_header, root, attachToRoot, null);
    }
}
