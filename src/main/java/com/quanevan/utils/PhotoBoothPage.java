/*
 * Three plain constants: SHOW_SELECTOR_PAGE, SHOW_WELCOME_PAGE and SHOW_PHOTOBOOTH_FACE_DETECTION.
 */
package com.quanevan.utils;

public enum PhotoBoothPage {
    SHOW_SELECTOR_PAGE,
    SHOW_WELCOME_PAGE,
    SHOW_PHOTOBOOTH_FACE_DETECTION
}
