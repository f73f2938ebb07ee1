/*
 * Three theme choices: follow the device, light, or dark.
 */
package com.quanevan.utils;

public enum ThemeType {
    DEVICE,
    LIGHT,
    DARK
}
