/*
 * Base for a feed filter type row with one text view, labelText. It passes 0 as the local field
 * count, so no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFeedFilterTypeBinding extends ViewDataBinding {
    public static final int UNSET_ID;

    public final AppCompatTextView labelText;

    static {
        UNSET_ID = 0;
    }

    public ListItemFeedFilterTypeBinding(Object _bindingComponent, View _root
        , AppCompatTextView labelText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }
}
