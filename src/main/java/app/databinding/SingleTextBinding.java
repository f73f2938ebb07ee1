/*
 * Holds one text view and offers a static inflate() for one fixed layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final AppCompatTextView text;

    static {
        DEFAULT_INDEX = 0;
    }

    public SingleTextBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.text = appCompatTextView;
    }

    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates list_item_trending_text_waiting with no binding component; the type of the
        // returned binding comes from that layout, and attachToRoot keeps its LayoutInflater
        // meaning.
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_trending_text_waiting, root, attachToRoot, null);
    }
}
