/*
 * Single-method callback, called with no arguments to signal an update.
 */
package app.navigation;

public interface UpdateCallback {
    void onUpdate();
}
