/*
 * Three constants, DEFAULT, CHOOSEN and NOT_CHOOSEN, with no data or behavior.
 */
package com.quanevan.utils;

public enum IntentChooser {
    DEFAULT,
    CHOOSEN,
    NOT_CHOOSEN
}
