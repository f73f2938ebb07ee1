/*
 * Callback with one no-argument method, so a lambda can implement it.
 */
package app.navigation;

public interface OnCancelListener {
    void onCancel();
}
