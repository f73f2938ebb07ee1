/*
 * Stand-in for CropIwa's CropIwaShape (com.steelkiwi.cropiwa.shape), a library no registry here
 * serves. Draws the crop area outline and masks the saved crop.
 */
package com.steelkiwi.cropiwa.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.steelkiwi.cropiwa.config.ConfigChangeListener;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

public abstract class CropIwaShape implements ConfigChangeListener {

    protected final CropIwaOverlayConfig config;
    protected final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropIwaShape(CropIwaOverlayConfig config) {
        this.config = config;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(0xFFFFFFFF);
    }

    public abstract void drawBorder(Canvas canvas, RectF cropBounds);

    /** Returns the cropped bitmap as this shape saves it. */
    public abstract Bitmap applyMask(Bitmap cropped);

    @Override
    public void onConfigChanged() {
    }
}
