/*
 * Holds the single customModelId navigation argument in a string-keyed map, built from a Bundle by
 * fromBundle and read back through getCustomModelId. equals and hashCode treat whether the key is
 * present as part of identity, so an instance made by the constructor and one made by fromBundle
 * can differ even when both ids read as null.
 */
package app.navigation;

import android.os.Bundle;

import java.util.HashMap;

public final class CustomModelPreviewFragmentArgs {
    public final HashMap arguments;

    public CustomModelPreviewFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static CustomModelPreviewFragmentArgs fromBundle(Bundle bundle) {
        CustomModelPreviewFragmentArgs customModelPreviewFragmentArgs = new CustomModelPreviewFragmentArgs();
        // Setting the class loader before reading lets the bundle unmarshal custom classes; here
        // only a String is read.
        bundle.setClassLoader(CustomModelPreviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("customModelId")) {
            String string = bundle.getString("customModelId");
            customModelPreviewFragmentArgs.arguments.put("customModelId", string);
        } else {
            // A bundle without the key still stores null under it, so fromBundle always yields an
            // instance whose map contains customModelId.
            customModelPreviewFragmentArgs.arguments.put("customModelId", null);
        }
        return customModelPreviewFragmentArgs;
    }

    public final String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CustomModelPreviewFragmentArgs.class == obj.getClass()) {
            CustomModelPreviewFragmentArgs customModelPreviewFragmentArgs = (CustomModelPreviewFragmentArgs) obj;
            // Key presence is compared first: new CustomModelPreviewFragmentArgs() has no key,
            // while fromBundle of an empty bundle has the key mapped to null, so the two are
            // unequal.
            if (this.arguments.containsKey("customModelId") != customModelPreviewFragmentArgs.arguments.containsKey("customModelId")) {
                return false;
            }
            if (getCustomModelId() != null) {
                if (getCustomModelId().equals(customModelPreviewFragmentArgs.getCustomModelId())) {
                    return true;
                }
            } else if (customModelPreviewFragmentArgs.getCustomModelId() == null) {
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
        // With the id "a" (hash 97) this gives 128; a null or absent id gives 31.
        return 31 + customModelIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder n = new StringBuilder("SelectCustomModelPreviewFragmentArgs{customModelId=");
        n.append(getCustomModelId());
        n.append("}");
        return n.toString();
    }
}
