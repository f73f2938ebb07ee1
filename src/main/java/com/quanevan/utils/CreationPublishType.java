package com.quanevan.utils;

/**
 * Two publish states a creation can have: published or unpublished.
 */
public enum CreationPublishType {
    PUBLISHED,
    UNPUBLISHED
}
