package app.navigation;

/**
 * Single-method callback; each implementer decides what a retry repeats.
 */
public interface Retryable2 {
    void onRetry();
}
