/*
 * Clears the loading flag of the cached "v2_recommended" entry when fetching fails.
 */
package com.quanevan.utils.manager

import com.quanevan.base.ErrorOrFailResponse

internal val ModelsManager.fetchV2RecommendedErrorCallback: (ErrorOrFailResponse?) -> Unit
    get() = { storeCacheLiveData.value?.get("v2_recommended")?.isLoading = false }
