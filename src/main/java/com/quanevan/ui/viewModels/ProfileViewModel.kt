/*
 * Backs a profile screen. On start it adds the matching subscription plan's tier, prompts and name
 * to the cached user, publishes it and requests a fresh profile. getRemainingTime aims at the next
 * daily recurrence of a UTC timestamp's clock time and hands the gap to a CountdownTicker, which
 * updates remainingTime each second and refetches the profile at zero. Only the ticker in timer is
 * kept, and it is cancelled before replacement and in onCleared.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quanevan.base.BaseViewModel
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager

import app.textview.AnalyticsLogger as AnalyticsTracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

class ProfileViewModel(
    application: Application,
    val profileManager: ProfileManager,
    private val analyticsManager: AnalyticsTracker,
    private val announcementManager: AnnouncementManager
) : BaseViewModel(application) {

    val currentEntity = MutableLiveData<UserEntity>()

    /**
     * Empty until getRemainingTime runs, then HH:MM:SS from the ticker, or N/A when the input is
     * null or unparseable.
     */
    val remainingTime = MutableStateFlow<String>("")
    val remainingTimeState = remainingTime.asStateFlow()

    private lateinit var timer: CountDownTimer
    var isRunning = false

    override fun onCreate(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onStart")
        profileManager.userLiveData.value?.let {
            // Plan fields are copied only when a subscription option's id matches the user's type
            // id; otherwise the entity is published unchanged.
            val subscription = announcementManager.subscriptionOptions.find { sub -> sub.id == it.subscriptiontTypeId }
            if (subscription != null) {
                it.tierLevel = subscription.tierLevel
                it.planPrompts = (subscription.prompts).toInt()
                it.planName = subscription.displayName
            }
            currentEntity.value = it
        }
        // Requests a refresh whether or not a cached user existed.
        profileManager.fetchProfile(true)
    }

    fun onOpenPlanClick() {
        val entity = currentEntity.value
        // A null entity compares unequal to 0, so nothing is logged until a user is loaded.
        if (entity?.tierLevel == 0) {
            analyticsManager.logEvent("cta_click", "account", "open_plan")
        }
    }


    fun getRemainingTime(value: String?) {
        viewModelScope.launch {
            try {
                // Input must match this pattern exactly, including the literal Z. Parsing in UTC
                // fixes the instant, while the Calendar fields read below use the device's default
                // zone.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val gmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                gmt.timeZone = TimeZone.getTimeZone("UTC")
                val d = value?.let { sdf.parse(it) }
                if (d != null) {
                    Log.d("Date-o", d.toString())
                    val target = Calendar.getInstance()
                    val created = Calendar.getInstance()
                    val calendar = Calendar.getInstance()
                    created.time = d
                    val currentTime = sdf.parse(gmt.format(calendar.time))
                    calendar.time = currentTime
                    target.time = currentTime

                    // Target becomes today's date with the created clock time. For example,
                    // created 08:30:15 and now 09:10 gives hour 9 > 8, so target moves to tomorrow
                    // 08:30:15, about 23 h 20 min away.
                    target[Calendar.HOUR_OF_DAY] = created[Calendar.HOUR_OF_DAY]
                    target[Calendar.MINUTE] = created[Calendar.MINUTE]
                    target[Calendar.SECOND] = created[Calendar.SECOND]
                    Log.d("Date-t", target.time.toString())
                    Log.d("Date-c", calendar.time.toString())

                    // Move the target to the next day once today's time of day has passed
                    if (calendar[Calendar.HOUR_OF_DAY] > target[Calendar.HOUR_OF_DAY]) {
                        target.add(Calendar.DAY_OF_MONTH, 1)
                        Log.d("Date-e", calendar.time.toString())
                        Log.d("Date-e", target.time.toString())
                    } else if (calendar[Calendar.HOUR_OF_DAY] == target[Calendar.HOUR_OF_DAY] &&
                        calendar[Calendar.MINUTE] > target[Calendar.MINUTE]
                    ) {
                        target.add(Calendar.DAY_OF_MONTH, 1)
                        Log.d("Date-e", calendar.time.toString())
                        Log.d("Date-e", target.time.toString())
                    }
                    // Cancelling first keeps a single ticker writing remainingTime.
                    if (::timer.isInitialized) timer.cancel()
                    // When the hour and minute match but the current second is later, target stays
                    // in the past, and abs turns the negative gap into its size.
                    timer = CountdownTicker(
                        abs(
                            target.time.time - calendar.time.time
                        ), this@ProfileViewModel
                    )
                    timer.start()

                } else {
                    remainingTime.value = "N/A"
                }
            } catch (e: Exception) {
                remainingTime.value = "N/A"
            }
        }
    }

    fun onClickLogout() {
        viewModelScope.launch {
            profileManager.logout()
        }
    }

    override fun onCleared() {
        // Stops the ticker so it no longer writes to or refetches through this model once cleared.
        if (::timer.isInitialized) timer.cancel()
        super.onCleared()
    }

}
