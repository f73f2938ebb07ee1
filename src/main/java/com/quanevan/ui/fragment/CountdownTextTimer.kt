/*
 * Counts down in one-second ticks, writing the time left into a text view with the fragment's
 * savedState day count in front when it is positive, and shows "Expired" once finished.
 */
package com.quanevan.ui.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

class CountdownTextTimer(
       millis: Long,
       private val fragment: InUseBadgeAppliedDialogFragment,
       private val timeView: AppCompatTextView
) : CountDownTimer(millis, 1000)
{
	@SuppressLint("DefaultLocale")
	override fun onTick(millisUntilFinished: Long)
	{
		// Minutes and seconds subtract the whole hours and minutes already counted, so 3,725,000
		// ms formats as 01:02:05.
		var s = java.lang.String.format("%02d:%02d:%02d",
				TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
				TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
						TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
				TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
						TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
		)
		if (fragment.savedState > 0)
		{
			s = "${fragment.savedState}d $s"
		}
		timeView.text = s
	}
	
	override fun onFinish()
	{
		timeView.text = "Expired"
	}
}
