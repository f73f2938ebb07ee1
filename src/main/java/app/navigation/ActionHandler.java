package app.navigation;

/**
 * No-argument callback with no result. Any state it needs lives in the implementation.
 */
public interface ActionHandler {
    void onAction();
}
