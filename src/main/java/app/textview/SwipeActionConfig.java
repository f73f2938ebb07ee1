/*
 * Holds the swipe strip's icon, colour and tap callback. It also holds bounds and boundPosition,
 * which SwipeActionCallback.onChildDraw writes and its tap listener reads; bounds stays null until
 * a strip is drawn.
 */
package app.textview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwipeActionConfig {
    public final Drawable icon;
    public final int backgroundColor;
    public final Function1<Integer, Unit> onClick;
    public RectF bounds;
    public int boundPosition;

    public SwipeActionConfig(Drawable icon, int backgroundColor, Function1<? super Integer, Unit> onClick) {
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        // The cast lets onClick be invoked with an Integer position.
        this.onClick = (Function1<Integer, Unit>) onClick;
    }
}
