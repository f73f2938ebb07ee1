/*
 * Reads the new-announcement-popup-shown flag from each snapshot and forwards it;
 * IsNewAnnouncementPopupShownFlow uses it to map every upstream value.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsNewAnnouncementPopupShownFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An unset key reads as false rather than null.
        val preferenceValue = value.get(PrefSettingsManager.isNewAnnouncementPopupShownKey) ?: false
        downstream.emit(preferenceValue)
    }
}
