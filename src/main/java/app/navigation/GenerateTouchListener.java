/*
 * Touch listener for the generate screen with two modes that share the same logic and differ only
 * in the view they scroll to. On every touch event it stops parent views from intercepting. When
 * the finger lifts, it smoothly scrolls the scroll container to the target's position and releases
 * interception again.
 */
package app.navigation;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.databinding.FragmentGenerateBinding;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.GenerateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateTouchListener implements android.view.View.OnTouchListener {
    public final int type;
    public final GenerateFragment fragment;

    public GenerateTouchListener(GenerateFragment generateFragment, int type) {
        switch (type) {
            case 0:
                this.type = type;
                this.fragment = generateFragment;
                break;
            default:
                this.type = type;
                this.fragment = generateFragment;
                break;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Requested on every event, so the enclosing scroll container cannot take over the
                // gesture before the finger lifts.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // 1 is MotionEvent.ACTION_UP
                if ((event.getAction() & 0xff) == 1) {
                    NestedScrollView nestedScrollView = ((FragmentGenerateBinding) baseFragment.getBinding()).scrollContainer;
                    int targetX = (int) ((FragmentGenerateBinding) baseFragment.getBinding()).menuLayout.getRoot().getX();
                    int targetY = (int) ((FragmentGenerateBinding) baseFragment.getBinding()).menuLayout.getRoot().getY();
                    // smoothScrollBy takes deltas, so the current scroll offset is subtracted from
                    // the target position. Example: target y 800 with scrollY 300 scrolls down by
                    // 500.
                    nestedScrollView.smoothScrollBy(targetX - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY());
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false;
            default:
                BaseFragment generateFragment = this.fragment;
                int defaultValue = GenerateFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & 0xff) == 1) {
                    NestedScrollView scrollView = ((FragmentGenerateBinding) generateFragment.getBinding()).scrollContainer;
                    int anchorX = (int) ((FragmentGenerateBinding) generateFragment.getBinding()).cardLayout1.getX();
                    int anchorY = (int) ((FragmentGenerateBinding) generateFragment.getBinding()).cardLayout1.getY();
                    // Same delta rule as the seeds branch, measured against the negative prompt box.
                    scrollView.smoothScrollBy(anchorX - scrollView.getScrollX(), anchorY - scrollView.getScrollY());
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
        }
    }
}
