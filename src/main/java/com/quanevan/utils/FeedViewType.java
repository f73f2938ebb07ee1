package com.quanevan.utils;

/**
 * Grid or linear layout, each with a fixed int: 0 for grid and 1 for linear.
 */
public enum FeedViewType {
    GRID(0),
    LINEAR(1);

    private final int value;

    FeedViewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
