package com.quanevan.ui.fragment

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun GenerateFragment.observeDailyRefreshTimer() {
    viewModel.profileState.collect(DailyRefreshTimerCollector(this))
}
