/*
 * Keeps the one text view of a trending list item layout in a final field. A concrete subclass's
 * constructor sets it once, and no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout list_item_trending_text_flex, shared by its configuration variants.
 */
public abstract class RankedTextBaseBinding extends ViewDataBinding {

    public final AppCompatTextView text;

    public RankedTextBaseBinding(Object bindingComponent, View root, AppCompatTextView text) {
        super(bindingComponent, root, 0);
        this.text = text;
    }
}
