/*
 * Rebuilds the four string arguments of the edit-info screen from a received Bundle and exposes
 * them through getters. It reads the same four keys that ActionCustomModelDetailToEditInfo writes.
 * fromBundle writes every key, using null where the Bundle lacks one, so instances it builds
 * always agree on key presence and compare by value alone.
 */
package app.navigation;

import android.os.Bundle;

import java.util.HashMap;

public final class EditCustomModelInfoFragmentArgs {
    /**
     * Raw map from argument key to String or null; only fromBundle fills it here.
     */
    public final HashMap arguments = new HashMap();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (EditCustomModelInfoFragmentArgs.class == cls) {
                EditCustomModelInfoFragmentArgs next = (EditCustomModelInfoFragmentArgs) obj;
                // Key presence matters: an instance with no modelId key differs from one holding
                // null under it. That can only happen when the public map is filled by hand.
                if (this.arguments.containsKey("modelId") != next.arguments.containsKey("modelId")) {
                    return false;
                }
                if ((getModelId() != null ? !getModelId().equals(next.getModelId()) : next.getModelId() != null) || this.arguments.containsKey("modelName") != next.arguments.containsKey("modelName")) {
                    return false;
                }
                if ((getModelName() != null ? !getModelName().equals(next.getModelName()) : next.getModelName() != null) || this.arguments.containsKey("modelDescription") != next.arguments.containsKey("modelDescription")) {
                    return false;
                }
                if ((getModelDescription() != null ? !getModelDescription().equals(next.getModelDescription()) : next.getModelDescription() != null) || this.arguments.containsKey("modelCategory") != next.arguments.containsKey("modelCategory")) {
                    return false;
                }
                if (getModelCategory() != null ? getModelCategory().equals(next.getModelCategory()) : next.getModelCategory() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // No action id is mixed in. With all four values null the result is (0+31)*31*31*31 =
        // 923521, so every all-null instance from fromBundle hashes to 923521.
        return (((((((getModelId() != null ? getModelId().hashCode() : 0) + 31) * 31) + (getModelName() != null ? getModelName().hashCode() : 0)) * 31) + (getModelDescription() != null ? getModelDescription().hashCode() : 0)) * 31) + (getModelCategory() != null ? getModelCategory().hashCode() : 0);
    }

    public static EditCustomModelInfoFragmentArgs fromBundle(Bundle bundle) {
        EditCustomModelInfoFragmentArgs editCustomModelInfoFragmentArgs = new EditCustomModelInfoFragmentArgs();
        // Set before reading so the Bundle unparcels with this class's loader.
        bundle.setClassLoader(EditCustomModelInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("modelId")) {
            // getString returns null when the stored value is not a String, so a wrongly typed
            // value reads like a missing one.
            editCustomModelInfoFragmentArgs.arguments.put("modelId", bundle.getString("modelId"));
        } else {
            // Absent keys are written as null rather than skipped, which keeps key presence
            // identical across instances built here.
            editCustomModelInfoFragmentArgs.arguments.put("modelId", (Object) null);
        }
        if (bundle.containsKey("modelName")) {
            editCustomModelInfoFragmentArgs.arguments.put("modelName", bundle.getString("modelName"));
        } else {
            editCustomModelInfoFragmentArgs.arguments.put("modelName", (Object) null);
        }
        if (bundle.containsKey("modelDescription")) {
            editCustomModelInfoFragmentArgs.arguments.put("modelDescription", bundle.getString("modelDescription"));
        } else {
            editCustomModelInfoFragmentArgs.arguments.put("modelDescription", (Object) null);
        }
        if (bundle.containsKey("modelCategory")) {
            editCustomModelInfoFragmentArgs.arguments.put("modelCategory", bundle.getString("modelCategory"));
        } else {
            editCustomModelInfoFragmentArgs.arguments.put("modelCategory", (Object) null);
        }
        return editCustomModelInfoFragmentArgs;
    }

    public String getModelId() {
        // Null both for a missing Bundle entry and for one stored as null.
        return (String) this.arguments.get("modelId");
    }

    public String getModelName() {
        return (String) this.arguments.get("modelName");
    }

    public String getModelDescription() {
        return (String) this.arguments.get("modelDescription");
    }

    public String getModelCategory() {
        return (String) this.arguments.get("modelCategory");
    }

    public String toString() {
        return "EditCustomModelInfoFragmentArgs{modelId=" + getModelId() + ", modelName=" + getModelName() + ", modelDescription=" + getModelDescription() + ", modelCategory=" + getModelCategory() + "}";
    }
}
