package app.navigation;

/**
 * Single-method callback that takes no arguments and returns nothing, so a lambda can implement
 * it.
 */
public interface CompletionCallback {
    void onComplete();
}
