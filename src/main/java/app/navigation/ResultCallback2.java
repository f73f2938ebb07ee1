/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.navigation;

public interface ResultCallback2 {
    void onResult();
}
