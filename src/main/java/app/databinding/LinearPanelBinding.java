/*
 * Abstract holder for a LinearLayoutCompat container with title and subtitle text views, fixed at
 * construction; the 0 passed up means no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Container first, then title, then subtitle; subclasses must pass them in this order.
     */
    public LinearPanelBinding(Object bindingComponent, View root, LinearLayoutCompat container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
