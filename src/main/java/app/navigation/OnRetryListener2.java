package app.navigation;

/**
 * Callback with no arguments and no result, run for a retry.
 */
public interface OnRetryListener2 {
   void onRetry();
}
