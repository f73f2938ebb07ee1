package com.quanevan.ui.viewModels

import androidx.lifecycle.MutableLiveData
import com.quanevan.models.Styles
import com.quanevan.models.feed.FilterOptions
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ExploreManager
import com.quanevan.utils.manager.ProfileManager

// The managers under the names the shared prompt screen reads them through its view model
// (userRepository = ProfileManager, configRepository = AnnouncementManager, filterManager =
// ExploreManager).

/** Messages of failed profile requests. */
val ProfileManager.userError: MutableLiveData<String> get() = statusMessage

/** Keeps a user met on a screen (a creator) with the other known users, by id. */
fun ProfileManager.updateUser(user: UserEntity) {
    val userId = user.userId ?: return
    modelsManager.usersById[userId] = user
}

fun AnnouncementManager.getStyle(styleId: Int?): Styles? = findStyle(styleId)

/** Display names of the loaded styles that are not paid. */
val AnnouncementManager.freeStyleNames: List<String>
    get() = stylesLiveData.value?.first?.filter { !it.isPaid }?.map { it.displayName } ?: emptyList()

/** Applies a feed filter chosen on another screen (refetches the loaded feeds). */
fun ExploreManager.setFilterOptions(options: FilterOptions) = onAppliedFeedFilter(options)

val ExploreManager.isFilterApplied: MutableLiveData<Boolean> get() = filterAppliedLiveData
