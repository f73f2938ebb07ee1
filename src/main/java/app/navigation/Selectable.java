package app.navigation;

/**
 * Single-method callback: select takes no arguments and returns nothing.
 */
public interface Selectable {
    void select();
}
