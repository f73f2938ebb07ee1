/*
 * Four choices whose getValue maps each ordinal to a fixed string, for example FUN at ordinal 1
 * gives "for_fun".
 */
package com.quanevan.utils;

import kotlin.NoWhenBranchMatchedException;

public enum OnBoardingChooser {
    PROFESSIONAL,
    FUN,
    OTHER,
    NONE;

    public final String getValue() {
        int iOrdinal = ordinal();
        if (iOrdinal == 0) {
            return "professional_purposes";
        }
        if (iOrdinal == 1) {
            return "for_fun";
        }
        if (iOrdinal == 2) {
            return "other_reason";
        }
        if (iOrdinal == 3) {
            return "none";
        }
        // Unreachable with the four constants; a new constant without its own branch would throw
        // here.
        throw new NoWhenBranchMatchedException();
    }
}
