package app.navigation;

/**
 * Single no-argument callback; any result must reach the caller by some other path.
 */
public interface Callback4 {
    void invoke();
}
