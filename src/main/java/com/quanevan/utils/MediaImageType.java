package com.quanevan.utils;

/**
 * Three image size names, small, medium and large, whose name() values are lowercase.
 */
public enum MediaImageType {
    small,
    medium,
    large
}
