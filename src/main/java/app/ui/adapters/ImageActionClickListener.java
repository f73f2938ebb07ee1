/*
 * Forwards a click on an image action to an item click listener. It passes the row position, the
 * image entity and an action code chosen from the click type given at construction.
 */
package app.ui.adapters;

import android.view.View;

import com.quanevan.models.generateImage.ImageEntity;

import app.listeners.ItemClickListener;

public final class ImageActionClickListener implements View.OnClickListener {
    public final int clickType;
    public final ItemClickListener itemClickListener;
    public final int position;
    public final ImageEntity imageEntity;

    @Override
    public final void onClick(View it) {
        // Click type 0 sends code 13, type 1 sends 10, and any other type sends 37. The fields are
        // final, so one instance always sends the same code.
        if (clickType != 0) {
            if (clickType != 1) {
                itemClickListener.onItemClick(position, this.imageEntity, 37);
            } else {
                itemClickListener.onItemClick(position, this.imageEntity, 10);
            }
        } else {
            itemClickListener.onItemClick(position, this.imageEntity, 13);
        }
    }

    public ImageActionClickListener(ItemClickListener itemClickListener, int position, ImageEntity imageEntity, int type) {
        super();
        clickType = type;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.imageEntity = imageEntity;
    }
}
