/*
 * Mirrors a Boolean refresh state onto the feed's pull-to-refresh spinner; a null value would fail
 * the cast.
 */
package com.quanevan.ui.fragment

import app.databinding.FragmentUserProfileFeedBinding

class FeedRefreshObserver(private val binding: FragmentUserProfileFeedBinding) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            binding.refreshLayout.setRefreshing(It as Boolean)
        }
    }
