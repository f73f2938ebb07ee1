@file:JvmName("ViewExtensions")

package com.quanevan.utils

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.textview.TapGestureListener
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Kotlin extension forms of the view helpers in ViewExtensionsKt, which does the work.
 */
fun View.showView() = ViewExtensionsKt.showView(this)

fun View.hideView() = ViewExtensionsKt.hideView(this)

fun View.show() = ViewExtensionsKt.showView(this)

fun View.hide() = ViewExtensionsKt.hideView(this)

fun View.visible() = ViewExtensionsKt.showView(this)

fun View.gone() = ViewExtensionsKt.hideView(this)

// The same helpers called with the view as argument, as many screens call them: showView(binding.x)
@JvmName("showViewOf")
fun showView(view: View) = ViewExtensionsKt.showView(view)

@JvmName("hideViewOf")
fun hideView(view: View) = ViewExtensionsKt.hideView(view)

@JvmName("enableViewOf")
fun enableView(view: View) = ViewExtensionsKt.enableView(view)

@JvmName("disableViewOf")
fun disableView(view: View) = ViewExtensionsKt.disableView(view)

fun View.makeInvisible() = ViewExtensionsKt.makeInvisible(this)

fun View.enableView() = ViewExtensionsKt.enableView(this)

fun View.disableView() = ViewExtensionsKt.disableView(this)

fun View.enable() = ViewExtensionsKt.enableView(this)

fun View.disable() = ViewExtensionsKt.disableView(this)

/**
 * Clicks within 800 ms of the last handled one are dropped.
 */
fun View.setDebouncedClickListener(listener: () -> Unit) =
    ViewExtensionsKt.setDebouncedClickListener(this, listener)

fun View.setSafeOnClickListener(listener: () -> Unit) =
    ViewExtensionsKt.setDebouncedClickListener(this, listener)

fun View.onClick(listener: () -> Unit) =
    ViewExtensionsKt.setDebouncedClickListener(this, listener)

fun View.setOnClick(listener: () -> Unit) =
    ViewExtensionsKt.setDebouncedClickListener(this, listener)

fun View.onSingleClick(listener: () -> Unit) =
    ViewExtensionsKt.setDebouncedClickListener(this, listener)

/**
 * Hides a text view that shows no text; one with text keeps its visibility.
 */
fun TextView.hideIfEmpty() {
    if (text.isNullOrEmpty()) ViewExtensionsKt.hideView(this)
}

fun View.setDoubleTapGesture(listener: TapGestureListener) =
    ViewExtensionsKt.setDoubleTapGesture(this, listener)

/**
 * Single taps reach listener.performSingleTap and double taps performDoubleTap.
 */
fun View.onSingleTap(listener: TapGestureListener) =
    ViewExtensionsKt.setDoubleTapGesture(this, listener)

fun findPagerFragment(pager: ViewPager2, position: Int, parent: Fragment?): Fragment? =
    ViewExtensionsKt.findPagerFragment(pager, position.toLong(), parent)

fun findFragmentAt(pager: ViewPager2, position: Int, parent: Fragment?): Fragment? =
    ViewExtensionsKt.findPagerFragment(pager, position.toLong(), parent)

fun AppCompatTextView.applyPinkToPurpleGradient() = ViewExtensionsKt.applyPinkToPurpleGradient(this)

fun AppCompatTextView.applyBlueToPinkGradient() = ViewExtensionsKt.applyBlueToPinkGradient(this)

/**
 * Runs action after delay, then once every interval, until the returned job is cancelled.
 */
fun CoroutineScope.launchTimer(delay: Duration, interval: Duration, action: suspend () -> Unit): Job =
    launch { timer(delay.inWholeMilliseconds, action, interval.inWholeMilliseconds) }

/**
 * Multiplies the touch slop of the pager's inner RecyclerView by factor, so a drag must travel
 * further before the pager takes it as a page swipe.
 */
fun ViewPager2.reduceDragSensitivity(factor: Int) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    touchSlopField.set(recyclerView, (touchSlopField.get(recyclerView) as Int) * factor)
}
