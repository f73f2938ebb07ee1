package com.quanevan.ui.fragment

import app.databinding.VideoFeedBinding3

class FeedRefreshObserver(private val binding: VideoFeedBinding3) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            // The cast needs a non-null Boolean; null throws here.
            binding.refreshLayout.setRefreshing(It as Boolean)
        }
    }
