/*
 * Long-click handler fixed to one adapter position. On a long press it reads the models entry at
 * that position and reports the position, the item and action code 25 to the adapter's
 * itemClickListener, then returns true so the press counts as handled.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;

public final class ImageOptionLongClickListener implements View.OnLongClickListener {
    public final CustomModelAdapter adapter;

    public final int position;

    public ImageOptionLongClickListener(CustomModelAdapter customModelAdapter, int i) {
        this.adapter = customModelAdapter;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View v) {
        CustomModelAdapter adapter = this.adapter;
        int position = this.position;
        ItemClickListener listener = adapter.itemClickListener;
        Object item = adapter.models.get(position);
        listener.onItemClick(Integer.valueOf(position), item, 25);
        return true;
    }
}
