package com.quanevan.widgets;

/**
 * Callbacks of BoundingBoxView. onPointSelected gets a tap mapped to bitmap pixel coordinates
 * (x, y); taps outside the bitmap are not reported.
 */
public interface BoundingBoxListener {
    /** After a layout with a drawable, before onTouchDown. */
    default void onBoundsChanged() {
    }

    /** On a layout with a drawable and on every touch down. */
    default void onTouchDown() {
    }

    void onPointSelected(float[] point);
}
