package app.navigation;

/**
 * Callback with a single method, onConfirm. No behaviour is defined here.
 */
public interface DialogActionCallback {
    void onConfirm();
}
