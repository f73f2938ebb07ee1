/*
 * Forwards the share popup event: when the value taken from a non-null ConsumableValue is true, it
 * posts a new ConsumableValue(true) to the package manager's sharePopupLiveData. A null event, a
 * null take() result or false does nothing.
 */
package com.quanevan.ui.fragment

import app.textview.ConsumableValue

internal class DownloadSharePopupObserver(
    private val fragment : DownloadFragment
 ) : ((ConsumableValue<Boolean>?) -> Unit) {

    override fun invoke(event : ConsumableValue<Boolean>?) : Unit {
        event?.take()?.let { shouldDismiss ->
            if (shouldDismiss) {
                fragment.viewModel.packageManager.sharePopupLiveData.postValue(ConsumableValue(true))
            }
        }
    }
}
