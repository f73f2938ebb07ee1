/*
 * Callback with one no-argument method, so a lambda can implement it.
 */
package app.navigation;

public interface OnRetryListener {

    void onRetry();
}
