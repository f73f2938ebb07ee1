/*
 * Abstract binding that exposes a list row's icon, title, subtitle, count text and a nested
 * RecyclerView as final fields, with zero observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * This is assigned in the static block rather than at the declaration, so it is not a
     * compile-time constant. Other classes read 0 from the field at run time instead of inlining
     * it.
     */
    public static final int UNSET_ID;

    public final AppCompatImageView iconImage;
    public final RecyclerView listView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;

    static {
        UNSET_ID = 0;
    }

    public ListItemBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconImage, RecyclerView listView, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView countText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
