/*
 * Stand-in for CropIwa's CroppedImage (com.steelkiwi.cropiwa), a library no registry here serves.
 * What the save listener gets besides the saved Uri: the crop rectangle in source-image pixels and
 * the source image size.
 */
package com.steelkiwi.cropiwa;

public class CroppedImage {

    public final double left;
    public final double top;
    public final double right;
    public final double bottom;
    public final int inputImageWidth;
    public final int inputImageHeight;

    public CroppedImage(double left, double top, double right, double bottom,
            int inputImageWidth, int inputImageHeight) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.inputImageWidth = inputImageWidth;
        this.inputImageHeight = inputImageHeight;
    }
}
