/*
 * NavDirections carrying one optional customModelId argument to the custom model preview screen.
 * Callers put the value into the public map, getArguments copies it into a Bundle, and equals and
 * hashCode compare the map entry.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.quanevan.R;

import java.util.HashMap;

public final class CustomModelDetailToSelectPreviewAction implements NavDirections {
    /**
     * Raw map holding at most the "customModelId" entry, filled directly by callers.
     */
    public final HashMap arguments = new HashMap();

    // Destination action id.
    @Override
    public int getActionId() {
        return R.id.action_customModelDetailFragment_to_selectCustomModelPreviewFragment;
    }

    // Arguments passed along with the navigation action.
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("customModelId")) {
            String customModelId = (String) arguments.get("customModelId");
            __outBundle.putString("customModelId", customModelId);
        } else {
            // The Bundle always contains the key; it is null when the map lacks it.
            __outBundle.putString("customModelId", null);
        }
        return __outBundle;
    }

    public String getCustomModelId() {
        // Null both when the key is absent and when it maps to null.
        return (String) arguments.get("customModelId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomModelDetailToSelectPreviewAction
                that = (CustomModelDetailToSelectPreviewAction) object;
        // A key mapped to null and a missing key count as different, although both read back as
        // null.
        if (arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
            return false;
        }
        if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no id, the first step gives 31 * 1 + 0 = 31, and the next gives 961 plus the action
        // id.
        result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCustomModelDetailFragmentToSelectCustomModelPreviewFragment(actionId=" + getActionId() + "){"
                + "customModelId=" + getCustomModelId()
                + "}";
    }
}
