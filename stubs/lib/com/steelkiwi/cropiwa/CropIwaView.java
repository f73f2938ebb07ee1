/*
 * Stand-in for CropIwa's CropIwaView (com.steelkiwi.cropiwa), a library no registry here serves.
 * Only the members the app calls. It shows the image fitted in the view with the crop area drawn
 * over it: the largest centred rectangle of the configured aspect ratio (the whole image when no
 * ratio is set). crop() decodes the image again, cuts that rectangle out, masks it by the shape,
 * writes it to the save config's Uri in its format and quality, and reports to the listeners on
 * the main thread.
 */
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.steelkiwi.cropiwa.config.ConfigChangeListener;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class CropIwaView extends View implements ConfigChangeListener {

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri, CroppedImage croppedImage);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }

    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CropSaveCompleteListener cropSaveCompleteListener;
    private ErrorListener errorListener;
    private Uri imageUri;
    private Bitmap preview;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayConfig.addConfigChangeListener(this);
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        this.cropSaveCompleteListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    /** Loads the image off the main thread and shows it once decoded. */
    public void setImageUri(Uri uri) {
        this.imageUri = uri;
        this.preview = null;
        new Thread(() -> {
            try {
                Bitmap bitmap = decode(uri);
                mainHandler.post(() -> {
                    if (uri.equals(imageUri)) {
                        preview = bitmap;
                        invalidate();
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> reportError(e));
            }
        }, "CropIwaView-load").start();
    }

    /** Crops the image to the crop area and saves it as the config says, off the main thread. */
    public void crop(CropIwaSaveConfig saveConfig) {
        final Uri source = imageUri;
        new Thread(() -> {
            try {
                if (source == null) {
                    throw new IllegalStateException("No image set");
                }
                Bitmap bitmap = decode(source);
                Rect area = cropArea(bitmap.getWidth(), bitmap.getHeight());
                Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
                cropped = overlayConfig.getCropShape() != null ? overlayConfig.getCropShape().applyMask(cropped) : cropped;
                Uri dst = saveConfig.getDstUri();
                try (OutputStream out = "file".equals(dst.getScheme()) ? new FileOutputStream(dst.getPath())
                        : getContext().getContentResolver().openOutputStream(dst)) {
                    if (out == null || !cropped.compress(saveConfig.getCompressFormat(), saveConfig.getQuality(), out)) {
                        throw new IOException("Could not write " + saveConfig.getDstUri());
                    }
                }
                CroppedImage result = new CroppedImage(area.left, area.top, area.right, area.bottom,
                        bitmap.getWidth(), bitmap.getHeight());
                mainHandler.post(() -> {
                    if (cropSaveCompleteListener != null) {
                        cropSaveCompleteListener.onCroppedRegionSaved(saveConfig.getDstUri(), result);
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> reportError(e));
            }
        }, "CropIwaView-crop").start();
    }

    @Override
    public void onConfigChanged() {
        invalidate();
    }

    /** The largest centred rectangle of the configured ratio inside a width x height image. */
    Rect cropArea(int width, int height) {
        // The crop area depends only on the ratio and the image size, since this stub handles no
        // touch input, unlike CropIwa, whose view lets the user move and scale the image and, with
        // dynamic crop on, drag and resize the crop area. Here crop() therefore always saves the
        // centred rectangle computed below.
        AspectRatio ratio = overlayConfig.getAspectRatio();
        float r = ratio != null ? ratio.getRatio() : 0f;
        int w = width;
        int h = height;
        if (r > 0f) {
            if ((float) width / height > r) {
                w = Math.max(1, Math.round(height * r));
            } else {
                h = Math.max(1, Math.round(width / r));
            }
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = preview;
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2f;
        RectF shown = new RectF(dx, dy, dx + bitmap.getWidth() * scale, dy + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, shown, null);
        Rect area = cropArea(bitmap.getWidth(), bitmap.getHeight());
        RectF bounds = new RectF(dx + area.left * scale, dy + area.top * scale,
                dx + area.right * scale, dy + area.bottom * scale);
        // Only the shape's border is drawn over the image in this stub, whereas CropIwa's overlay
        // also dims the image outside the crop area and can draw corner handles and grid lines.
        if (overlayConfig.getCropShape() != null) {
            overlayConfig.getCropShape().drawBorder(canvas, bounds);
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream()
                : getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
            if (bitmap == null) {
                throw new IOException("Could not decode " + uri);
            }
            return bitmap;
        }
    }

    private void reportError(Throwable e) {
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }
}
