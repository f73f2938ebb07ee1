package app.navigation;

/**
 * Single-method callback that takes no arguments and returns nothing.
 */
public interface Callback {
    void run();
}
