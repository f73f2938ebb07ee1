/*
 * Single-method callback taking three strings and two boolean flags.
 */
package app.navigation;

public interface ModelSaveCallback {
    void onSave(String name, String description, String trigger, boolean reTrain, boolean flag);
}
