/*
 * Holds the card and image views of one list item, so callers can use them without id lookups.
 * Subclasses pass both views in; the superclass gets 0 observed fields, so no data changes are
 * watched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ListItemMoreFromCreatorBinding extends ViewDataBinding {

    public static final int STATE_INDEX;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView image;

    static {
        STATE_INDEX = 0;
    }

    public ListItemMoreFromCreatorBinding(Object bindingComponent, @NonNull View root, @NonNull MaterialCardView card, @NonNull AppCompatImageView image) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
    }
}
