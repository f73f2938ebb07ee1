/*
 * Wraps an observer registered through observeForever on a LifecycleSingleEventLiveData. It
 * forwards a value only while the live data's pending flag is set, and clears that flag in the
 * same atomic step.
 */
package app.textview;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ForeverSingleEventObserver implements Observer {
    public final LifecycleSingleEventLiveData owner;
    public final Observer observer;

    public ForeverSingleEventObserver(LifecycleSingleEventLiveData owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        LifecycleSingleEventLiveData liveData = owner;
        Observer target = observer;

        Intrinsics.checkNotNullParameter(liveData, "this$0");
        Intrinsics.checkNotNullParameter(target, "$observer");
        // Every wrapper on this live data shares the flag, so only the first to see a new value
        // passes it on; the rest read false.
        if (liveData.pending.compareAndSet(true, false)) {
            target.onChanged(value);
        }
    }
}
