package com.quanevan.utils;

/**
 * Separates single creations from collections as two listing kinds.
 */
public enum CreationType {
    CREATIONS,
    COLLECTIONS
}
