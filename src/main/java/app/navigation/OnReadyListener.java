package app.navigation;

/**
 * Callback with no arguments and no result, run when ready.
 */
public interface OnReadyListener {
   void onReady();
}
