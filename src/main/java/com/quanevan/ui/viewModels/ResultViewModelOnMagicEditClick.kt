/*
 * Requests an inpainted image for the cached creation, built from its prompt id, its creation id
 * and the selected style. A returned image URL is cached and handed to the magic edit view model,
 * which is then triggered. The progress dialog shown before the call is hidden on both errors, but
 * only a generic error also posts a failure response.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.networking.InpaintingRequest
import kotlinx.coroutines.Dispatchers

suspend fun ResultViewModel.onMagicEditClick() {
    pDialog.postValue(true)
    val inpaintingRequest = InpaintingRequest(
        prompt_id = crEntity?.prompt?.promptId ?: "",
        creation_id = crEntity?.creationId,
        style = selectedStyleId.value
    )
    when (val inpaintingResponse =
        magicalInpaintingApi.generateMagicEditedImage(inpaintingRequest, Dispatchers.IO)) {
        is ResultWrapper.GenericError -> {
            pDialog.postValue(false)
            failApiResponse.postValue(
                ErrorOrFailResponse(
                    msg = inpaintingResponse.error?.message,
                    code = inpaintingResponse.error?.code
                )
            )
        }
        is ResultWrapper.NetworkError -> {
            pDialog.postValue(false)
        }
        is ResultWrapper.Success -> {
            // Only a non-empty image URL updates the cache and opens magic edit. Success with no
            // URL only hides the progress dialog.
            if (!inpaintingResponse.value.data?.imgUrl.isNullOrEmpty()) {
                cachedImgString = inpaintingResponse.value.data?.imgUrl.toString()
                magicEditViewModel.magicEditImageUrl = inpaintingResponse.value.data?.imgUrl!!
                // Unlike every other path, this one leaves the progress dialog showing.
                magicEditViewModel.magicEditCreationClicked()
            } else {
                pDialog.postValue(false)
            }
        }
    }
}
