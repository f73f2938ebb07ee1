package app.navigation;

/**
 * Contract with a single method, refresh, which takes and returns nothing.
 */
public interface Refreshable2 {
    void refresh();
}
