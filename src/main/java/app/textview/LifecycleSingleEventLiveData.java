package app.textview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Each value set through setValue or postValue reaches at most one observer, once; every observer is registered
 * wrapped, not as passed in.
 */
public final class LifecycleSingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        super.observe(owner, new LifecycleSingleEventObserver(this, observer));
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observeForever(new ForeverSingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }

    @Override
    public final void postValue(T value) {
        // Both setValue and postValue raise the flag before handing the value to super.
        this.pending.set(true);
        super.postValue(value);
    }
}
