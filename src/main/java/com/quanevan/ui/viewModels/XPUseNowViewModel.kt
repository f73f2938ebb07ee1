/*
 * Holds the state for redeeming an XP milestone's rewards and for activating an inventory badge,
 * and exposes each result as LiveData. Callers set milestone, rewardItems and selectedIds first.
 * redeemReward and activateBadge then build a request from those values, raise loadingState and
 * pass the request to ProfileManager. Its success or failure callback clears loadingState and
 * posts true or false to redeemSuccess or badgeActivated.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.models.xpQuests.InventoryRequest
import com.quanevan.models.xpQuests.Milestone
import com.quanevan.models.xpQuests.RewardItems
import com.quanevan.models.xpQuests.XpReedemRewardsRequest
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.launch

class XPUseNowViewModel(
    application: Application, val packageManager: GeneratePackageManager,
    @JvmField
    val profileManager: ProfileManager
) :
    BaseViewModel(application) {
    @JvmField
    var milestone: Milestone? = null
    @JvmField
    var rewardItems: RewardItems? = null
    /**
     * The set is sent unchanged in the redeem request, so whatever ids it holds when redeemReward
     * runs are what gets redeemed, even if it is empty.
     */
    var selectedIds = hashSetOf<String>()
    val redeemSuccess = MutableLiveData<Boolean>()
    val badgeActivated = MutableLiveData<Boolean>()

    fun redeemReward() {
        viewModelScope.launch {
            // This uses value rather than postValue because viewModelScope launches on the main
            // thread. The callbacks below use postValue so they can report from any thread.
            loadingState.value = true

            // A null milestone still sends the request, with a null milestone id.
            val request = XpReedemRewardsRequest(
                milestone?.milestoneId,
                selectedIds
            )

            profileManager.redeemReward(
                request,
                {
                    loadingState.postValue(false)
                    redeemSuccess.postValue(true)

                },
                {
                    loadingState.postValue(false)
                    redeemSuccess.postValue(false)
                }
            )
        }
    }

    fun activateBadge() {
        viewModelScope.launch {
            loadingState.value = true

            // A null rewardItems does not skip the call; the request carries a null inventory id.
            val request = InventoryRequest(
                rewardItems?.inventoryId,
            )

            profileManager.activateInventory(
                request,
                {
                    loadingState.postValue(false)
                    badgeActivated.postValue(true)
                },
                {
                    loadingState.postValue(false)
                    badgeActivated.postValue(false)
                }
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }



}
