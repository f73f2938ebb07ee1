/*
 * Declares a single no-argument callback that triggers an action.
 */
package app.navigation;

public interface ActionCallback {
    void onAction();
}
