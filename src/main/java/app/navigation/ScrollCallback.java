package app.navigation;

/**
 * Single-method callback; onScrolled takes no arguments and returns nothing.
 */
public interface ScrollCallback {
    void onScrolled();
}
