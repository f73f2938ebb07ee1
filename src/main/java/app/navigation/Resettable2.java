package app.navigation;

/**
 * Implemented by objects that can be reset.
 */
public interface Resettable2 {
    void reset();
}
