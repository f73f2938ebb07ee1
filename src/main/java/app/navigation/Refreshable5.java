package app.navigation;

/**
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
public interface Refreshable5 {
    void inject();
}
