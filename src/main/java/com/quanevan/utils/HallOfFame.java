/*
 * Four constants, TODAY, WEEKLY, MONTHLY and ALL_TIME, with no data or behavior.
 */
package com.quanevan.utils;

public enum HallOfFame {
    TODAY,
    WEEKLY,
    MONTHLY,
    ALL_TIME
}
