package app.navigation;

/**
 * Single-method callback with no arguments and no result.
 */
public interface OnDoneListener {
    void onDone();
}
