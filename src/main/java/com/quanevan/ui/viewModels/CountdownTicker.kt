/*
 * Counts down a given number of milliseconds in one-second steps. Each tick writes the remainder
 * as HH:MM:SS into the view model's remainingTime flow, and at zero it forces a profile refresh.
 */
package com.quanevan.ui.viewModels

import android.os.CountDownTimer
import android.util.Log

import java.util.concurrent.TimeUnit

class CountdownTicker(
    futureDate: Long, private val model: ProfileViewModel
) :
    CountDownTimer(futureDate, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Hours are not capped at 24, while minutes and seconds are remainders, so 3,725,000 ms
        // gives 01:02:05.
        val hms = String.format(
            "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            ),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                )
            )
        )
        model.remainingTime.value = hms
    }

    override fun onFinish() {
        model.remainingTime.value = "00:00:00"
        Log.d("createdDate-fns", "00:00:00")
        model.profileManager.fetchProfile(true)
    }
}
