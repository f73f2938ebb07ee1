package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;

/**
 * Click handler bound to a fixed adapter position. It passes the position, the models item at
 * that position and action code 22 to the adapter's itemClickListener.
 */
public final class ImageOptionClickListener implements View.OnClickListener {
    public final CustomModelAdapter adapter;

    public final int position;

    public ImageOptionClickListener(CustomModelAdapter customModelAdapter, int i) {
        this.adapter = customModelAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        CustomModelAdapter adapter = this.adapter;
        int position = this.position;
        ItemClickListener listener = adapter.itemClickListener;
        // The position is captured at creation, so it must still index models at click time.
        Object item = adapter.models.get(position);
        listener.onItemClick(Integer.valueOf(position), item, 22);
    }
}
