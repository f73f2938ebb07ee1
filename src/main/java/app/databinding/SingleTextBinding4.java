package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding  {

    /**
     * Zero is never a generated resource ID, so it can stand for no ID.
     */
    public static final int NO_ID = 0;

    public final AppCompatTextView textView;

    public SingleTextBinding4(Object bindingComponent, View viewRoot, AppCompatTextView
        textView) {
        // 0 observable fields are tracked.
        super(bindingComponent, viewRoot, 0);
        this.textView = textView;
    }

}
