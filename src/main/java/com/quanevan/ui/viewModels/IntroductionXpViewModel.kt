/*
 * Holds the source screen and user for an XP introduction screen and requests XP quests once when
 * it is created, with both callbacks empty. restoreArguments then replaces the default source
 * screen and the user from a Bundle.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.os.Build
import android.os.Bundle
import com.quanevan.base.BaseViewModel
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.ProfileManager

class IntroductionXpViewModel(
    application: Application,
    val profileManager: ProfileManager
) : BaseViewModel(application) {

    var sourceScreen: SourceScreen = SourceScreen.XP_DAILY_QUEST
    var user: UserEntity? = null

    init {
        profileManager.getXpQuests(
            successListener = {
            },
            failureListener = {

            }
        )
    }

    fun restoreArguments(extras: Bundle) {
        // The non-null cast requires the "source_screen" entry to be present.
        sourceScreen = extras.getSerializable("source_screen") as SourceScreen
        // From API 33 the typed getParcelable overload is used; older versions use the untyped
        // one.
        user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable("extras_user", UserEntity::class.java)
        } else {
            extras.getParcelable("extras_user")
        }
    }
}
