package app.ui.adapters;

import android.view.View;

/**
 * Reports the model at the position captured when this listener was created. It passes no adapter
 * position and uses action id 23.
 */
public final class CustomModelHeaderClickListener implements View.OnClickListener {
    public final CustomModelAdapter adapter;
    public final int position;

    public CustomModelHeaderClickListener(CustomModelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(
                null,
                adapter.models.get(position),
                23
        );
    }
}
