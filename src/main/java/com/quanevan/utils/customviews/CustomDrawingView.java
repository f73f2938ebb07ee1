/*
 * Freehand drawing overlay. Single-finger touches inside drawingBounds start and extend Path
 * strokes while edit is true. Each stroke is stored in paths, and brushSizes holds the brush size
 * that was current when the stroke began. onDraw replays the stored strokes in order, each at its
 * own width, and then draws the live path. setEdit and setEditing write the same flag, and
 * clearDrawing empties every stroke at once.
 */
package com.quanevan.utils.customviews;

import app.textview.GestureListenerStub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.quanevan.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public final class CustomDrawingView extends View {
    public static final int INITIAL_INDEX = 0;

    public Bitmap bitmap;
    public Path path = new Path();
    public Paint paint = new Paint();
    public boolean edit;
    /**
     * Applies only to strokes begun after a change; setBrushSize does not alter the widths already
     * recorded in brushSizes.
     */
    public int brushSize = 50;
    /**
     * Touches outside this rectangle are ignored. An empty Rect contains no point, so nothing can
     * be drawn until setDrawingBounds supplies a rectangle.
     */
    public Rect drawingBounds = new Rect();

    public final float spacing = getResources().getDimensionPixelSize(R.dimen.spacing_large);
    public float scale = 1.0f;
    public final float maxScale = 25f;
    public final float minScale = 1.0f;

    public final RectF drawingRect = new RectF();

    public PointF scalePoint = new PointF();

    public CustomDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Editing starts enabled, so touches inside the bounds draw immediately.
        edit = true;
        new ArrayList<>();

        borderPaint.setColor(ContextCompat.getColor(context, R.color.text_grey));
        borderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.one_dp));

        // Set up the paint with which to draw.
        paint.setAntiAlias(true);
        // onDraw overwrites this width for every stored stroke, so the value here matters only
        // before the first stroke.
        paint.setStrokeWidth(50f);
        paint.setColor(ContextCompat.getColor(context, R.color.purple_500));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);

        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener());
        GestureDetector gestureListener = new GestureDetector(context, new GestureListenerStub());
    }

    public final Rect greyBounds = new Rect(0, 0, 1024, 1024);

    /**
     * Reallocates the ARGB_8888 bitmap at the new view size on every size change; at 4 bytes per
     * pixel, 1080 by 1080 takes about 4.7 MB.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // your Canvas will draw onto the defined Bitmap
        scalePoint.set(w / 2.0f, h / 2.0f);
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(w, h, Bitmap.Config.ARGB_8888)");

        new Canvas(bitmap);
    }

    /**
     * paths and brushSizes are parallel lists: entry i of brushSizes is the boxed Integer width of
     * stroke i. Both grow together on ACTION_DOWN and are cleared together, and onDraw indexes
     * brushSizes by the stroke's position in paths.
     */
    public final ArrayList paths = new ArrayList<>();
    public final ArrayList brushSizes = new ArrayList<>();

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Consumes the event only while editing and only when the touch is inside drawingBounds;
        // otherwise it returns false so other handlers can take it. Disallowing intercept keeps a
        // scrolling parent from taking over the stroke.
        if (edit && drawingBounds.contains((int) event.getX(), (int) event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            // Events with two or more pointers are consumed without drawing, so a second finger
            // adds no points.
            if (event.getPointerCount() == 1) {

                if (drawingBounds.contains((int) event.getX(), (int) event.getY())) {
                    float eventX = event.getX();
                    float eventY = event.getY();
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            // A fresh Path object is needed because the previous one is already
                            // stored in paths; reusing it would extend the old stroke.
                            path = new Path();
                            if (!drawingBounds.contains((int) event.getX(), (int) event.getY())) {
                                return true;
                            }
                            path.moveTo(eventX, eventY);
                            paths.add(path);
                            brushSizes.add(brushSize);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // A point outside the bounds is dropped but the event is still
                            // consumed. When the finger comes back, lineTo joins the last kept
                            // point with a straight segment across the gap.
                            if (!drawingBounds.contains((int) event.getX(), (int) event.getY())) {
                                return true;
                            }
                            path.lineTo(eventX, eventY);
                            break;
                        default:
                            // ACTION_UP and every other action return false without redrawing.
                            return false;
                    }
                    invalidate();
                }
            }
            return true;
        }
        return false;
    }


    public final void clearDrawing() {
        paths.clear();
        brushSizes.clear();
        // The live path is reset too, because onDraw draws it separately after the stored list.
        path.reset();
        invalidate();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int idx = INITIAL_INDEX;
        Iterator iterator = paths.iterator();

        while (iterator.hasNext()) {
            Path path = (Path) iterator.next();
            // The width is the stroke's stored Integer, unboxed and widened to float.
            paint.setStrokeWidth((float) (int) (Integer) brushSizes.get(idx));
            canvas.drawPath(path, paint);
            idx++;
        }
        // While a stroke is in progress this.path is also the last entry of paths. It is drawn
        // here with whatever width the loop left on paint.
        canvas.drawPath(this.path, paint);
    }

    public final void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
    }

    /**
     * Keeps the caller's Rect object itself, so later edits the caller makes to it move the
     * drawing area too.
     */
    public final void setDrawingBounds(@NotNull Rect imageBound) {
        Intrinsics.checkNotNullParameter(imageBound, "imageBound");
        drawingBounds = imageBound;
    }

    public final void setEdit(boolean b) {
        edit = b;
    }

    /**
     * Only resizes greyBounds from the bitmap's dimensions; the bitmap itself is not kept.
     */
    public final void setGreyImageBitmap(@Nullable Bitmap bmp) {
        if (bmp != null) {
            greyBounds.set(0, 0, bmp.getWidth(), bmp.getHeight());
        }
        invalidate();
    }

    public final boolean getEditing() {
        return edit;
    }

    /**
     * Writes the same flag as setEdit, which getEditing reads.
     */
    public final void setEditing(boolean editing) {
        this.edit = editing;
    }
}
