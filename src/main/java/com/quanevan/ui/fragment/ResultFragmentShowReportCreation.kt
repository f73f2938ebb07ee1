/*
 * After a one-second delay, toasts the report-creation string with duration 5000.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import kotlinx.coroutines.delay

suspend fun ResultFragment.showReportCreationToast() {
    delay(1000)
    showToast(getString(R.string.report_creation), duration = 5000L)
}
