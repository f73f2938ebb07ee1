package com.quanevan.ui.adapters

import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import com.quanevan.R
import java.util.concurrent.TimeUnit

/**
 * Expiry Count Down Timer
 *
 * @property millis Total count down time of the timer
 * @property expiresOn Expiry status; "expired" shows the expired label
 * @property view TextView to show the time present in text format
 * @property holder RewardsAdapter view holder
 */
class ExpiryCountDownTimer(
    millis: Long,
    private val expiresOn: String,
    private val view: AppCompatTextView,
    private val holder: RewardsAdapter.DataViewHolder,
) : CountDownTimer(millis, 1000) {

    /**
     * Event performed on each tick of time interval
     *
     * @param millisUntilFinished time left until the timer finishes
     */
    override fun onTick(millisUntilFinished: Long) {
        // Splits the remaining time into whole hours plus leftover minutes and seconds, e.g.
        // 3,725,000 ms gives 01:02:05. Hours are not capped at 24.
        val time = java.lang.String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    millisUntilFinished
                )
            ),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                )
            )
        )
        // Only the exact string "expired" selects the expired label. Any other value shows the
        // expiring label, prefixed with "Nd " when holder.cachedPosition is positive, e.g. 2 gives
        // "2d 01:02:05".
        if (expiresOn == "expired") {
            view.text = holder.binding.root.context.getString(R.string.label_expired_on, time)
        } else
            view.text = holder.binding.root.context.getString(
                R.string.label_expiring,
                if (holder.cachedPosition > 0)
                    "${holder.cachedPosition}d $time" else time
            )
    }

    /**
     * Event after Count Down Finished
     *
     */
    override fun onFinish() {
        // Replaces the formatted time once the countdown reaches zero, whichever label was shown.
        view.text = "Expired"
    }
}
