/*
 * Handles touches on image package rows, and the type of target depends on variant. For variant 0
 * it must be a ResultViewHolder, otherwise an ImagePackageAdapter, and a mismatch fails the cast
 * at the first touch. Variant 0 shows the parent image in place of the preview while a finger is
 * down; other variants pass events to the adapter's gesture detector.
 */
package app.ui.adapters;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanevan.ui.adapters.ImagePackageAdapter;
import com.quanevan.utils.ViewExtensionsKt;

public final class PackageTouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public PackageTouchListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (variant) {
            case 0:
                // Show the parent image while pressed, the preview otherwise
                ImagePackageAdapter.ResultViewHolder holder = (ImagePackageAdapter.ResultViewHolder)this.target;
                // These are raw action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
                // ACTION_CANCEL. Moves and other actions leave the images as they are. A cancel
                // also brings the preview back, so a scroll that takes over the gesture does not
                // leave the parent image showing.
                switch(event.getAction()) {
                    case 0:
                        AppCompatImageView parentImage = holder.binding.ivParentImage;
                        ViewExtensionsKt.showView(parentImage);
                        AppCompatImageView preview = holder.binding.ivExplorePreview;
                        // INVISIBLE hides the preview but keeps its layout space.
                        preview.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                    case 3:
                        parentImage = holder.binding.ivParentImage;
                        ViewExtensionsKt.hideView(parentImage);
                        preview = holder.binding.ivExplorePreview;
                        ViewExtensionsKt.showView(preview);
                }

                // Returning true claims the gesture, so later events for this touch keep arriving
                // here.
                return true;
            default:
                ImagePackageAdapter adapter = (ImagePackageAdapter)target;
                GestureDetector gestureDetector = adapter.gestureDetector;
                // With no detector set, the event is dropped but still counts as consumed.
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                }
                return true;

        }
    }
}
