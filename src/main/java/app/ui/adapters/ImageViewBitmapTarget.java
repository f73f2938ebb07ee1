/*
 * Glide target that puts a loaded bitmap into one image view and uses a fixed placeholder resource
 * when the load fails. Glide calls its three callbacks, and all of them write to the same view,
 * which is fixed when the object is built.
 */
package app.ui.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanevan.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageViewBitmapTarget extends CustomTarget {

    public final ImageView imageView;

    public ImageViewBitmapTarget( AppCompatImageView appCompatImageView) {
        super();
        this.imageView=appCompatImageView;

    }

    /**
     * Ignores the placeholder drawable passed in and shows the app's own placeholder resource
     * instead.
     */
    @Override
    public final void onLoadFailed(Drawable placeholder) {
        // Show the placeholder image
        this.imageView.setImageResource(R.drawable.ic_placeholder);
    }

    /**
     * Replaces the image view's content with the given placeholder, so the cleared bitmap is no longer shown.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
        this.imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The request must load a Bitmap; any other resource type fails this cast with a
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        this.imageView.setImageBitmap(bitmap);
    }
}
