/*
 * Holds one value that take() hands out at most once; every later call returns null.
 */
package app.textview;

public final class ConsumableValue<T> {
    public final T value;

    public boolean consumed = false;

    public ConsumableValue(Boolean value) {
        this.value = (T) value;
    }

    public final T take() {
        if (consumed)
            return null;

        consumed = true;
        return value;
    }
}
