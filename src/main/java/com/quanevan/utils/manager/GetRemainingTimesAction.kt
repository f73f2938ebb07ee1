/*
 * Restarts the prompt-reset countdown, first cancelling any timer the manager already holds. The
 * remaining time is the user's promptResetCountdownSeconds when present. Otherwise it is the time
 * until the time of day in createdAt next comes round in UTC. A non-negative duration starts a
 * RemainingTimeCountDownTimer that writes to queryFlow.
 */
package com.quanevan.utils.manager

import app.textview.AppHelpers
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class GetRemainingTimesAction(private val manager: ProfileManager) {
    operator fun invoke(): Any {
        manager.timer?.cancel()
        val remainingTimeMillis = manager.userLiveData.value?.promptResetCountdownSeconds?.let {
            TimeUnit.SECONDS.toMillis(it)
        } ?: try {
            val startDateLimiterTime = manager.userLiveData.value?.createdAt
            // Only the time of day of createdAt is used, and any exception from parsing it makes
            // the fallback -1.
            val startTime = LocalDateTime.parse(startDateLimiterTime, AppHelpers.getDateTimePattern(startDateLimiterTime ?: "")).toLocalTime()
            println("Hour: ${startTime.hour}")
            println("Minute: ${startTime.minute}")
            println("Second: ${startTime.second}")
            val startTimeInSeconds = startTime.hour.toLong() * 3600 + startTime.minute.toLong() * 60 + startTime.second.toLong()
            val currentTimeUTC = LocalDateTime.now(ZoneOffset.UTC)
            val localTime = currentTimeUTC.toLocalTime()
            val localTimeInSeconds =
                localTime.hour.toLong() * 3600 + localTime.minute.toLong() * 60 + localTime.second.toLong()
            var diffInSeconds = startTimeInSeconds - localTimeInSeconds
            // Example: createdAt at 10:00:00 (36000 s) and now 15:00:00 (54000 s) give -18000,
            // plus 86400 is 68400 s, or 19 hours. Equal times wait a full day.
            if (startTimeInSeconds <= localTimeInSeconds) {
                diffInSeconds += 24*60*60
            }
            TimeUnit.SECONDS.toMillis(diffInSeconds)
        } catch (e: Exception) {
            -1L
        }
        // A negative user countdown or a fallback that cannot be parsed reaches N/A.
        // Returns the started timer or Unit.
        return if (remainingTimeMillis >= 0) {
            manager.timer = RemainingTimeCountDownTimer(remainingTimeMillis, manager)
            manager.timer!!.start()
        } else {
            manager.queryFlow.value = "N/A"
        }
    }
}
