package app.util;

/**
 * A fixed integer setting handed to a view model by ViewModelFactory.
 */
public final class IntConfig {
    public final int value;

    public IntConfig(int value) {
        this.value = value;
    }
}
