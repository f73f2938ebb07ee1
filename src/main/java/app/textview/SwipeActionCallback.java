/*
 * Lets list rows be swiped left to reveal an action strip, and turns a tap on that strip into a
 * call to config.onClick with the row's position. onChildDraw scales the drag down to swipeWidth,
 * paints the strip and icon, and stores the strip's bounds and position in config. onSwiped
 * records the swiped position and lowers the threshold. RowTouchListener reads swipedPosition,
 * currentPosition, pendingPosition and pendingReset and feeds touches to gestureDetector, whose
 * tap listener checks the stored bounds. The constructor wires all of this and attaches the
 * helper, so creating the object is enough.
 */
package app.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.utils.NotificationType;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.GestureDetectorCompat;

@SuppressLint({"ClickableViewAccessibility"})
public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    public final SwipeActionConfig config;
    public final RecyclerView recyclerView;
    // Stays -1 until a swipe completes; onChildDraw also writes a negative value here when a
    // holder has no position, which stops RowTouchListener from acting.
    public int swipedPosition;
    public final GestureDetector gestureDetector;
    public float swipeThreshold;
    // Widest strip, 80 * 2 = 160 pixels.
    public final int swipeWidth;
    // Swiped row to rebind on the next touch; -1 for none.
    public int pendingPosition;
    // True at the start and after each swipe; RowTouchListener clears it once it rebinds.
    public boolean pendingReset;
    // Position of the holder that onChildDraw saw last, negative values included.
    public int currentPosition;

    // Draws the strip and icon behind a row dragged left; non-GENERIC rows, and every row without
    // an adapter, never reach super.onChildDraw.
    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int position = viewHolder.getBindingAdapterPosition();
        View item = viewHolder.itemView;
        this.currentPosition = position;
        // A negative position means the holder has no adapter position right now, so nothing is
        // drawn.
        if (position < 0) {
            this.swipedPosition = position;
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Integer viewType;
        if (adapter != null) {
            viewType = adapter.getItemViewType(position);
        } else {
            viewType = null;
        }

        int genericType = NotificationType.GENERIC.getValue();
        // Rows of any other type, and rows with no adapter, are neither painted nor moved by the
        // default drawing.
        if (viewType != null && viewType.intValue() == genericType) {
            // actionState 1 is ItemTouchHelper.ACTION_STATE_SWIPE; other states and rightward
            // offsets go to super unscaled.
            if (actionState == 1 && dX < 0.0F) {
                // Limit the swipe to swipeWidth
                dX = this.swipeWidth * dX / item.getWidth();
                SwipeActionConfig config = this.config;
                float right = item.getRight();
                float swipeDistance = -1 * dX;
                float left = right - swipeDistance;
                // White once the strip is wider than 30 pixels on a row that is not
                // pendingPosition, light grey otherwise.
                item.setBackground(swipeDistance > 30.0F && position == this.currentPosition && position != this.pendingPosition
                        ? new ColorDrawable(Color.parseColor("#FFFFFF"))
                        : new ColorDrawable(Color.parseColor("#E9EDF3")));
                // The strip spans from the drawn left edge to the row's right edge.
                RectF bounds = new RectF(left, item.getTop(), right, item.getBottom());
                Paint paint = new Paint();
                paint.setColor(config.backgroundColor);
                c.drawRect(bounds, paint);
                // The icon box is 40% of the strip each way: an 80 by 200 strip gives 32 by 80.
                int iconHeight = (int) (bounds.height() * 0.4F);
                int iconWidth = (int) (bounds.width() * 0.4F);
                Drawable icon = config.icon;
                if (icon != null) {
                    float centerX;
                    int offset;
                    // On a mobile device the icon takes the full iconWidth (offset 16 either side,
                    // so 32 wide); elsewhere it takes two thirds (offset 10, so 20 wide).
                    if (AppHelpers.isMobileDevice()) {
                        centerX = bounds.centerX();
                        offset = iconWidth / 2;
                    } else {
                        centerX = bounds.centerX();
                        offset = iconWidth / 3;
                    }
                    float iconOffset = offset;
                    int iconLeft = (int) (centerX - iconOffset);
                    float top = bounds.top;
                    float height = bounds.height();
                    float iconHeightValue = iconHeight;
                    float half = 2;
                    int iconRight = (int) (bounds.centerX() + iconOffset);
                    float bottomTop = bounds.top;
                    // Centred vertically: for a 200-high strip the icon runs from top + 60 to top
                    // + 140.
                    icon.setBounds(iconLeft, (int) ((height - iconHeightValue) / half + top), iconRight,
                            (int) ((bounds.height() + iconHeightValue) / half + bottomTop));
                    icon.draw(c);
                }
                // Only the strip drawn last is kept; onSingleTapConfirmed compares the tap with
                // these bounds in the list's coordinates.
                config.bounds = bounds;
                config.boundPosition = position;
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    public final float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default, so a slower fling still completes the swipe.
        return defaultValue * (float) 0.1;
    }

    // Same for every holder: 0.5 until the first swipe, then half of swipeWidth, 80, as a fraction of the row width.
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return this.swipeThreshold;
    }

    public final float getSwipeVelocityThreshold(float defaultValue) {
        // Five times the default cap on the fling speed the helper takes into account.
        return defaultValue * (float) 5;
    }

    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return false;
    }

    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        this.swipedPosition = viewHolder.getBindingAdapterPosition();
        // E.g. for a 1080-wide row, 160 * 0.5 / 1080 ≈ 0.074, so a later swipe completes after
        // about 80 pixels of drag.
        this.swipeThreshold = (float) this.swipeWidth * 0.5F / (float) viewHolder.itemView.getWidth();
        // Lets RowTouchListener rebind the pending row once.
        this.pendingReset = true;
    }

    public SwipeActionCallback(Context context, RecyclerView recyclerView, SwipeActionConfig config) {
        // Rows can only be swiped left, and never dragged.
        super(0, ItemTouchHelper.LEFT);
        GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapConfirmed(MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "e");
                SwipeActionConfig actionConfig = SwipeActionCallback.this.config;
                float x = event.getX();
                float y = event.getY();
                RectF bounds = actionConfig.bounds;
                boolean handled;
                // bounds is null until the first strip is drawn, so taps before that return false.
                if (bounds != null && bounds.contains(x, y)) {
                    actionConfig.onClick.invoke(actionConfig.boundPosition);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        };
        this.recyclerView = recyclerView;
        this.config = config;
        // Fed only by RowTouchListener, and only while a row is swiped.
        this.gestureDetector = new GestureDetector(context, tapListener);
        this.swipedPosition = -1;
        this.swipeThreshold = (float) 0.5;
        this.swipeWidth = (int) ((float) 80 * 2.0F);
        this.pendingPosition = -1;
        this.pendingReset = true;
        this.currentPosition = -1;
        // Replaces any touch listener already set on the list.
        this.recyclerView.setOnTouchListener(new RowTouchListener(this));

        // Attach the touch helper to the list, detaching it from any previous list first
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

}
