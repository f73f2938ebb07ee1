/*
 * Reads the rewards popup flag from each Preferences value cast from the upstream element,
 * defaulting to false when unset.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsRewardsPopupShownCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[PrefSettingsManager.isRewardsPopupShownKey] ?: false)
    }

}
