package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import app.databinding.BaseNotificationSettingsBinding
import app.databinding.ToolbarBinding2

// The notification settings screen names the views of fragment_notification_settings by these names.
val BaseNotificationSettingsBinding.includeToolbar: ToolbarBinding2 get() = layoutToolbar
val BaseNotificationSettingsBinding.tvEnableNotifications: AppCompatTextView get() = tvGoToNotificationSettings
// Checked means every category is muted.
val BaseNotificationSettingsBinding.generalSwitch: SwitchCompat get() = switchMuteAll
val BaseNotificationSettingsBinding.likesSwitch: SwitchCompat get() = switchLikes
val BaseNotificationSettingsBinding.commentsSwitch: SwitchCompat get() = switchComments
val BaseNotificationSettingsBinding.generationSwitch: SwitchCompat get() = switchFinishedProcessing
val BaseNotificationSettingsBinding.followSwitch: SwitchCompat get() = switchFollows
val BaseNotificationSettingsBinding.mentionsSwitch: SwitchCompat get() = switchMentions
val BaseNotificationSettingsBinding.likesCommentSwitch: SwitchCompat get() = switchLikesOnComments
val BaseNotificationSettingsBinding.repliesSwitch: SwitchCompat get() = switchReplies
val BaseNotificationSettingsBinding.switchSummary: SwitchCompat get() = switchActivitySummary
val ToolbarBinding2.backTitle: AppCompatTextView get() = tvToolbarTitle
val ToolbarBinding2.backButton: AppCompatImageView get() = ivNavigationIcon
