package com.quanevan.utils;

/**
 * The media kind of a prompt or creation. value is the lower-case text the API sends and expects
 * ("image", "video"); name() gives the upper-case constant text.
 */
public enum MediaType {
    IMAGE("image"),
    VIDEO("video");

    private final String value;

    MediaType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * The name the API uses for this media type, the same as getValue().
     */
    public final String apiName() {
        return this.value;
    }
}
