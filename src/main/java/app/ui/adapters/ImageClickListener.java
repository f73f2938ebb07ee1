/*
 * Handles a tap on an image item by reporting the stored position and ImageEntity to an
 * ItemClickListener. The third argument of that call is picked by the type given at construction.
 * All four values are fixed when the listener is built, so the position reported is the one at
 * bind time, not the item's current one.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;

import com.quanevan.models.generateImage.ImageEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final ImageEntity image;
    public final ItemClickListener listener;

    public ImageClickListener(ItemClickListener itemClickListener, int position, ImageEntity imageEntity, int type) {
        this.type = type;
        this.listener = itemClickListener;
        this.position = position;
        this.image = imageEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 passes 9 and type 1 passes 17. Any other type, for example 2 or -1, falls to the
        // default and passes 53.
        switch (this.type) {
            case 0:
                ItemClickListener itemClickListener = this.listener;
                int position = this.position;
                ImageEntity imageEntity = this.image;
                // These checks fail fast on a null listener or image before the callback runs;
                // position is a primitive and needs no check.
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(imageEntity, "$imageEntity");
                itemClickListener.onItemClick(position, imageEntity, 9);
                return;
            case 1:
                ItemClickListener itemClickListener2 = this.listener;
                int position2 = this.position;
                ImageEntity imageEntity2 = this.image;
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(imageEntity2, "$imageEntity");
                itemClickListener2.onItemClick(position2, imageEntity2, 17);
                return;
            default:
                ItemClickListener itemClickListener3 = this.listener;
                int position3 = this.position;
                ImageEntity imageEntity3 = this.image;
                Intrinsics.checkNotNullParameter(itemClickListener3, "$itemClickListener");
                Intrinsics.checkNotNullParameter(imageEntity3, "$imageEntity");
                itemClickListener3.onItemClick(position3, imageEntity3, 53);
                return;
        }
    }
}
