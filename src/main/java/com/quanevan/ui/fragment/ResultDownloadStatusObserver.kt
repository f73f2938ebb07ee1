/*
 * Keeps the image list on the result screen in step with download progress. Each image-prompt
 * update rebinds the whole adapter, then queues a caption layout pass on the view pager.
 */
package com.quanevan.ui.fragment

import app.navigation.CaptionLayoutRunnable
import com.quanevan.utils.DownloadStatus
import com.quanevan.utils.MediaType

        /**
     * For image prompts, applies or clears the high-resolution scale according to the download
     * status, then refreshes the image list.
     */
        class ResultDownloadStatusObserver(private val fragment: ResultFragment) :
            Function1<DownloadStatus?, Unit> {
            override fun invoke(status: DownloadStatus?) {
                when {
                    // A null prompt or any non-image media type leaves everything untouched.
                    fragment.getViewModel().prompt?.mediaType == MediaType.IMAGE -> {
                        when (status) {
                            // Scaling is off when idle or prepared and on only while preparing.
                            // Other statuses keep the current scale but still refresh the list.
                            DownloadStatus.IDLE, DownloadStatus.PREPARED -> {
                                fragment.getViewModel().applyHrResolutionScale(false)
                            }

                            DownloadStatus.PREPARING -> {
                                fragment.getViewModel().applyHrResolutionScale(true)
                            }

                            else -> {}
                        }
                        // Every row is rebound, since the scale change can affect all of them.
                        fragment.imagePackageAdapter.notifyDataSetChanged()
                        // Posting queues the runnable on the view pager's message queue, so it
                        // runs after this observer returns instead of inline.
                        fragment.binding.viewPager.post(CaptionLayoutRunnable(fragment, 0))
                    }

                    else -> {}
                }
            }
        }
