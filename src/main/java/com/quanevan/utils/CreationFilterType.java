/*
 * Names the five filter kinds a creations list can apply.
 */
package com.quanevan.utils;

public enum CreationFilterType {
    SORT,
    CREATION_TYPE,
    MEDIA,
    PUBLISH_STATUS,
    DATE
}
