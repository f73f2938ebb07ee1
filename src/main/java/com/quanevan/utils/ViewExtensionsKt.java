/*
 * Static helpers for Android views: gesture and click wiring, visibility and enabled toggles,
 * gradient text shaders, a child-fragment lookup for ViewPager2 pages and a coroutine timer
 * launcher. setClickListener, setOnClick and setOnSafeClickListener all route to
 * setDebouncedClickListener with 800L. hide and gone route to hideView, and show and visible route
 * to showView. None of the methods keeps state; each acts only on the objects passed in.
 */
package com.quanevan.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.textview.DebouncedClickListener;
import app.textview.DetectorTouchListener;
import app.textview.GestureListenerStub;
import app.textview.TapGestureListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.view.GestureDetectorCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ViewExtensionsKt {
    /**
     * The detector's base listener is a stub, and tapGestureListener is attached only as its
     * double-tap listener. setOnTouchListener replaces any touch listener the view already had, so
     * calling this drops an earlier one.
     */
    public static final void setDoubleTapGesture(@NotNull View view, @NotNull TapGestureListener tapGestureListener) {
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(view.getContext(), new GestureListenerStub());
        gestureDetector.setOnDoubleTapListener(tapGestureListener);
        view.setOnTouchListener(new DetectorTouchListener(gestureDetector));
    }

    /**
     * Replaces any existing click listener with a DebouncedClickListener built from 800L and the
     * callback.
     */
    public static void setDebouncedClickListener(View view, Function0 listener) {
        view.setOnClickListener(new DebouncedClickListener(800L, listener));
    }

    public static void setClickListener(View view, Function0 listener) {
        setDebouncedClickListener(view, listener);
    }

    public static void setOnClick(View view, Function0 listener) {
        setDebouncedClickListener(view, listener);
    }

    public static void setOnSafeClickListener(View view, Function0 listener) {
        setDebouncedClickListener(view, listener);
    }

    /**
     * Turns off pull-to-refresh on the layout; its content still scrolls.
     */
    public static void disableSwipe(@NotNull SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setEnabled(false);
    }

    public static final void disableView(@NotNull View view) {
        // Fails fast on a null view, before the view is touched.
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(false);
    }

    public static final void enableView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(true);
    }

    @Nullable
    public static Fragment findPagerFragment(@NotNull ViewPager2 pager2, long id, @Nullable Fragment parent) {
        Fragment findChildByTag;
        if (parent == null) {
            return null;
        }
        FragmentManager childFragmentManager = parent.getChildFragmentManager();
        if (childFragmentManager == null) {
            return null;
        }

        if ((findChildByTag = childFragmentManager.findFragmentByTag("f" + id)) != null) {
            return findChildByTag;
        }
        return null;
    }

    public static final void hideView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike the GONE set by hideView.
     */
    public static final void makeInvisible(@NotNull View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * The gradient runs horizontally across the measured width of the text present at call time,
     * so it does not follow later text changes. Any exception is swallowed, and the shader is then
     * not replaced.
     */
    public static final void applyBlueToPinkGradient(@NotNull AppCompatTextView appCompatTextView) {
        try {
            Paint paint = appCompatTextView.getPaint();
            Intrinsics.checkNotNullExpressionValue(paint, "paint");
            float measureText = paint.measureText(appCompatTextView.getText().toString());
            paint.setShader(new LinearGradient(0.0f, 0.0f, measureText, 0.0f, new int[]{Color.parseColor("#FF6C79F1"), Color.parseColor("#FFF30B92")}, (float[]) null, Shader.TileMode.CLAMP));
        } catch (Exception ignored) {
        }
    }

    /**
     * The gradient runs from the top-left corner to (view width, text size). Before layout
     * getWidth returns 0, so the gradient then runs only vertically across one text height.
     * Exceptions are swallowed.
     */
    public static final void applyPinkToPurpleGradient(@NotNull AppCompatTextView appCompatTextView) {
        try {
            Paint paint = appCompatTextView.getPaint();
            Intrinsics.checkNotNullExpressionValue(paint, "paint");
            float width = appCompatTextView.getWidth();
            float textSize = appCompatTextView.getTextSize();
            int[] colors = {Color.parseColor("#FF499E"), Color.parseColor("#5206F2")};
            paint.setShader(new LinearGradient(0.0f, 0.0f, width, textSize, colors, (float[]) null, Shader.TileMode.CLAMP));
        } catch (Exception ignored) {
        }
    }

    /** Same as hideView. */
    public static final void hide(@NotNull View view) {
        hideView(view);
    }

    /** Same as hideView. */
    public static final void gone(@NotNull View view) {
        hideView(view);
    }

    /** Same as showView. */
    public static final void show(@NotNull View view) {
        showView(view);
    }

    /** Same as showView. */
    public static final void visible(@NotNull View view) {
        showView(view);
    }

    public static final void showView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * ExtensionsKt.timer takes initialDelay, operation and delay in that order, which differs
     * from this method's parameter order. The empty context adds nothing to the scope's own
     * context.
     */
    @NotNull
    public static Job launchTimer(@NotNull final CoroutineScope coroutineScope, final long delay, final long initialDelay, final Function1<? super Continuation<? super Unit>, ? extends Object> operation) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");
        // The lambda ignores its own scope argument and passes the launch continuation straight to
        // timer, so timer runs as the coroutine body. Cancelling the returned Job cancels it.
        return BuildersKt.launch(coroutineScope, context, CoroutineStart.DEFAULT, (scope, continuation) -> ExtensionsKt.timer(initialDelay, operation, delay, continuation));
    }
}
