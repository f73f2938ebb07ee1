/*
 * Requests model details only when at least one model id is given.
 */
package com.quanevan.utils.manager

fun checkResult(modelIds: HashSet<Any>, manager: ExploreManager) {
    if(modelIds.isNotEmpty()){
        // checkModelResult
        manager.modelsManager.getModelDetails(modelIds)
    }
}
