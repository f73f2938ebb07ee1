/*
 * Gives typed access to a collection row's root, two icons and title, plus the CollectionItem the
 * row shows. A subclass supplies the views through the constructor and implements setItem, which
 * stores the item and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.models.CollectionItem;

public abstract class ListItemMyCollectionsBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    /**
     * Set through setItem and read when the subclass's executeBindings runs.
     */
    public CollectionItem item;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final AppCompatTextView title;

    public ListItemMyCollectionsBinding(Object component, View view, ConstraintLayout rootLayout, AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView title) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.title = title;
    }

    public abstract void setItem(CollectionItem item);
}
