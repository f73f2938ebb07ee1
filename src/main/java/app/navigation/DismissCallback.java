/*
 * Single-method callback for reacting when something is dismissed.
 */
package app.navigation;

public interface DismissCallback {
    void onDismiss();
}
