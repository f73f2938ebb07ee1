/*
 * Click listener that runs its action only when at least minIntervalMs have passed since the last
 * accepted click, timed with SystemClock.elapsedRealtime.
 */
package app.textview;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DebouncedClickListener implements View.OnClickListener {
    public final long minIntervalMs;
    public final Function0<Unit> action;
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // E.g. with minIntervalMs 500, clicks at 1000 ms and 1300 ms differ by 300 < 500, so the
        // second is dropped and lastClickTime stays unchanged.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.minIntervalMs) {
            return;
        }
        this.action.invoke();
        // Stamped after the action returns, so the interval counts from the end of the action.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }

    public DebouncedClickListener(long minIntervalMs, Function0<Unit> action) {
        this.minIntervalMs = minIntervalMs;
        this.action = action;
    }
}
