/*
 * Fetches a user's shared posts sorted by likes, resolves their model details and package
 * breakdowns, computes row sizes for their prompts and publishes the posts to
 * sharePostsListLiveData. Either error kind is reported to errorResponse as a code and a message.
 * The response marker is written to commentCursor, the same field the comments loader pages with.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.userprofile.UserProfileResponse
import com.quanevan.utils.Size
import kotlinx.coroutines.Dispatchers
import app.textview.JustifiedLayout as Justifier

internal suspend fun SharedPromptViewModel.getUserProfilePostsBlock(userId: String?) {
    val queryParams: HashMap<String, Any> = HashMap<String, Any>()
    queryParams["sort_by"] = "likes"
    // reportStateLiveData is true only while the request is in flight.
    reportStateLiveData.value = true
    // A null userId is sent as an empty string.
    val response = homeRepository.getUserProfile(
        userId ?: "",
        queryParams,
        Dispatchers.IO
    )
    reportStateLiveData.value = false
    when (response) {
        is ResultWrapper.Loading -> {

        }
        is ResultWrapper.GenericError, is ResultWrapper.NetworkError -> {
            with(response) {
                val error: BaseApiResponse<*>? =
                    if (this is ResultWrapper.GenericError) this.error else (response as ResultWrapper.NetworkError).error
                errorResponse.value = ErrorOrFailResponse(
                    code = error?.code,
                    msg = error?.message
                )
            }
        }
        is ResultWrapper.Success -> {
            val responseValue: BaseApiResponse<UserProfileResponse> =
                response.value as BaseApiResponse<UserProfileResponse>
            val data: UserProfileResponse? = responseValue.data
            data?.also {
                // This overwrites the cursor that getAllCommentsBlock reads, so interleaving the
                // two calls changes which comment page is loaded next.
                commentCursor = it.marker
                it.assets?.also {
                    announcementManager.updateUserTiers(it)
                    val promptList: ArrayList<PromptEntity> = ArrayList(it.size)
                    // Posts without a prompt are skipped, so promptList can be shorter than the
                    // asset list.
                    for (sharePostDetails: SharePostDetails in it) {
                        sharePostDetails.prompt?.let { promptList.add(it) }
                    }
                    val exploreAssets = exploreManager.checkModelIdsAndGetModelDetails(it)
                    // Suspends until the model-details job finishes, before the prompts are
                    // updated.
                    exploreAssets.join()
                    promptList.forEach {

                        //Find out jpegIndex from packageBreakdown
                        packageManager.updatePackageBreakdown(it)
                        // jpegIndex falls back to 0 when the breakdown has no original jpg entry.
                        it.jpegIndex = it.packageBreakdown?.original?.jpg ?: 0
                    }
                    // Sizes are matched to prompts by index, so a size list longer than promptList
                    // would throw here.
                    val list: ArrayList<Size> = Justifier.RowJustifier.layoutRows(promptList)
                    (0 until list.size).forEach {
                        promptList[it].size = list[it]
                    }
                    // The full asset list is published rather than promptList, and the prompts it
                    // holds are the same objects that received sizes above.
                    sharePostsListLiveData.value = it;
                }

            }
        }
    }

}
