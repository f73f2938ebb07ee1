package com.quanevan.utils;

/**
 * Two saved states for a creation: saved or not saved.
 */
public enum CreationSavedType {
    SAVED,
    UNSAVED
}
