/*
 * Callback with a single method that receives a boolean flag.
 */
package app.navigation;

public interface BooleanCallback {
    void onFlagChanged(boolean flag);
}
