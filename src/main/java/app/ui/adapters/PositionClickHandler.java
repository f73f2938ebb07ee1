package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;

/**
 * Click on an unlocked milestone row: reports the row position and the milestone with click event
 * 67, the event XpMilestoneClickListener claims or opens a milestone on. Variant 0 is the only one
 * the milestone list uses.
 */
public final class PositionClickHandler implements View.OnClickListener {
    public final ItemClickListener listener;
    public final int position;
    public final int variant;
    public final Object item;

    public PositionClickHandler(ItemClickListener listener, int position, int variant, Object item) {
        this.listener = listener;
        this.position = position;
        this.variant = variant;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, item, 67);
    }
}
