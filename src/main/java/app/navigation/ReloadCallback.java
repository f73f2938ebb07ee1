/*
 * Callback with one method that the holder calls to ask for a reload.
 */
package app.navigation;

public interface ReloadCallback {
    void onReload();
}
