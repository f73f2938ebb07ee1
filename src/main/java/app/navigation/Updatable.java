/*
 * Callback contract with a single no-argument notification method, onUpdate.
 */
package app.navigation;

public interface Updatable {
    void onUpdate();
}
