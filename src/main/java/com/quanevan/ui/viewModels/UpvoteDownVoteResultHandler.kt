/*
 * Turns a vote response into a result enum and sets it directly on voteResultLiveData.
 */
package com.quanevan.ui.viewModels

import com.quanevan.models.prompt.UpVoteDownVote
import com.quanevan.utils.UpvoteDownVoteResult

internal class UpvoteDownVoteResultHandler(private val viewModel: ExplorePreviewViewModel) : (UpVoteDownVote) -> Unit {
    override fun invoke(p1: UpVoteDownVote) {
        val upvoteDownvoteResult = when {
            // A null vote maps to NOVOTE, and only the exact string "upvote" maps to UPVOTE.
            p1.feedbackVote == null -> UpvoteDownVoteResult.NOVOTE
            p1.feedbackVote == "upvote" -> UpvoteDownVoteResult.UPVOTE
            else -> UpvoteDownVoteResult.DOWNVOTE
        }
        viewModel.voteResultLiveData.value = upvoteDownvoteResult
    }
}
