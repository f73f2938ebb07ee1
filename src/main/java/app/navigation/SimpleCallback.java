/*
 * Callback interface with one argument-free method.
 */
package app.navigation;

public interface SimpleCallback {
    void onCallback();
}
