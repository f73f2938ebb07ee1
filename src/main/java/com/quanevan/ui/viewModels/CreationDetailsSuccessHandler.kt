/*
 * Success callback for a creation-details request: it finds the first requested creation id in the
 * response's details and that detail's author in users. It then posts the bare detail, or stores
 * the first image URL and posts a user–detail pair, depending on detailsOnly.
 */
package com.quanevan.ui.viewModels

import com.quanevan.models.prompt.CreationDetailsResponse
import com.quanevan.models.prompt.CreationsDetailsResponse

internal class CreationDetailsSuccessHandler(
    private val creationIds: ArrayList<String>, private val detailsOnly: Boolean, private val viewModel: ExplorePreviewViewModel
) : (CreationsDetailsResponse) -> Unit {
    override fun invoke(value: CreationsDetailsResponse) {
        // With no ids, nothing is posted, so observers get no update.
        if (creationIds.isNotEmpty()) {
            val detail = value.details?.get(creationIds[0])
            val user = value.users?.get(detail?.userId)
            val promptDetails = CreationDetailsResponse(user, detail)
            if (detailsOnly) {
                viewModel.promptLiveData.postValue(detail)
            } else {
                viewModel.promptEntity?.localImageUri = detail?.images?.get(0)?.imageUrl
                viewModel.creationDetailsLiveData.postValue(Pair(null, promptDetails))
            }
        }
    }

}
