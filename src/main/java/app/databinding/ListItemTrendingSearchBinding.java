/*
 * Abstract binding base for a row with two text views; its constructor passes zero observable
 * local fields to ViewDataBinding and then stores both views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTrendingSearchBinding extends ViewDataBinding {

    public static final int unusedFlag = 0;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;


    public ListItemTrendingSearchBinding(Object bindingComponent, View root
            , AppCompatTextView primaryText
            , AppCompatTextView secondaryText
    ) {
        // unusedFlag is 0, so this binding tracks no observable fields of its own.
        super(bindingComponent, root, unusedFlag);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
