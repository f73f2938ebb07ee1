package com.quanevan.utils;

/**
 * Two sort orders for creations: newest or oldest.
 */
public enum CreationSortOptions {
    NEWEST,
    OLDEST
}
