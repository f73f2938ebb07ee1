package app.navigation;

/**
 * Called when a dialog closes; it receives no result or dialog reference.
 */
public interface DialogCallback {

    void onDialogClosed();
}
