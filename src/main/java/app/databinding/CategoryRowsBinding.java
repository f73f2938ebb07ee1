/*
 * Abstract data-binding holder for a layout with four LinearLayout sections, which a subclass
 * supplies through the constructor; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryRowsBinding extends ViewDataBinding {

    public static final int defaultValue;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    static {
        defaultValue = 0;
    }

    public CategoryRowsBinding(Object bindingComponent, View root, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour) {
        // Zero is the local field count given to ViewDataBinding, so no observable fields are
        // tracked.
        super(bindingComponent, root, 0);
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
    }

}
