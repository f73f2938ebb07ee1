/*
 * Callback interface whose single method takes no arguments and returns nothing.
 */
package app.navigation;

public interface DismissListener {
    void onDismiss();
}
