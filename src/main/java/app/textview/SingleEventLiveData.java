package app.textview;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.MutableLiveData;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void setValue(T value) {
        // Each setValue call marks a new value as pending.
        this.pending.set(true);
        super.setValue(value);
    }
}
