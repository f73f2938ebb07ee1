/*
 * Declares a single no-argument callback, onDismiss, for implementers.
 */
package app.navigation;

public interface DismissListener2 {
    void onDismiss();
}
