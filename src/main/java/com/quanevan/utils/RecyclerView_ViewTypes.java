/*
 * Three constants carrying the ints 1, 2 and 3, returned by getValue.
 */
package com.quanevan.utils;

public enum RecyclerView_ViewTypes {
    TITTLE(1),
    BODY(2),
    NO_SEARCH(3);

    private final int value;

    RecyclerView_ViewTypes(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
