package app.navigation;

/**
 * A callback with no arguments and no result.
 */
public interface Callback5 {
    void injectNotificationDialogFragment();
}
