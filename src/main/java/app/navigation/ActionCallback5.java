package app.navigation;

/**
 * Callback with no arguments and no result, invoked through onConfirm.
 */
public interface ActionCallback5 {
    void onConfirm();
}
