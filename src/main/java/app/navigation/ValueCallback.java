/*
 * Declares a single callback, onValue, which takes no arguments and returns nothing.
 */
package app.navigation;

public interface ValueCallback {
    public void onValue();
}
