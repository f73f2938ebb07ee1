/*
 * Callback interface with one method, onAction, taking and returning nothing.
 */
package app.navigation;

public interface ActionListener {
    void onAction();
}
