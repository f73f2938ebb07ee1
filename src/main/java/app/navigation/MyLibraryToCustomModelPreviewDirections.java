/*
 * Describes the navigation action action_myLibrary_to_selectCustomModelPreviewFragment, carrying
 * one optional customModelId string. getArguments turns the map into the Bundle handed to the
 * navigation library, under the same key that CustomModelPreviewFragmentArgs.fromBundle reads.
 * equals, hashCode and toString also fold in the fixed action id.
 */
package app.navigation;

import android.os.Bundle;

import com.quanevan.R;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class MyLibraryToCustomModelPreviewDirections implements NavDirections {
    public final HashMap arguments;

    public MyLibraryToCustomModelPreviewDirections() {
        this.arguments = new HashMap();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("customModelId")) {
            bundle.putString("customModelId", (String) this.arguments.get("customModelId"));
        } else {
            // An unset id is still written as a null string, so the bundle always contains the key
            // and fromBundle on it stores null rather than skipping it.
            bundle.putString("customModelId", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_myLibrary_to_selectCustomModelPreviewFragment;
    }

    public final String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MyLibraryToCustomModelPreviewDirections.class == obj.getClass()) {
            MyLibraryToCustomModelPreviewDirections myLibraryToCustomModelPreviewDirections = (MyLibraryToCustomModelPreviewDirections) obj;
            // As in CustomModelPreviewFragmentArgs, an id explicitly set to null and an id never
            // set compare unequal.
            if (this.arguments.containsKey("customModelId") != myLibraryToCustomModelPreviewDirections.arguments.containsKey("customModelId")) {
                return false;
            }
            if (getCustomModelId() != null) {
                if (getCustomModelId().equals(myLibraryToCustomModelPreviewDirections.getCustomModelId())) {
                    return true;
                }
            } else if (myLibraryToCustomModelPreviewDirections.getCustomModelId() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int customModelIdHash;
        if (getCustomModelId() != null) {
            customModelIdHash = getCustomModelId().hashCode();
        } else {
            customModelIdHash = 0;
        }
        // With no id this is 31 * 31 plus the action id, that is 961 plus the resource id value.
        return (customModelIdHash + 31) * 31 + R.id.action_myLibrary_to_selectCustomModelPreviewFragment;
    }

    @Override
    public final String toString() {
        StringBuilder n = new StringBuilder("ActionMyLibraryToSelectCustomModelPreviewFragment(actionId=").append(R.id.action_myLibrary_to_selectCustomModelPreviewFragment).append("){customModelId=");
        n.append(getCustomModelId());
        n.append("}");
        return n.toString();
    }
}
