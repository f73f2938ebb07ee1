/*
 * Touch listener that lets a scrollable child keep a gesture from its parent, then, when the
 * finger lifts, scrolls the fragment's scroll container back to a fixed view. Kind 0 serves
 * GenerateFragment and smoothly scrolls to the description input. Every other kind jumps the
 * detail scroll view to its footer. Both branches return false, so the touched view still handles
 * the event itself.
 */
package app.navigation;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.databinding.FragmentGenerateBinding;
import app.databinding.CustomModelDetailBinding;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.InpaintingFragment;

public final class ScrollResetTouchListener implements View.OnTouchListener {
    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = (GenerateFragment) this.fragment;
                // Requested on every event, so the parent cannot start intercepting partway
                // through the gesture.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // On release, scroll back to the anchor view and let the parent intercept again
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    NestedScrollView scrollView = ((FragmentGenerateBinding) fragment.getBinding()).scrollContainer;
                    int anchorX = (int) ((FragmentGenerateBinding) fragment.getBinding()).descriptionInput.getX();
                    int anchorY = (int) ((FragmentGenerateBinding) fragment.getBinding()).descriptionInput.getY();
                    // smoothScrollBy takes offsets from the current scroll, not positions. With the anchor
                    // at y=400 and scrollY=150 it receives 250.
                    scrollView.smoothScrollBy(anchorX - scrollView.getScrollX(), anchorY - scrollView.getScrollY());
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
            default: {
                BaseFragment fragment = (InpaintingFragment) this.fragment;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking drops the pointer-index bits, as in the first branch. Here scrollTo
                // takes absolute positions and jumps without animation, unlike the offset-based
                // smooth scroll above.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    ((CustomModelDetailBinding) fragment.getBinding()).scrollView.scrollTo(
                            (int) ((CustomModelDetailBinding) fragment.getBinding()).footerLayout.getX(),
                            (int) ((CustomModelDetailBinding) fragment.getBinding()).footerLayout.getY());
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        }
    }

    public ScrollResetTouchListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
