/*
 * Starts a countdown for key and attaches it to the creation's prompt. getTimeRange gives the
 * initial time as first and the tick interval as second. The timer also replaces the
 * countDownTimer held by the view model.
 */
package com.quanevan.ui.viewModels

import app.textview.AppHelpers as BadgeResources
import com.quanevan.models.prompt.CreationEntity
import timers.PromptCountDownTimer

fun ResultViewModel.getRemainingTime(key: String, creationEntity: CreationEntity) {
    val timeRange = BadgeResources.getTimeRange(key)
    val initialTime = BadgeResources.getTimeRange(key).first.toLong()
    val interval = timeRange.second.toLong()
    countDownTimer = PromptCountDownTimer(initialTime, this, interval, 1)
    countDownTimer?.start()
    creationEntity.prompt?.countDownTimer = countDownTimer
}
