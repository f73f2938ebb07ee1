package app.navigation;

/**
 * Single-method hook to ask an implementer to reload.
 */
public interface Refreshable10 {
    void refresh();
}
