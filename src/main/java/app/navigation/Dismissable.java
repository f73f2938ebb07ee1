/*
 * Declares a single no-argument dismiss callback for closable components.
 */
package app.navigation;

public interface Dismissable {
    void dismiss();
}
