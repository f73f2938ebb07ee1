/*
 * Turns upstream Preferences into a Boolean stream of the rewards popup flag by delegating each
 * collection to IsRewardsPopupShownCollector.
 */
package com.quanevan.base

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsRewardsPopupShownFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsRewardsPopupShownCollector(collector))
    }
}
