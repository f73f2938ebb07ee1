/*
 * Forwards a tap on an image item to an ItemClickListener with the item's position and
 * ImageEntity, plus a fixed action code that depends on mode. Mode 0 sends code 20 at once. Any
 * other mode sends code 28, but first disables the tapped view and posts a mode-0 ViewPostRunnable
 * to re-enable it.
 */
package app.ui.adapters;

import android.os.Handler;
import android.view.View;

import app.ui.adapters.ViewPostRunnable;
import app.listeners.ItemClickListener;

import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.ui.adapters.ImagePackageAdapter;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItemClickListener implements View.OnClickListener {
    /**
     * 0 chooses the immediate code-20 path and every other value chooses the throttled code-28
     * path.
     */
    public final int mode;
    public final ItemClickListener clickListener;
    public final int position;
    public final ImageEntity imageEntity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ItemClickListener itemClickListener = this.clickListener;
                int itemPosition = this.position;
                ImageEntity imageEntity = this.imageEntity;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(imageEntity, "$imageEntity");
                // Besides the missing throttling, the constant 20 in the third argument is the
                // only difference from the other branch.
                itemClickListener.onItemClick(itemPosition, imageEntity, 20);
                return;
            // The view is disabled before the callback, so repeat taps cannot fire it while it
            // stays disabled. ViewPostRunnable re-enables it 1000 ms later.
            default:
                ItemClickListener itemClickListener2 = this.clickListener;
                int itemPosition2 = this.position;
                ImageEntity imageEntity2 = this.imageEntity;
                int defaultValue = ImagePackageAdapter.ResultViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(imageEntity2, "$imageEntity");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewExtensionsKt.disableView(view);
                // new Handler() binds to the current thread's looper, so the re-enable runs on the
                // thread that handled the click.
                new Handler().postDelayed(new ViewPostRunnable(view, 0), 1000L);
                itemClickListener2.onItemClick(itemPosition2, imageEntity2, 28);
                return;
        }
    }

    public ImageItemClickListener(ItemClickListener itemClickListener, int position, ImageEntity imageEntity, int mode) {
        this.mode = mode;
        this.clickListener = itemClickListener;
        this.position = position;
        this.imageEntity = imageEntity;
    }
}
