/*
 * Counts down in one-second ticks and publishes the remaining time as HH:MM:SS to the manager's
 * queryFlow. When the count ends it publishes 00:00:00 and starts a background profile refetch.
 */
package com.quanevan.utils.manager

import android.os.CountDownTimer
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemainingTimeCountDownTimer(millisInFuture: Long, private val manager: ProfileManager) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Minutes and seconds are the remainders after whole hours and whole minutes. Hours do not
        // wrap, so 90061000 ms shows as 25:01:01.
        val formattedRemainingTime = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )
            manager.queryFlow.value = formattedRemainingTime

    }

    override fun onFinish() {
        val finishMessage = "00:00:00"
            manager.queryFlow.value = finishMessage
        Log.d("timer", finishMessage)
        // The refetch runs in its own IO coroutine, and OnFinishFetchProfileAction then launches
        // another coroutine for fetchProfile.
        CoroutineScope(Dispatchers.IO).launch { OnFinishFetchProfileAction(manager)() }
    }
}
