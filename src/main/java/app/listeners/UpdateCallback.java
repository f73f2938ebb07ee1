/*
 * Declares a no-argument update callback exposing one void run method.
 */
package app.listeners;

public interface UpdateCallback {
    void run();
}
