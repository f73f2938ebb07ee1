/*
 * Holds screen state for the creations host and runs countdowns for boosted creations. When
 * BadgeResources.isEnabled() is false, startRemainingTime cancels the running timers. Then, for an
 * item with a boost end date, it parses that label into minutes and seconds and starts a
 * RemainingTimeCountDownTimer. It stores that timer both on the item's prompt and in
 * countDownTimers, keyed by creation id. Clearing the ViewModel cancels every stored timer and
 * empties the map.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.PrefSettingsManager
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager as PackageManager
import kotlinx.coroutines.launch
import handlers.RemainingTimeCountDownTimer
import app.textview.AnalyticsLogger as AnalyticsManager
import app.textview.AppHelpers as BadgeResources
import kotlin.jvm.internal.Ref

class MyCreationsHostViewModel(
    application: Application,
    val packageManager: PackageManager,
    val analyticsManager: AnalyticsManager,
    val announcementManager: AnnouncementManager, prefSettingsManager: PrefSettingsManager
) : BaseViewModel(application) {
    var isReady = false
    var isActive = true
    val isLoading = MutableLiveData(false)

    val statusLiveData = MutableLiveData<CreationEntity>()
    val reportLiveData = MutableLiveData<CreationEntity>()
    val announcementLiveData = MutableLiveData< Pair<ArrayList<Any>, Int> > ()
    /**
     * Keyed by creation id; a later timer for the same id replaces the earlier entry.
     */
    private val countDownTimers = hashMapOf<String,CountDownTimer>()
    val countDownLiveData = MutableLiveData< Pair<Long,String>?>()

    private var selectedCreationId: String? = null
    var selectedCreation: CreationEntity? = null
    var selectedPosition = -1
    var sourceScreen: SourceScreen? = null




    /**
     * Cancels every stored timer but leaves them in the map. Posting null tells observers that no
     * countdown is shown.
     */
    private fun cancelTimers() {
        countDownTimers.forEach {
            it.value.cancel()
        }
        countDownLiveData.postValue(null)
    }

    /**
     * Timers are cancelled before the map is cleared, because removing them from the map alone
     * would leave them ticking.
     */
    override fun onCleared() {
        cancelTimers()
        countDownTimers.clear()
        super.onCleared()
    }

    fun startRemainingTime(item: CreationEntity) {
        // Countdowns start only when this check is false; otherwise the call does nothing.
        if (!BadgeResources.isEnabled()) {
            cancelTimers()
            item.share?.let { share ->
                share.boostStatus?.let { status ->
                    status.boostEndDate?.let {
                        // Stops any timer already attached to this item so two timers do not drive
                        // the same prompt.
                        item.prompt?.countDownTimer?.cancel()
                        val endTimeLabel = status.boostEndDate ?: ""
                        // A missing creation id becomes an empty-string key in countDownTimers.
                        val creationId = share.creationId ?: ""
                        viewModelScope.launch {
                            // Shared with the timer, which updates it while counting down
                            val ref = Ref.LongRef()
                            // The minutes seed the counter shared with the timer, and the seconds
                            // are handed to the timer separately.
                            val (min, sec) = BadgeResources.parseCountdown(endTimeLabel)
                            ref.element = min
                            val timer = RemainingTimeCountDownTimer(ref, this@MyCreationsHostViewModel, item, sec)
                            timer.start()
                            item.prompt?.countDownTimer = timer
                            countDownTimers[creationId] = timer
                        }
                    }
                }
            }
        }
    }





}
