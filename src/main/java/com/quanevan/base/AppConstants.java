/*
 * Holds two mutable app-wide statics: a price label text and a test-mode switch.
 */
package com.quanevan.base;

public final class AppConstants {
    
    public static final AppConstants INSTANCE = new AppConstants();

    private AppConstants() {}

    public static String PRICE_LABEL = "$4.99";

    public static boolean isTestMode = false;
}
