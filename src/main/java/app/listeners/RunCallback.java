/*
 * Declares a single no-argument callback with a void run method.
 */
package app.listeners;

public interface RunCallback {
    void run();
}
