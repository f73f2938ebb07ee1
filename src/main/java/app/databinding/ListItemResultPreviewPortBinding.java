package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the layout-sw600dp-port/list_item_result_preview layout, which holds the same views
 * as the default one.
 */
public final class ListItemResultPreviewPortBinding extends ListItemResultPreviewBinding {

    public ListItemResultPreviewPortBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root);
    }
}
