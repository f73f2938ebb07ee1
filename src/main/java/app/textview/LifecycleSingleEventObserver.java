/*
 * Wraps an observer registered with a lifecycle owner through observe on a
 * LifecycleSingleEventLiveData. It forwards a value only when it is the one that clears the shared
 * pending flag, so a value reaches at most one wrapper on that live data.
 */
package app.textview;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleSingleEventObserver implements Observer {
    public final LifecycleSingleEventLiveData owner;
    public final Observer observer;

    public LifecycleSingleEventObserver(LifecycleSingleEventLiveData owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        LifecycleSingleEventLiveData liveData = owner;
        Observer target = observer;

        Intrinsics.checkNotNullParameter(liveData, "this$0");
        Intrinsics.checkNotNullParameter(target, "$observer");
        if (liveData.pending.compareAndSet(true, false)) {
            target.onChanged(value);
        }
    }
}
