/*
 * Starts the countdown for an applied badge reward. It parses the expiry timestamp and stores the
 * day difference on the dialog fragment for the timer's prefix. It then works out the milliseconds
 * until the expiry time of day and starts a CountdownTextTimer, keeping the running timer on the
 * reward items.
 */
package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.quanevan.models.xpQuests.RewardItems
import com.quanevan.utils.showView
import app.textview.AppHelpers as DateTimeHelper
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

fun startRemainingTimer(
		timeView: AppCompatTextView,
		fragment: InUseBadgeAppliedDialogFragment,
		rewardItems: RewardItems
)
{
	timeView.showView()
	// The non-null assertion sits outside the try, so a missing expiry throws instead of falling
	// back to zero.
	val expiresOn = rewardItems.expiresOn!!
	
	val futureRemainingTime =
			try
			{
				// The helper picks the parse pattern from the expiry string itself.
				val futureDateTime = LocalDateTime.parse(expiresOn, DateTimeHelper.getDateTimePattern(expiresOn))
				val futureHour = futureDateTime.hour
				val futureMinute = futureDateTime.minute
				val futureSecond = futureDateTime.second
				println("time-Hour: $futureHour")
				println("time-Minute: $futureMinute")
				println("time-Second: $futureSecond")
				println("time-dayOfMonth: ${futureDateTime.dayOfMonth}")
				println("time-monthValue: ${futureDateTime.monthValue}")
				println("time-year: ${futureDateTime.year}")
				// The current time is taken in UTC, so the expiry is compared as a UTC time.
				val curentDateTime = LocalDateTime.now(ZoneOffset.UTC)
				val currentHour = curentDateTime.hour
				val currentMinute = curentDateTime.minute
				val currentSecond = curentDateTime.second
				println("time-current")
				println("time-Hour: $currentHour")
				println("time-Minute: $currentMinute")
				println("time-Second: $currentSecond")
				println("time-dayOfMonth: ${curentDateTime.dayOfMonth}")
				println("time-monthValue: ${curentDateTime.monthValue}")
				println("time-year: ${curentDateTime.year}")
				val currentSeconds = curentDateTime.toEpochSecond(ZoneOffset.UTC)
				val futureSec = futureDateTime.toEpochSecond(ZoneOffset.UTC)
				println("time-currentSeconds: $currentSeconds")
				println("time-Futureeconds: $futureSec")
				
				// Whole days left, shown in front of the clock
				val diffInDates = futureDateTime.dayOfYear - curentDateTime.dayOfYear
				
				// CountdownTextTimer reads this on every tick to put the day count in front of the
				// clock.
				fragment.savedState = diffInDates
				
				// Seconds until the expiry time of day, rolling over to the next day once it has passed
				val startTimer = futureHour * 3600 + futureMinute * 60 + futureSecond
				val endTimer = currentHour * 3600 + currentMinute * 60 + currentSecond
				var diff = startTimer - endTimer
				// Example: expiry 01:00:00 and now 23:00:00 give 3600 - 82800 = -79200, plus 86400
				// is 7200 seconds; an exact match counts a full 24 hours.
				if (diff <= 0) diff += 24 * 3600
				TimeUnit.SECONDS.toMillis(diff.toLong())
			} catch (e: Exception)
			{
				// Any parse failure yields zero, so the timer finishes at once and shows Expired.
				0L
			}
	val countDownTimer = CountdownTextTimer(futureRemainingTime, fragment, timeView).start()
	rewardItems.countDownTimer = countDownTimer
}
