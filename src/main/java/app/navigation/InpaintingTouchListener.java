/*
 * Keeps a touch gesture inside the view it is attached to while the gesture lasts, then on release
 * scrolls the fragment's scroll view to the button bar's position.
 */
package app.navigation;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.CustomModelDetailBinding;

import com.quanevan.ui.fragment.InpaintingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InpaintingTouchListener implements View.OnTouchListener {

    public final InpaintingFragment fragment;

    public InpaintingTouchListener(InpaintingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        InpaintingFragment owner = fragment;
        int marker = InpaintingFragment.classMarker;
        // Throws at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Asked on every event, so the parent cannot take over the gesture midway.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // On release, scroll to the button bar and let the parent intercept touches again.
        if ((event.getAction() & 255) == 1) {
            ((CustomModelDetailBinding) owner.getBinding()).scrollView.scrollTo((int) ((CustomModelDetailBinding) owner.getBinding()).buttonBar.getX(), (int) ((CustomModelDetailBinding) owner.getBinding()).buttonBar.getY());
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
