/*
 * Posts the first requested image's entity as the first half of imagePairLiveData, with the
 * creation half left null.
 */
package com.quanevan.ui.viewModels

import com.quanevan.models.ImagesDetailsResponse
import com.quanevan.models.generateImage.ImageEntity

class GetRootImageDataCallback(
    private val imageIds: ArrayList<String>,
    private val viewModel: SharedPromptViewModel
) : Function1<ImagesDetailsResponse?, Unit> {
    override fun invoke(it: ImagesDetailsResponse?) {
        val imagesDetailsResponse = it as ImagesDetailsResponse
        // This throws if imageIds is empty or the response is null, and an id missing from details
        // posts a null entity.
        val imageEntity: ImageEntity? = imagesDetailsResponse.details?.get(imageIds[0])

        viewModel.imagePairLiveData.postValue(Pair(imageEntity, null))
    }
}
