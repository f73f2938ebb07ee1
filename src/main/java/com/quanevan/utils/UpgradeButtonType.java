/*
 * Four data-free constants; the trailing comma after OLD is legal.
 */
package com.quanevan.utils;

public enum UpgradeButtonType {
    TYPE_ONE,
    TYPE_TWO,
    TYPE_THREE,
    OLD,
}
