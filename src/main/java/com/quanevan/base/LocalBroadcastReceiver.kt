/*
 * Lowers the view model's loadingState when a local broadcast carries the message "hide"; any
 * other or missing message is ignored.
 */
package com.quanevan.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LocalBroadcastReceiver(private val baseViewModel: BaseViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val result = intent.getStringExtra("message")
        if (result != null && result.isNotEmpty() && result == "hide") {
            baseViewModel.loadingState.postValue(false)
        }
    }
}
