/*
 * Requests creation details for the share ids; on a CreationsDetailsResponse, each post with a
 * creationId gets subFeatureInfo built from the detail under that id, its user and its first
 * image. Any other result type is ignored.
 */
package com.quanevan.utils.manager

import com.quanevan.models.prompt.CreationsDetailsResponse
import com.quanevan.models.prompt.SubFeatureInfo
import com.quanevan.models.sharepost.SharePostDetails

fun checkCreationResult(
    manager: ExploreManager,
    shareIds: ArrayList<String>,
    sharePosts: List<SharePostDetails>
) = manager.generatePackageManager.fetchCreationDetails(
        shareIds,
        { result: Any? ->
            val it = result as? CreationsDetailsResponse ?: return@fetchCreationDetails
            sharePosts.forEach { sharePostDetails: SharePostDetails ->
                val typeId = sharePostDetails.prompt?.metaData?.creationId

                // Posts lacking a creationId keep their current subFeatureInfo.
                if (!typeId.isNullOrEmpty()) {

                    val feature = it.details?.get(typeId)
                    val user = it.users?.get(feature?.userId)
                    // An empty or absent image list gives a null image.
                    val image = if (!feature?.images.isNullOrEmpty()) {
                        feature?.images?.get(0)
                    } else {
                        null
                    }
                    sharePostDetails.prompt.subFeatureInfo =
                        SubFeatureInfo(user, image, feature)
                }
            }

        }) {

    }
