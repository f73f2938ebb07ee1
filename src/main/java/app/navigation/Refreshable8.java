package app.navigation;

/**
 * A single hook, refreshOnVisible, that takes no arguments.
 */
public interface Refreshable8 {
    void refresh();
}
