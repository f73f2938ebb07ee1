/*
 * Declares a single reload operation, taking no arguments and returning nothing.
 */
package app.navigation;

public interface Reloadable {

    void reload();
}
