package app.navigation;

import androidx.lifecycle.Observer;

/**
 * Forwards each change to the callback. Equality and hash come from the callback alone, and mode
 * plays no part.
 */
public final class ObserverDelegate implements Observer, ga.e {
    public final int mode;
    public final fa.l_2 callback;

    public ObserverDelegate(int mode, fa.l_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof ga.e)) {
            return ga.h_2.a(a(), ((ga.e) obj).a());
        }
        return false;
    }

    @Override
    public final fa.l_2 a() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
