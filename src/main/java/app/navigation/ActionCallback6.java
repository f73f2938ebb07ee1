package app.navigation;

/**
 * Single no-argument callback; implementations decide what onAction does.
 */
public interface ActionCallback6 {
    void onAction();
}
