/*
 * Image view that lets the user pan and pinch-zoom its drawable and tap points on an overlay
 * bitmap, reporting each tap in that bitmap's pixel coordinates to a BoundingBoxListener.
 * layoutDrawable derives imageBound, the drawable's on-screen rectangle, from the image matrix and
 * resets zoom and pan. onDraw scales around scalePoint, then translates, and draws both the
 * drawable and the overlay, which is stretched from greyBound into imageBound. Touches feed the
 * ScaleGestureDetector, pan with one pointer while no pinch is active, and turn short near-still
 * presses into taps. Every scale or pan change through the view's own code recomputes displayRect.
 */
package com.quanevan.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanevan.R;


import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.HashSet;

public final class BoundingBoxView extends AppCompatImageView {
    /**
     * When false, onTouchEvent skips all handling but still returns true, so touches are consumed.
     */
    public boolean zooming;
    public Bitmap bitmap;
    /**
     * The drawable's rectangle at scale 1 with no pan, in view-local coordinates. It is the
     * overlay's destination, the pan limit and the reference for mapping taps.
     */
    public final Rect imageBound;
    /**
     * Source rectangle for the overlay bitmap. It defaults to 1024 by 1024 and is set to the
     * bitmap's full size by setGreyImageBitmap.
     */
    public final Rect greyBound;
    /**
     * The visible content area in unscaled coordinates, recomputed by updateDisplayRect.
     */
    public final RectF displayRect;
    /**
     * Receives the nine image-matrix entries; index 0 is the x scale and index 4 the y scale used
     * by layoutDrawable.
     */
    public final float[] matrixValues;
    public final float spacing;
    /**
     * Zoom factor. setImageScale and the pinch listener keep it within minScale and maxScale (1 to
     * 25).
     */
    public float scale;
    public final float maxScale;
    public final float minScale;
    /**
     * Pivot for zooming and for displayRect, set to the view centre on every size change.
     */
    public PointF scalePoint;
    public boolean isScaling;
    @NotNull
    public final ScaleGestureDetector scaleDetector;
    /**
     * Pan offsets are in unscaled units. They are applied after scaling in onDraw, so they move
     * content by translate times scale on screen.
     */
    public float translateX;
    public float translateY;
    public float lastX;
    public float lastY;
    /**
     * -1 means no pointer is driving a pan.
     */
    public int activePointerId;
    public float downX;
    public float downY;
    /**
     * Time of the last ACTION_DOWN in milliseconds, used to time taps.
     */
    public long lastTouchTime;
    /**
     * Largest movement in pixels allowed on each axis for a release to count as a tap.
     */
    public final int tapSlop;
    public BoundingBoxListener listener;

    @androidx.annotation.NonNull
    public final float[] dashPathArray;

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    public BoundingBoxView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BoundingBoxView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.zooming = true;
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new RectF();
        this.imageBound = new Rect();
        this.greyBound = new Rect(0, 0, 1024, 1024);
        new RectF();
        this.displayRect = new RectF();
        this.matrixValues = new float[9];
        this.spacing = (float) (this.getResources().getDimensionPixelSize(R.dimen.spacing_large));

        // gestures
        this.scale = 1.0f;
        this.maxScale = 25.0f;
        this.minScale = 1.0f;
        this.scalePoint = new PointF();
        this.activePointerId = -1;

        new HashMap<>();

        int primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        this.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        new HashSet<>();
        ContextCompat.getColor(context, R.color.advancedSettings);
        this.getResources().getDimensionPixelSize(R.dimen.one_dp);
        context.getResources().getDimensionPixelSize(R.dimen.text_normal);

        this.dashPathArray = new float[2];
        borderPaint.setColor(ContextCompat.getColor(context, R.color.text_grey));
        borderPaint.setStrokeWidth((float) (this.getResources().getDimensionPixelSize(R.dimen.one_dp)));

        fillPaint.setColor(primaryColor);
        fillPaint.setStyle(Paint.Style.FILL);

        // The inner Listener writes isScaling and scale on this view, so pinch state is shared
        // with onTouchEvent.
        this.scaleDetector = new ScaleGestureDetector(context, new Listener());
        this.tapSlop = 200;
    }

    public final float getTranslateX() {
        return this.translateX;
    }

    public final void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public final float getTranslateY() {
        return this.translateY;
    }

    public final void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    @androidx.annotation.NonNull
    public final Rect getImageBound() {
        return this.imageBound;
    }

    @androidx.annotation.NonNull
    public final float[] getDashPathArray() {
        return this.dashPathArray;
    }

    /**
     * Centres imageBound on the layout's centre, with the drawable's intrinsic size multiplied by
     * the matrix's x and y scales. Example: a 200 by 100 layout with a 100 by 50 drawable at
     * matrix scale 2 gives centre (100, 50) and bounds (0, 0, 200, 100). It then resets zoom and
     * pan and calls onBoundsChanged and onTouchDown before updateDisplayRect runs, so listeners
     * still see the old displayRect.
     */
    public final void layoutDrawable(@androidx.annotation.NonNull Drawable drawable, int left, int right, int top, int bottom) {
        int height = drawable.getIntrinsicHeight();
        int width = drawable.getIntrinsicWidth();
        this.getImageMatrix().getValues(this.matrixValues);
        // integer halves, as measured from the layout edges
        float centerX = (right - left) / 2;
        float centerY = (bottom - top) / 2;
        this.imageBound.set(
                (int) (centerX - this.matrixValues[0] * (float) drawable.getIntrinsicWidth() / 2.0F),
                (int) (centerY - this.matrixValues[4] * (float) drawable.getIntrinsicHeight() / 2.0F),
                (int) (this.matrixValues[0] * (float) drawable.getIntrinsicWidth() / 2.0F + centerX),
                (int) (this.matrixValues[4] * (float) drawable.getIntrinsicHeight() / 2.0F + centerY));
        this.scale = 1.0F;
        this.translateX = 0.0F;
        this.translateY = 0.0F;
        BoundingBoxListener listener = this.listener;
        if (listener != null) {
            listener.onBoundsChanged();
        }

        listener = this.listener;
        if (listener != null) {
            listener.onTouchDown();
        }

        this.updateDisplayRect();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (measuredWidth == MeasureSpec.EXACTLY && measuredHeight != MeasureSpec.EXACTLY && height < width) {
            this.setMeasuredDimension(width, width);
        } else if (measuredHeight == MeasureSpec.EXACTLY && measuredWidth != MeasureSpec.EXACTLY) {
            this.setMeasuredDimension(height, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.scalePoint.set((float)w / 2.0F, (float)h / 2.0F);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // the super constructor calls this before the fields are set up
        if (drawable != null && this.matrixValues != null) {
            this.layoutDrawable(drawable, this.getLeft(), this.getRight(), this.getTop(), this.getBottom());
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are recomputed only on a real layout change, and that change also resets zoom and
        // pan through layoutDrawable.
        if (changed) {
            Drawable drawable = this.getDrawable();
            if (drawable != null) {
                this.layoutDrawable(drawable, left, right, top, bottom);
            }

        }
    }

    /**
     * With pivot p and scale s, each axis spans p(1-1/s) to p(1+1/s), shifted by minus the pan.
     * For example, pivot (500, 500), scale 2 and no pan give (250, 250, 750, 750).
     */
    public final void updateDisplayRect() {
        this.displayRect.set(((float)1 - (float)1 / this.scale) * this.scalePoint.x - this.translateX, ((float)1 - (float)1 / this.scale) * this.scalePoint.y - this.translateY, ((float)1 / this.scale + (float)1) * this.scalePoint.x - this.translateX, ((float)1 / this.scale + (float)1) * this.scalePoint.y - this.translateY);
    }

    @Override
    public final void onDraw(@androidx.annotation.NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        PointF c = this.scalePoint;
        float cx = c.x;
        float cy = c.y;
        // Scaling comes before translating, which makes the pan unscaled; the overlay is drawn
        // under the same transform so it stays aligned with the drawable. restore undoes both.
        canvas.scale(this.scale, this.scale, cx, cy);
        canvas.translate(this.translateX, this.translateY);
        super.onDraw(canvas);

        if (this.bitmap != null) {
            canvas.drawBitmap(this.bitmap, greyBound, imageBound, (Paint)null);
        }
        canvas.restore();
    }

    @Override
    public final boolean onTouchEvent(@androidx.annotation.NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.zooming){
            this.getParent().requestDisallowInterceptTouchEvent(true);
            // The detector sees every event first, so Listener can set isScaling before the
            // ACTION_MOVE branch reads it.
            this.scaleDetector.onTouchEvent(event);

            int pointerIndex;
            switch(event.getActionMasked()) {
                // Records the start point and time for tap detection, anchors the pan, and tracks
                // pointer index 0, the only pointer present on ACTION_DOWN.
                case MotionEvent.ACTION_DOWN:
                    lastTouchTime = System.currentTimeMillis();
                    pointerIndex =  event.getActionIndex();
                    downX = event.getX(pointerIndex);
                    downY = event.getY(pointerIndex);
                    lastX = event.getX(pointerIndex);
                    lastY = event.getY(pointerIndex);
                    activePointerId = event.getPointerId( 0);
                    BoundingBoxListener downListener = this.listener;
                    if (downListener != null) {
                        downListener.onTouchDown();
                    }

                    this.invalidate();
                    break;
                case MotionEvent.ACTION_UP: {
                    activePointerId = -1;
                    float clickX = this.downX;
                    float focusX = event.getX();
                    float clickY = this.downY;
                    float focusY = event.getY();
                    long now = System.currentTimeMillis();
                    float distanceX = Math.abs(clickX - focusX);
                    float distanceY = Math.abs(clickY - focusY);
                    // a short press that barely moved counts as a tap
                    boolean isClick = false;
                    // A tap is a release within 200 ms of the down that moved at most tapSlop (200
                    // px) on each axis.
                    if (now - this.lastTouchTime < 200L) {
                        float slop = this.tapSlop;
                        if (!(distanceX > slop) && !(distanceY > slop)) {
                            isClick = true;
                        }
                    }
                    // Taps are reported only while an overlay bitmap is set.
                    if (isClick) {
                        float x = event.getX();
                        float y = event.getY();
                        Log.v("Point", "translateX: " + this.translateX + " translateY: " + this.translateY);
                        if (this.bitmap != null) {
                            float boundWidth = (float)this.imageBound.right - (float)this.imageBound.left;
                            float scaleOffset = this.scale - 1;
                            // Converts the screen tap into an unscaled offset inside imageBound.
                            // Example: imageBound (0, 0, 200, 100), scale 2, no pan, tap x 50:
                            // tempTranslateX is 0 - 200*1/2 = -100, so tempX is (50+100-0)/2 = 75.
                            // The cast to int truncates before the division by scale.
                            float tempTranslateX = this.translateX * this.scale - boundWidth * scaleOffset / (float)2;
                            float tempTranslateY = this.translateY * this.scale - scaleOffset * (this.imageBound.bottom - this.imageBound.top) / (float)2;
                            Log.v("Point", "tempTranslateX: " + tempTranslateX + " tempTranslateY: " + tempTranslateY);
                            float tempX = ((int)(x - tempTranslateX) - this.imageBound.left) / this.scale;
                            float tempY = ((int)(y - tempTranslateY) - this.imageBound.top) / this.scale;
                            Log.v("Point", "x: " + (int) x + " tempX: " + tempX + " y: " + (int) y + " tempX: " + tempX);
                            // map the tap onto bitmap pixel coordinates
                            float[] point = new float[]{
                                    this.bitmap.getWidth() * tempX / (this.imageBound.right - this.imageBound.left),
                                    this.bitmap.getHeight() * tempY / (this.imageBound.bottom - this.imageBound.top)};
                            Log.v("Point", "x: " + point[0] + " y: " + point[1]);
                            // A point off the bitmap, below 0 or beyond width-1 or height-1, is
                            // dropped without any listener call.
                            if (!(point[0] < 0.0F) && !(point[0] > this.bitmap.getWidth() - 1)
                                    && !(point[1] < 0.0F) && !(point[1] > this.bitmap.getHeight() - 1)) {
                                BoundingBoxListener pointListener = this.listener;
                                if (pointListener != null) {
                                    pointListener.onPointSelected(point);
                                }
                            }
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                    activePointerId = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!this.isScaling) {
                        pointerIndex = event.findPointerIndex(activePointerId);
                        // Screen deltas are divided by scale so content follows the finger at any
                        // zoom. Each axis moves only while its absolute pan stays below
                        // imageBound's size on that axis; for example, width 200 keeps translateX
                        // within (-200, 200). A step that would reach the limit is skipped whole.
                        float dx = (event.getX(pointerIndex) - lastX) / scale;
                        float dy = (event.getY(pointerIndex) - lastY) / scale;
                        lastX = event.getX(pointerIndex);
                        lastY = event.getY(pointerIndex);
                        float translateXCurrent = Math.abs(translateX + dx);
                        if (translateXCurrent < imageBound.right - imageBound.left) {
                            translateX += dx;
                        }
                        float translateYCurrent = Math.abs(translateY + dy);
                        if (translateYCurrent < imageBound.bottom - imageBound.top) {
                            translateY += dy;
                        }
                        updateDisplayRect();
                    } else {
                        scaleDetector.getFocusX();
                        scaleDetector.getFocusY();
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When the panning pointer lifts, the pan passes to index 1 if index 0 lifted,
                    // otherwise to index 0. Re-anchoring lastX and lastY keeps the image from
                    // jumping.
                    pointerIndex = event.getActionIndex();
                    if (event.getPointerId(pointerIndex) == activePointerId) {
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        lastX = event.getX(newPointerIndex);
                        lastY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
            }
        }

        // Always returns true so the view keeps receiving the rest of the gesture.
        return true;
    }

    public final void setBoundingBoxListener(@androidx.annotation.NonNull BoundingBoxListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void setZooming(boolean zooming) {
        this.zooming = zooming;
    }

    public final float getScale() {
        return this.scale;
    }


    /**
     * Neither clamps nor updates displayRect or redraws; setImageScale does all three.
     */
    public final void setScale(float scale) {
       this.scale = scale;
    }

    @androidx.annotation.NonNull
    public final PointF getScalePoint() {
        return this.scalePoint;
    }

    public final void setScalePoint(@androidx.annotation.NonNull PointF scalePoint) {
        Intrinsics.checkNotNullParameter(scalePoint, "<set-?>");
        this.scalePoint = scalePoint;
    }

    /**
     * Clamps to the 1 to 25 range (30 becomes 25, 0.5 becomes 1), then refreshes displayRect and
     * redraws.
     */
    public final void setImageScale(float newScale) {
        this.scale = Math.min(newScale, maxScale);
        this.scale = Math.max(minScale, this.scale);
        this.updateDisplayRect();
        this.invalidate();
    }

    /**
     * A null bmp clears the overlay and stops tap reporting but keeps the previous greyBound.
     */
    public final void setGreyImageBitmap(@Nullable Bitmap bmp) {
        this.bitmap = bmp;
        if (bmp != null) {
            this.greyBound.set(0, 0, bmp.getWidth(), bmp.getHeight());
        }

        this.invalidate();
    }

    @Nullable
    public final Bitmap getAddedBitmap() {
        return this.bitmap;
    }

    /**
     * isScaling stays true for the whole pinch, which stops panning. Each onScale multiplies scale
     * by the detector's per-event factor and clamps it to 1 to 25, zooming about scalePoint rather
     * than the fingers' focus.
     */
    private final class Listener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public Listener() {
        }

        @Override
        public boolean onScaleBegin(@androidx.annotation.NonNull ScaleGestureDetector detector) {
            Intrinsics.checkNotNullParameter(detector, "detector");
            isScaling = true;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(@androidx.annotation.NonNull ScaleGestureDetector detector) {
            Intrinsics.checkNotNullParameter(detector, "detector");
            setScale(getScale() * detector.getScaleFactor());
            setScale(Math.min(getScale(), maxScale));
            setScale(Math.max(minScale, getScale()));
            updateDisplayRect();
            invalidate();
            return true;
        }

        @Override
        public void onScaleEnd(@androidx.annotation.NonNull ScaleGestureDetector detector) {
            Intrinsics.checkNotNullParameter(detector, "detector");
            super.onScaleEnd(detector);
            isScaling = false;
        }
    }
}
