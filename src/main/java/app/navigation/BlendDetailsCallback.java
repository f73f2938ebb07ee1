/*
 * A single argument-free callback, onAction, for the blend details flow.
 */
package app.navigation;

public interface BlendDetailsCallback {
    void onAction();
}
