package app.navigation;

/**
 * Single refresh hook; it takes no arguments and returns nothing.
 */
public interface ActionCallback2 {
    void refresh();
}
