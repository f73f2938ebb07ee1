package com.quanevan.ui.adapters

import androidx.appcompat.widget.AppCompatTextView
import com.quanevan.models.xpQuests.RewardItems
import com.quanevan.utils.showView
import app.textview.AppHelpers.getDateTimePattern
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Get the Remaining time of the offer expiry
 *
 * @param view TextView to show the time present in text format
 * @param holder RewardsAdapter view holder
 * @param items RewardItems
 * @param expiresOn Expiry status passed to the timer
 */
fun getRemainingTime(
    view: AppCompatTextView,
    holder: RewardsAdapter.DataViewHolder,
    items: RewardItems,
    expiresOn: String,
) {
    showView(view)
    // Throws if expiresOn is null, and since this is outside the try it is not caught.
    val expiryDate = items.expiresOn!!
    val millis = try {
        // Parse the expiry date and time
        val time = LocalDateTime.parse(expiryDate, getDateTimePattern(expiryDate))

        val timeHour = time.toLocalTime().hour
        val timeMinute = time.toLocalTime().minute
        val timeSecond = time.toLocalTime().second
        println("time-Hour: $timeHour")
        println("time-Minute: $timeMinute")
        println("time-Second: $timeSecond")
        println("time-dayOfMonth: ${time.toLocalDate().dayOfMonth}")
        println("time-monthValue: ${time.toLocalDate().monthValue}")
        println("time-year: ${time.toLocalDate().year}")
        // Get current date and time of device
        val timeZoneOffset = ZoneOffset.UTC
        val timeCurrent = LocalDateTime.now(timeZoneOffset)
        val timeCurrentHour = timeCurrent.toLocalTime().hour
        val timeCurrentMinute = timeCurrent.toLocalTime().minute
        val timeCurrentSecond = timeCurrent.toLocalTime().second
        println("time-current")
        println("time-Hour: $timeCurrentHour")
        println("time-Minute: $timeCurrentMinute")
        println("time-Second: $timeCurrentSecond")
        println("time-dayOfMonth: ${timeCurrent.toLocalDate().dayOfMonth}")
        println("time-monthValue: ${timeCurrent.toLocalDate().monthValue}")
        println("time-year: ${timeCurrent.toLocalDate().year}")

        // Get epoch seconds of both dates
        val currentSeconds = timeCurrent.toEpochSecond(timeZoneOffset)
        val futureSeconds = time.toEpochSecond(timeZoneOffset)
        println("time-currentSeconds: $currentSeconds")
        println("time-Futureeconds: $futureSeconds")

        // Stored on the holder so each tick can prefix it to the countdown text.
        val timeDiff = time.dayOfYear - timeCurrent.dayOfYear
        holder.cachedPosition = timeDiff
        val hourToSecond = 3600
        val minuteToSecond = 60
        val dayToSeconds = 86400
        // Only the time of day is compared here. E.g. expiry 10:00:00 at current 11:00:00 gives
        // 36000 <= 39600, so 122400 - 39600 = 82800 s, which is 23 hours.
        var secondsOnFutureDate =
            (timeHour * hourToSecond) + (timeMinute * minuteToSecond) + timeSecond
        var secondsOnCurrentDate =
            (timeCurrentHour * hourToSecond) + (timeCurrentMinute * minuteToSecond) + timeCurrentSecond

        // Expiry time of day already passed: count down to it on the next day
        if (secondsOnFutureDate <= secondsOnCurrentDate)
            secondsOnFutureDate += dayToSeconds
        val remainingSeconds = secondsOnFutureDate - secondsOnCurrentDate
        java.util.concurrent.TimeUnit.SECONDS.toMillis(remainingSeconds.toLong())
    } catch (ex: Exception) {
        // Any parse or calculation failure gives a zero-length timer, which finishes at once and
        // shows Expired.
        0L
    }

    val subTimer =
        ExpiryCountDownTimer(
            millis = millis,
            expiresOn = expiresOn,
            view = view,
            holder = holder
        )
    subTimer.start()
    // Kept on the item so the running timer can be reached from it.
    items.countDownTimer = subTimer
}
