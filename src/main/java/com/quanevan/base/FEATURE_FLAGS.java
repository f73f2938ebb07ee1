/*
 * Global switches whose values here are only starting points; because they are non-final statics,
 * any code can flip them at runtime.
 */
package com.quanevan.base;

public final class FEATURE_FLAGS {
    public static final FEATURE_FLAGS INSTANCE = new FEATURE_FLAGS();

    private FEATURE_FLAGS() {
    }

    public static boolean isPaymentEnabled = false;
    public static boolean isNewUiEnabled = true;
    public static boolean isDebugLogging = false;
    public static boolean isXpPointsEnabled = true;
    public static boolean isCommentsEnabled = true;
}
