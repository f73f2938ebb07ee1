/*
 * Callback that receives a changed style, model, toggle state and toast flag.
 */
package app.navigation;

public interface OnSettingsChangedListener {
    void onSettingsChanged(String style, String model, boolean toggleState, boolean showToast);
}
