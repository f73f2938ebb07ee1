package app.navigation;

/**
 * Single-method callback; each implementer decides what a refresh reloads.
 */
public interface Refreshable6 {
    void refresh();
}
