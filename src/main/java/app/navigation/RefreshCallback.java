/*
 * Callback with one method that the holder calls to ask for a refresh.
 */
package app.navigation;

public interface RefreshCallback {
    void onRefresh();
}
