/*
 * Requests image details for the share ids; on an ImagesDetailsResponse, each post with an imageId
 * gets subFeatureInfo holding the image under that id and no user. Other result types are ignored.
 */
package com.quanevan.utils.manager

import com.quanevan.models.ImagesDetailsResponse
import com.quanevan.models.prompt.SubFeatureInfo
import com.quanevan.models.sharepost.SharePostDetails

fun checkImageResult(
    manager: ExploreManager,
    shareIds: ArrayList<String>,
    sharePosts: List<SharePostDetails>
) = manager.generatePackageManager.fetchImageDetails(
        shareIds,
        { result: Any? ->
            val it = result as? ImagesDetailsResponse ?: return@fetchImageDetails
            sharePosts.forEach { sharePostDetails: SharePostDetails ->
                val typeId = sharePostDetails.prompt?.metaData?.imageId
                if (!typeId.isNullOrEmpty()) {
                    val image = it.details?.get(typeId)
                    // An unknown imageId still replaces subFeatureInfo, with a null image.
                    sharePostDetails.prompt.subFeatureInfo =
                        SubFeatureInfo(null, image)
                }
            }

        }) {

    }
