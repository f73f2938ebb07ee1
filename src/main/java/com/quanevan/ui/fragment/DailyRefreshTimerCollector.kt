package com.quanevan.ui.fragment

import com.quanevan.R
import kotlinx.coroutines.flow.FlowCollector

class DailyRefreshTimerCollector(private val fragment: GenerateFragment) : FlowCollector<String?> {
    /**
     * Emissions arriving while detached are dropped, not kept for later.
     */
    override suspend fun emit(value: String?) {
        if (fragment.isActivityAttached()) {
            fragment.binding.labelText2.text = fragment.getString(R.string.daily_refresh_timer, value)
        }
    }

}
