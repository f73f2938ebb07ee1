/*
 * Five constants with no data; ordinals follow declaration order.
 */
package com.quanevan.utils;

public enum ToastType {
    NORMAL,
    ERROR,
    WARNING,
    SUCCESS,
    LOCKED
}
