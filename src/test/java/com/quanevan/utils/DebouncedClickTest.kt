/*
 * Checks setDebouncedClickListener under Robolectric, moving the clock with ShadowSystemClock
 * instead of sleeping.
 */
package com.quanevan.utils

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The app's debounced click (setDebouncedClickListener): a second tap within 800 ms is dropped, a later one runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebouncedClickTest {

    @Test
    fun tapsWithinTheIntervalAreDropped() {
        // This puts the first tap well past the interval measured from the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        val button = View(RuntimeEnvironment.getApplication())
        var runs = 0
        button.setDebouncedClickListener { runs++ }

        button.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        button.performClick()
        assertEquals(1, runs)

        // The third tap falls 1100 ms after the first and 800 ms after the dropped one. It
        // therefore runs whether the interval counts from the last run or from the last tap.
        ShadowSystemClock.advanceBy(Duration.ofMillis(800))
        button.performClick()
        assertEquals(2, runs)
    }
}
