package app.textview;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends androidx.lifecycle.r_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void j(T value) {
        // Each j call marks a new value as pending.
        this.pending.set(true);
        super.j(value);
    }
}
