package app.navigation;

/**
 * Callback with no arguments or result. Implementers run their action in onAction.
 */
public interface ActionCallback8 {
    void onAction();
}
