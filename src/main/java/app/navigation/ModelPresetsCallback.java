/*
 * Reports a preset's checked state and whether a user action caused the change.
 */
package app.navigation;

import com.quanevan.models.ModelPresetsEntity;

public interface ModelPresetsCallback {
    void onModelPresetChanged(ModelPresetsEntity preset, boolean isChecked, boolean isFromUserEvent);

}
