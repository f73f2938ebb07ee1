package app.navigation;

/**
 * Single no-argument clear callback with no return value.
 */
public interface ClearListener {
    void onClear();
}
