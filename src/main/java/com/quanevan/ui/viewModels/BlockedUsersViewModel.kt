/*
 * Loads the blocked-users list and changes block status through ProfileManager. Failures from
 * either call go to errorResponse.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.BaseViewModel
import com.quanevan.models.BlockedUsersModel
import com.quanevan.utils.manager.ProfileManager

class BlockedUsersViewModel(
    application: Application,
    private val profileManager: ProfileManager
) : BaseViewModel(application) {

    val blockedUsersLiveData = MutableLiveData<List<BlockedUsersModel>>()
    var pageNumber = 0

    fun changeUserBlockStatus(userId: String?, targetUserId: String?) {
        // A null target means nothing is sent, and a null userId is passed as an empty string.
        targetUserId?.let {
            profileManager.changeUserBlockStatus(userId.orEmpty(), it, {
            }, {
                errorResponse.postValue(it)
            })
        }
    }

    fun getBlockedUsersList() {
        profileManager.getBlockedUsersList({
            // A null response becomes an empty list, so observers always get a list. postValue
            // lets the callback run on any thread.
            blockedUsersLiveData.postValue(it?.blockedUsers ?: arrayListOf())
        }, {
            errorResponse.postValue(it)
        })
    }
}
