package app.navigation;

/**
 * Single-method callback: run takes no arguments and returns nothing.
 */
public interface ActionCallback3 {
    void run();
}
