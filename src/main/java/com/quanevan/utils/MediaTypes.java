package com.quanevan.utils;

/**
 * Two media kinds a creation can hold: images or video.
 */
public enum MediaTypes {
    IMAGES,
    VIDEO
}
