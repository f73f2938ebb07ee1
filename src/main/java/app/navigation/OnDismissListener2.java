package app.navigation;

/**
 * Callback with no arguments and no result, run on dismissal.
 */
public interface OnDismissListener2 {
   void onDismiss();
}
