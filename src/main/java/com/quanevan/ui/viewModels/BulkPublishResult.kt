package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse

internal fun MyCollectionViewModel.bulkPublishResult(res: ErrorOrFailResponse?, callback: (Int?) -> Unit) {
    callback(res?.code)
}
