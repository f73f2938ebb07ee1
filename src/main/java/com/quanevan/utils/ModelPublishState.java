/*
 * Four constants, PENDING, APPROVED, REJECTED and MODERATED, with no data or behavior.
 */
package com.quanevan.utils;

public enum ModelPublishState {
    PENDING,
    APPROVED,
    REJECTED,
    MODERATED
}
