/*
 * Stores each vote result on both the image adapter and the fragment, without redrawing anything
 * here.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.UpvoteDownVoteResult
import kotlin.jvm.internal.Lambda

internal class ResultVoteObserver(private val fragment: ResultFragment) : Lambda<Unit>(1), (UpvoteDownVoteResult) -> Unit {

    override fun invoke(voteResult: UpvoteDownVoteResult) {
        fragment.imagePackageAdapter?.upvoteResult = voteResult
        fragment.voteResult = voteResult
    }
}
