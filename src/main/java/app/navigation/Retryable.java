package app.navigation;

/**
 * Single-method callback: retry takes no arguments and returns nothing.
 */
public interface Retryable {
    void retry();
}
