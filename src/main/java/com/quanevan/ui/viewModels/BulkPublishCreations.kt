package com.quanevan.ui.viewModels

internal fun MyCollectionViewModel.bulkPublishCreations(code: Int?, callback: (code: Int?) -> Unit){
    callback.invoke(code)
    fetchCollectionItems(true)
}
