/*
 * Drives the XP daily-quests screens. On construction it asks the profile manager for quests, the
 * profile and the leaderboard ranking. When the observed lifecycle is created, it checks the first
 * available milestone and publishes the result in availableMilestone. The UI sets selectedItem or
 * selectedMilestone before calling activateBadge or redeemReward, which report true or false on
 * badgeActivated and redeemSuccess. Every request raises the shared loadingState and clears it in
 * both its success and failure callbacks.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.FEATURE_FLAGS
import com.quanevan.models.xpQuests.InventoryRequest
import com.quanevan.models.xpQuests.Milestone
import com.quanevan.models.xpQuests.RewardItems
import com.quanevan.models.xpQuests.XpReedemRewardsRequest
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch

class XpDailyQuestsViewModel(
    application: Application,
    val packageManager: GeneratePackageManager,
    val profileManager: ProfileManager
) : BaseViewModel(application) {
    var counter = DEFAULT_SENTINEL
    var flag = false
    val redeemSuccess = MutableLiveData<Boolean>()
    val availableMilestone = MutableLiveData<Pair<Boolean, Milestone?>?>()
    val badgeActivated = MutableLiveData<Boolean>()
    @JvmField
    var selectedItem : RewardItems?= null
    @JvmField
    var selectedMilestone : Milestone?= null
    var pending = false
    @JvmField
    var shown = false
    var noMilestones = false
    /**
     * Written only when the first milestone is not yet reached; otherwise it keeps whatever value
     * it had before.
     */
    var xpRemaining = 0L
    @JvmField
    var filter = "all"

    init {
        profileManager.getXpQuests(
            successListener = { item ->
            },
            failureListener = {
            }
        )
        viewModelScope.launch {
            profileManager.fetchProfile()
        }

        profileManager.fetchLeaderBoardRanking(true, {
        }, {})

    }
    /** A user who has not earned any XP yet is new to the XP screens and is shown the introduction first. */
    fun checkFirstTimeUserStatus(): Boolean = (profileManager.userLiveData.value?.experiencePoints ?: 0L) == 0L

    fun fetchAvailableRewards(){
        // Assigned directly, so this must be called on the main thread; the callbacks use
        // postValue instead.
        loadingState.value = true
        profileManager.getAvailableRewards({
            loadingState.postValue(false) // the listeners run on an IO thread
        }, {
            loadingState.postValue(false)
        })
    }



    override fun onCreate(owner: LifecycleOwner) {
        Log.d("LifecycleOwner", "onCreate")
        viewModelScope.launch {
            profileManager.getAvailableRewards({ milestones ->
                if (milestones?.milestones.isNullOrEmpty()){
                    // Nothing here sets this back to false, so it stays true once an empty or null
                    // list has been seen.
                    noMilestones = true
                }
                // With the new UI enabled, the milestone is not evaluated and observers get null,
                // the same as for an empty list or a failed request.
                if (!FEATURE_FLAGS.isNewUiEnabled && milestones != null && !milestones.milestones.isNullOrEmpty()) {
                    val milestone = milestones.milestones!![0]
                    // The first milestone counts as reached once the user's XP meets its threshold
                    val isAchieved =
                        (profileManager.userLiveData.value?.experiencePoints ?: 0L) >= (milestone.xpThreshold ?: 0L)
                    val pair = if (isAchieved) {
                        Pair(isAchieved, milestone)
                    }else{
                        // For example, a threshold of 500 and 320 XP gives 180 remaining and posts
                        // Pair(false, milestone), while 600 XP posts Pair(true, milestone).
                        xpRemaining =
                            (milestone.xpThreshold ?: 0L) - (profileManager.userLiveData.value?.experiencePoints ?: 0L)
                        Pair(isAchieved, milestone)
                    }
                    availableMilestone.postValue(pair)

                } else {
                    availableMilestone.postValue(null)
                }

            }, {
                availableMilestone.postValue(null)
            })
        }
    }
    fun activateBadge(){
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so setting value directly is done on
            // the main thread.
            loadingState.value = true
            val request = InventoryRequest(inventoryId = selectedItem?.inventoryId)
            profileManager.activateInventory(request, {
                loadingState.postValue(false)
                badgeActivated.postValue(true)
            }, {
                loadingState.postValue(false)
                badgeActivated.postValue(false)
            })
        }
    }

    fun getInventoryItem(inventoryId: String){
        viewModelScope.launch {
            loadingState.value = true
            profileManager.getInventoryItems(inventoryId, {
                loadingState.postValue(false)
                // The fetched items are only logged; no LiveData receives them.
                Log.d("InventoryItems", it.toString())
            }, {
                loadingState.postValue(false)
                Log.d("InventoryItems", it.toString())
            })
        }
    }

    fun redeemReward(){
        viewModelScope.launch {
            loadingState.value = true
            // Only the milestone's first item is redeemed. A milestone with no items sends the set
            // {"0"}, and with no selected milestone the milestoneId is null.
            val request = XpReedemRewardsRequest(milestoneId = selectedMilestone?.milestoneId, itemIds = hashSetOf(selectedMilestone?.items?.firstOrNull()?.itemId ?: "0"))
            profileManager.redeemReward(request, {
                loadingState.postValue(false)
                redeemSuccess.postValue(true)
            }, {
                loadingState.postValue(false)
                redeemSuccess.postValue(false)
            })


        }
    }
    companion object {
        const val DEFAULT_SENTINEL = 0
    }
}
