/*
 * Countdown that hides the flGif container of an XPUseNowFragment when it finishes.
 */
package app.navigation;

import android.os.CountDownTimer;
import android.widget.FrameLayout;

import com.quanevan.ui.fragment.XPUseNowFragment;
import com.quanevan.utils.ViewExtensionsKt;

public final class GifHideTimer extends CountDownTimer {
    public final XPUseNowFragment fragment;

    public GifHideTimer(XPUseNowFragment fragment) {
        // Runs for 2000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        super(2000, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {
    }

    // Hides the GIF container once the timer runs out.
    @Override
    public void onFinish() {
        FrameLayout flGif = XPUseNowFragment.bindingOf(fragment).flGif;
        ViewExtensionsKt.hideView(flGif);
    }
}
