/*
 * Abstract binding holding a title text view and a RelativeLayout container as final public
 * fields. The constructor sets them once and passes ViewDataBinding a local observable field count
 * of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTitleBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final RelativeLayout container;

    public RelativeTitleBinding(Object bindingComponent, View root
        , AppCompatTextView title
        , RelativeLayout container
    ) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.container = container;
    }

}
