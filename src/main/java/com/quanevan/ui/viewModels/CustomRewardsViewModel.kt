/*
 * Holds the text, source screen and reward item that a rewards screen is opened with, and turns
 * the reward's expiry string into a live countdown. readArguments fills the fields from a Bundle.
 * When the reward has an expiry, it launches calculateTimeDifference, which works out a whole-day
 * count and a time-of-day remainder in UTC and starts a RemainingTimeCountdown. That timer reads
 * remainingDays on every tick, posts formatted text to remainingTime, and posts "Expired" when it
 * ends; only one timer is kept, and it is cancelled when the view model is cleared.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.models.xpQuests.RewardItems
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import app.textview.AppHelpers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class CustomRewardsViewModel(
    application: Application,
    announcementManager: AnnouncementManager,
    packageManager: GeneratePackageManager,
    profileManager: ProfileManager
) : BaseViewModel(application) {

    private companion object {
        const val DEFAULT_VALUE = 0
    }


    var rewardTitle: String? = null
    var rewardDescription: String? = null
    var rewardEmoji: String? = null
    var rewardButtonText: String? = null
    var sourceScreen: SourceScreen = SourceScreen.GENERATE
    var rewardItems: RewardItems? = null
    var remainingDays = 0
    val remainingTime = MutableLiveData<String>()
    private var countdown: RemainingTimeCountdown? = null

    fun readArguments(bundle: Bundle) {
        rewardTitle = bundle.getString("extras_title")
        rewardDescription = bundle.getString("extras_description")
        rewardEmoji = bundle.getString("extras_emoji")
        rewardButtonText = bundle.getString("extras_button_text")
        // The source screen entry must be present, because a missing value fails the cast and
        // throws.
        sourceScreen = bundle.getSerializable("source_screen") as SourceScreen
        // Android 13 and later use the typed getParcelable overload; older versions fall back to
        // the untyped one.
        rewardItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("extras_reward_item", RewardItems::class.java)
        } else {
            bundle.getParcelable("extras_reward_item")
        }
        rewardItems?.let { rewardItems ->
            rewardItems.expiresOn?.let {
                // viewModelScope runs on the main thread, so the CountDownTimer created inside it
                // has a Looper to deliver its ticks on.
                viewModelScope.launch {
                    calculateTimeDifference(it)
                }
            }
        }
    }

    private fun calculateTimeDifference(unknownDate: String) {
        val duration = try {
            // The pattern comes from AppHelpers.getDateTimePattern for this same string; any parse
            // failure lands in the catch and gives a zero duration, which makes the timer finish
            // at once and post "Expired".
            val serverTime = LocalDateTime.parse(unknownDate, AppHelpers.getDateTimePattern(unknownDate))
            println("time-Hour: " + serverTime.hour)
            println("time-Minute: " + serverTime.minute)
            println("time-Second: " + serverTime.second)
            println("time-dayOfMonth: " + serverTime.dayOfMonth)
            println("time-monthValue: " + serverTime.monthValue)
            println("time-year: " + serverTime.year)

            val currentserverTime =org.threeten.bp.LocalDateTime.now(ZoneOffset.UTC)
            println("time-current")
            println("time-Hour: " + currentserverTime.hour)
            println("time-Minute: " + currentserverTime.minute)
            println("time-Second: " + currentserverTime.second)
            println("time-dayOfMonth: " + currentserverTime.dayOfMonth)
            println("time-monthValue: " + currentserverTime.monthValue)
            println("time-year: " + currentserverTime.year)
            // Both instants are read as UTC, so the expiry string is treated as UTC time; these
            // epoch values are only printed.
            val currentInSeconds=currentserverTime.toEpochSecond(ZoneOffset.UTC)
            val futureInSeconds=serverTime.toEpochSecond(ZoneOffset.UTC)
            println("time-currentSeconds: $currentInSeconds")
            println("time-Futureeconds: $futureInSeconds")
            // Whole days come from the day-of-year difference, e.g. an expiry on day 150 and today
            // on day 147 gives 3; the time of day is handled separately below.
            remainingDays= (serverTime.dayOfYear.minus(currentserverTime.dayOfYear))

            // Seconds left until the expiry time of day, rolling over to the next day if already passed
            var seconds = (serverTime.second + (serverTime.hour * 3600) + serverTime.minute * 60) -
                (currentserverTime.second + (currentserverTime.hour * 3600) + currentserverTime.minute * 60)
            // Example: expiry at 10:00:00 and now at 11:00:00 gives -3600, plus 86400 is 82800 s,
            // shown as 23:00:00; equal times give a full 24 hours.
            if (seconds <= 0) {
                seconds += 86400
            }

            TimeUnit.SECONDS.toMillis(seconds.toLong())
        } catch (e: Exception) {
            0L
        }
        // Cancelling first stops a second readArguments call from leaving two timers posting to
        // remainingTime.
        countdown?.cancel()
        countdown = RemainingTimeCountdown(duration, this).also { it.start() }
    }

    override fun onCleared() {
        // The timer holds the view model, so it must be stopped here or it keeps ticking after the
        // screen is gone.
        countdown?.cancel()
        super.onCleared()
    }

    private class RemainingTimeCountdown(
        millisInFuture: Long,
        private val viewModel: CustomRewardsViewModel
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Minutes and seconds are taken modulo the larger unit, e.g. 5025000 ms gives
            // 01:23:45.
            val hms = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )
            val finalRemainingTime = when {
                // With a positive day count the text becomes e.g. "3days 01:23:45"; zero or
                // negative days show only the clock.
                viewModel.remainingDays > 0 -> {
                    viewModel.remainingDays.toString() +"days "+hms
                }
                else -> {
                    hms
                }
            }

            viewModel.remainingTime.postValue(finalRemainingTime)
        }

        override fun onFinish() {
            viewModel.remainingTime.postValue("Expired")
        }

    }


}
