/*
 * A long press on an upload reports its bind-time position and item to the listener with code 2,
 * but only while the adapter is not in selection mode.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;
import com.quanevan.models.MyUploads;

public final class UploadLongClickListener implements View.OnLongClickListener {
    public final UploadsAdapter adapter;
    public final ItemClickListener itemClickListener;
    public final int position;
    public final MyUploads imageToBeUploaded;

    public UploadLongClickListener(
            int position,
            MyUploads imageToBeUploaded,
            UploadsAdapter adapter,
            ItemClickListener itemClickListener
    ) {
        this.adapter = adapter;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.imageToBeUploaded = imageToBeUploaded;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!adapter.isSelectionEnabled) {
            itemClickListener.onItemClick(
                    position,
                    imageToBeUploaded,
                    2
            );
        }
        // Returning true consumes the long press even when selection mode blocks the report, so no
        // ordinary click fires after it.
        return true;
    }
}
