/*
 * Names two image kinds, each declared with its own integer code.
 */
package com.quanevan.utils;

public enum ImageType {
    IMAGE_HIGH(0),
    IMAGE_DOWNLOAD(1);

    ImageType(int value) {}
}
