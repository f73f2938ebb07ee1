package app.navigation;

/**
 * Single-method callback: refresh takes no arguments and returns nothing.
 */
public interface Refreshable4 {
    void refresh();
}
