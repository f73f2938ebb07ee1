/*
 * Gives typed access to an options-sheet row's layout, two icons and title text, and inflates that
 * row. The constructor takes the binding component last and passes it to the superclass first,
 * with 0 observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemOptionsSheetBinding extends ViewDataBinding {

    // Default value constant
    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView leftIcon;

    public final AppCompatTextView titleText;

    public final AppCompatImageView rightIcon;

    /**
     * Callers must match this parameter order: the subclass passes slot 3 as leftIcon, slot 2 as
     * rightIcon, slot 1 as titleText and slot 0 as the layout.
     */
    public ListItemOptionsSheetBinding(View view, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText, ConstraintLayout layout, Object obj) {
        super(obj, view, 0);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = layout;
        this.titleText = titleText;
    }

    public static ListItemOptionsSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_options_sheet, root, attachToRoot, null);
    }
}
