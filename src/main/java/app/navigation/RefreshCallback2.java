/*
 * Single-method callback for reacting when a refresh is requested.
 */
package app.navigation;

public interface RefreshCallback2 {
    void onRefresh();
}
