package app.navigation;

/**
 * An action with no arguments and no result.
 */
public interface Action3 {
    void perform();
}
