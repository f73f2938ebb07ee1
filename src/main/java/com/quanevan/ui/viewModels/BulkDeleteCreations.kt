package com.quanevan.ui.viewModels

import com.quanevan.models.prompt.CreationEntity

internal fun MyCollectionViewModel.bulkDeleteCreations(creations: ArrayList<CreationEntity?>, callback: (Boolean) -> Unit) {
    callback(creations.size != 1)
    packageManager.refreshCreations(
        null,
        { }
    ){

    }
}
