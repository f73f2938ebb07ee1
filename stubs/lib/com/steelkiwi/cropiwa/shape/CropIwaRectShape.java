/*
 * Stand-in for CropIwa's CropIwaRectShape (com.steelkiwi.cropiwa.shape), a library no registry here
 * serves. A rectangular crop area; the crop is saved as is.
 */
package com.steelkiwi.cropiwa.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

public class CropIwaRectShape extends CropIwaShape {

    public CropIwaRectShape(CropIwaOverlayConfig config) {
        super(config);
    }

    @Override
    public void drawBorder(Canvas canvas, RectF cropBounds) {
        canvas.drawRect(cropBounds, borderPaint);
    }

    @Override
    public Bitmap applyMask(Bitmap cropped) {
        return cropped;
    }
}
