/*
 * Gives the notification settings binding's views the names that settings code reads, each as a
 * read-only property returning the binding field it maps to. The toolbar binding gets names for
 * its title and back icon in the same way. Nothing is created here: every read hands back the view
 * the binding already holds.
 */
package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import app.databinding.BaseNotificationSettingsBinding
import app.databinding.LayoutToolbarBinding

// The notification settings screen names the views of fragment_notification_settings by these names.
val BaseNotificationSettingsBinding.includeToolbar: LayoutToolbarBinding get() = layoutToolbar
/**
 * The enable-notifications name resolves to the binding's go-to-notification-settings text view.
 */
val BaseNotificationSettingsBinding.tvEnableNotifications: AppCompatTextView get() = tvGoToNotificationSettings
// Checked means every category is muted.
val BaseNotificationSettingsBinding.generalSwitch: SwitchCompat get() = switchMuteAll
val BaseNotificationSettingsBinding.likesSwitch: SwitchCompat get() = switchLikes
val BaseNotificationSettingsBinding.commentsSwitch: SwitchCompat get() = switchComments
/**
 * Two names differ from their fields: generation maps to the finished-processing switch and,
 * further down, summary maps to the activity-summary switch.
 */
val BaseNotificationSettingsBinding.generationSwitch: SwitchCompat get() = switchFinishedProcessing
val BaseNotificationSettingsBinding.followSwitch: SwitchCompat get() = switchFollows
val BaseNotificationSettingsBinding.mentionsSwitch: SwitchCompat get() = switchMentions
val BaseNotificationSettingsBinding.likesCommentSwitch: SwitchCompat get() = switchLikesOnComments
val BaseNotificationSettingsBinding.repliesSwitch: SwitchCompat get() = switchReplies
val BaseNotificationSettingsBinding.switchSummary: SwitchCompat get() = switchActivitySummary
val LayoutToolbarBinding.backTitle: AppCompatTextView get() = tvToolbarTitle
val LayoutToolbarBinding.backButton: AppCompatImageView get() = ivNavigationIcon
