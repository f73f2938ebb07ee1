/*
 * Three constants, each holding a fixed string returned by getFeatureName; IMAGE_REFERENCE, for
 * example, gives "image_to_image".
 */
package com.quanevan.utils;

public enum FeatureSelection {
    PHOTOBOOTH("photo_booth"),
    IMAGE_REFERENCE("image_to_image"),
    MAGIC_EDIT("magic_edit");

    private final String featureName;

    FeatureSelection(String featureName) {
        this.featureName = featureName;
    }

    public final String getFeatureName() {
        return this.featureName;
    }
}
