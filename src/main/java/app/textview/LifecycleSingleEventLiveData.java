package app.textview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Each value set through j or k reaches at most one observer, once; every observer is registered
 * wrapped, not as passed in.
 */
public final class LifecycleSingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        super.e(owner, new LifecycleSingleEventObserver(this, observer));
    }

    @Override
    public final void f(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.f(new ForeverSingleEventObserver(this, observer));
    }

    @Override
    public final void j(T value) {
        this.pending.set(true);
        super.j(value);
    }

    @Override
    public final void k(T value) {
        // Both j and k raise the flag before handing the value to super.
        this.pending.set(true);
        super.k(value);
    }
}
