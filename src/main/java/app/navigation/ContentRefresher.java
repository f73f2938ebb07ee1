/*
 * Declares a single callback, refresh, that takes nothing and returns nothing.
 */
package app.navigation;

public interface ContentRefresher {
    void refresh();
}
