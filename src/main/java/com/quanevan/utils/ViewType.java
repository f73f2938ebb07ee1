/*
 * Pairs each of eighteen constants with an int returned by getValue. The ints differ from ordinals
 * and skip 3: MODEL_CHOOSER has ordinal 1 but value 2, and WELCOME has ordinal 2 but value 4.
 */
package com.quanevan.utils;

public enum ViewType {

    GENERATE(1),
    MODEL_CHOOSER(2),
    WELCOME(4),
    WAITING_EXP_0(5),
    PUBLISHED(6),
    RESULT(7),
    MY_PHOTOS(8),
    MY_UPLOADS(9),
    UPLOAD_NEW_PHOTO(10),
    MODEL_PHOTO(11),
    CREATE_NEW_MODEL(12),
    FEATURE_SELECTION(13),
    NEW_PLAN_UI(14),
    OLD_PLAN_UI(15),
    NEW_PLAN_DARK_UI(16),
    WAITING_EXP_1(17),
    TRENDING_LINEAR(18),
    TRENDING_FLEX(19);

    private final int value;

    ViewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
