/*
 * Stand-in for CropIwa's CropIwaOvalShape (com.steelkiwi.cropiwa.shape), a library no registry here
 * serves. An oval crop area; pixels outside the oval are saved transparent.
 */
package com.steelkiwi.cropiwa.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

public class CropIwaOvalShape extends CropIwaShape {

    public CropIwaOvalShape(CropIwaOverlayConfig config) {
        super(config);
    }

    @Override
    public void drawBorder(Canvas canvas, RectF cropBounds) {
        canvas.drawOval(cropBounds, borderPaint);
    }

    @Override
    public Bitmap applyMask(Bitmap cropped) {
        Bitmap masked = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(masked).drawOval(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), paint);
        return masked;
    }
}
