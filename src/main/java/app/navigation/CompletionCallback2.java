/*
 * Callback with a single argument-free method, onComplete.
 */
package app.navigation;

public interface CompletionCallback2 {
    void onComplete();
}
