/*
 * Starts a countdown in a text view for a boosted creation's remaining time, and stores the same
 * timer object on both the view holder and the creation.
 */
package com.quanevan.ui.adapters

import androidx.appcompat.widget.AppCompatTextView
import app.textview.AppHelpers as BadgeResources
import com.quanevan.models.boostresponse.BoostedCreation
import countdown.BoostCountDownTimer
import com.quanevan.utils.hideView

class RemainingTimeUpdater(
    private val view: AppCompatTextView,
    private val creation: BoostedCreation,
    private val holder: ManageRewardAdapter.ItemViewHolder
) {
    fun update() {
        view.hideView()
        // boostExpiredOn must be set here, or the !! throws. The countdown starts at the parsed
        // hours and minutes with zero seconds.
        val (hours, minutes) = BadgeResources.parseRemainingTime(creation.boostExpiredOn!!)
        holder.countDownTimer = BoostCountDownTimer(hours, view, minutes, 0).apply { start() }
        creation.countDownTimer = holder.countDownTimer
    }


}
