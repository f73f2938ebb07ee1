/*
 * Handles an image-details response: finds the entry for the first requested id and pushes its URL
 * and details into the preview model.
 */
package com.quanevan.ui.viewModels

import com.quanevan.models.ImagesDetailsResponse
import kotlin.Pair

// Publishes the details of the first requested image
@Suppress("UNCHECKED_CAST")
internal class ExploreRootImageDataCallback(
	private val imageIds :ArrayList<String>,
	private val model: ExplorePreviewViewModel
) :(Any?)-> Unit{
	override fun invoke(p1: Any?) {

		val imagesDetailsResponse =
			p1 as ImagesDetailsResponse
		// Throws when imageIds is empty; an id missing from the details map yields null.
		val imageEntity = imageIds.get(0).let {
			imagesDetailsResponse.details?.get(it)
		}
		model.promptEntity?.localImageUri = imageEntity?.imageUrl
		model.creationDetailsLiveData.postValue(Pair(imageEntity, null))
	}

}
