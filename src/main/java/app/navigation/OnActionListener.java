package app.navigation;

/**
 * Callback with no arguments and no result, run for an action.
 */
public interface OnActionListener {
   void onAction();
}
