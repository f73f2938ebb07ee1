/*
 * Abstract binding holding two text views, each reachable under two field names. The constructor
 * assigns each argument to two fields, so each pair refers to one view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class DualTextBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;

    /** primaryText and secondaryText under the names the leaderboard header uses for them. */
    public final androidx.appcompat.widget.AppCompatTextView headerSection;

    /**
     * Set to the same object as secondaryText, so a change made through either name affects one
     * view.
     */
    public final androidx.appcompat.widget.AppCompatTextView bodySection;

    public DualTextBinding(Object bindingComponent, View root
            , androidx.appcompat.widget.AppCompatTextView primaryText
            , androidx.appcompat.widget.AppCompatTextView secondaryText
            ) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.headerSection = primaryText;
        this.bodySection = secondaryText;
    }

}
