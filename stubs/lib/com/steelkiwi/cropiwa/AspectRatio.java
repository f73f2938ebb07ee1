/*
 * Stand-in for CropIwa's AspectRatio (com.steelkiwi.cropiwa), a library no registry here serves.
 * Only the members the app calls; a width:height pair for the crop area.
 */
package com.steelkiwi.cropiwa;

public class AspectRatio {

    private final int width;
    private final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Width divided by height; 0 when either side is not positive (no fixed ratio). */
    public float getRatio() {
        return width > 0 && height > 0 ? (float) width / height : 0f;
    }
}
