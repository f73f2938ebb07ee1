/*
 * Fetches comments for the given share ids and, through the callback, attaches each post's
 * comments to it; returns the fetch's Job.
 */
package com.quanevan.utils.manager

import com.quanevan.models.feed.CommentsResponseForFeed
import com.quanevan.models.sharepost.SharePostDetails
import kotlinx.coroutines.Job

fun checkCommentsResult(
    manager: ExploreManager,
    shareIds: ArrayList<String>,
    sharePosts: List<SharePostDetails>
): Job {
    val callback: (CommentsResponseForFeed?) -> Unit = { it: CommentsResponseForFeed? ->
        sharePosts.forEach { sharePostDetails: SharePostDetails ->
            val shareData = sharePostDetails.prompt
            var shareId: String? = null
            // The share id comes from the first image if any exist, else from the first video.
            if (!shareData?.images.isNullOrEmpty()){
                shareId = shareData?.images?.get(0)?.share?.shareIdStr
            }else{
                shareId = shareData?.videos?.get(0)?.share?.shareIdStr
            }

            // A null response or an unknown id sets messages to null.
            sharePostDetails.messages = it?.creationComments?.get(shareId)
        }
    }
    return manager.generatePackageManager.fetchCommentsForLinearFeed(shareIds, callback)
}
