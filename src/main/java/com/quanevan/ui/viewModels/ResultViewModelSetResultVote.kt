/*
 * Turns a vote result into the string the vote endpoint takes and sends it for the given creation
 * node without examining the response.
 */
package com.quanevan.ui.viewModels

import com.quanevan.utils.UpvoteDownVoteResult
import kotlinx.coroutines.Dispatchers

suspend fun ResultViewModel.setResultVote(
    creationNodeId: String,
    result: UpvoteDownVoteResult
) {
    // Any result other than UPVOTE or DOWNVOTE is sent as "neutral".
    val resultString = when (result) {
        UpvoteDownVoteResult.UPVOTE -> {
            "upvote"
        }
        UpvoteDownVoteResult.DOWNVOTE -> {
            "downvote"
        }
        else -> {
            "neutral"
        }
    }
    commentApi.voteCreation(
        Dispatchers.IO, creationNodeId, resultString
    )
}
