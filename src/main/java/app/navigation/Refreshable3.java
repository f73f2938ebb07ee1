package app.navigation;

/**
 * Single-method callback; the implementer decides what refresh reloads.
 */
public interface Refreshable3 {
    void refresh();
}
