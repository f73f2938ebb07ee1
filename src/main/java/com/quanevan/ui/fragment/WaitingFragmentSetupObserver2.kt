/*
 * Drives the waiting screen's progress animator from polling updates. When no polling is active it
 * cancels the animator. Otherwise it resumes a running animation, or starts one with a duration
 * taken from the current style's model estimate. On every update while the activity is attached,
 * it then triggers the periodic trending search.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.PollingProgress
import app.listeners2.NoOpAnimatorListener

private class WaitingFragmentSetupObserver2(private val fragment: WaitingFragment): (PollingProgress?) -> Unit {
    override fun invoke(pollingProgress: PollingProgress?) {
        if (fragment.isActivityAttached()) {
            // Reads the manager's current value rather than the invoke argument, so the decision
            // follows its latest state.
            if (fragment.viewModel.generatePackageManager.onGeneratePollingProgress.value == PollingProgress.NO_POLLING) {
                with(fragment.viewModel) {
                    animator.cancel()
                    // Clearing the flag makes the next polling update start the animator afresh
                    // with a recomputed duration.
                    isAnimationPlaying = false
                }
            } else {
                with(fragment.viewModel) {
                    if (isAnimationPlaying) {
                        // An animation that is already under way continues from its current point
                        // instead of restarting the bar.
                        animator.resume()
                    } else {
                        isAnimationPlaying = true
                        val model =
                                announcementManager.getModelFor(generatePackageManager.mediaType)
                        // Used when the chosen model or feature gives no estimate.
                        val defaultDuration = 18000L
                        // Estimated generation time in seconds, chosen by the current style
                        val estimateGenerationTime: Long = when (announcementManager.currentStyle) {
                            "standard_remix" -> {
                                model?.features?.ipAdaptor?.estimateGenerationTime
                            }
                            "photobooth_remix" -> {
                                // Face swap, inpainting and image-to-video look up their model by
                                // an id from remote config, not by the media type's model.
                                announcementManager.findModel(id = announcementManager.remoteConfig.styleIdListForFaceSwap)
                                        ?.features?.faceswap?.estimateGenerationTime
                            }
                            "image_to_image" -> {
                                model?.features?.controlNet?.estimateGenerationTime
                            }
                            "photo_booth" -> {
                                model?.features?.roop?.estimateGenerationTime
                            }
                            "magic_edit" -> {
                                announcementManager.findModel(id = announcementManager.remoteConfig.styleIdForInpainting)
                                        ?.features?.imageInpainting?.estimateGenerationTime
                            }
                            "animate" -> {
                                announcementManager.findModel(id = announcementManager.remoteConfig.externalModelIdForImageToVideo)
                                        ?.features?.imageToVideo?.estimateGenerationTime
                            }
                            else -> {
                                // Any other style tries the text-to-image estimate first, then
                                // text-to-video.
                                model?.features?.textToImage?.estimateGenerationTime
                                        ?: model?.features?.textToVideo?.estimateGenerationTime
                            }
                        } ?: defaultDuration

                        // Converts seconds to milliseconds: an estimate of 30 gives a 30000 ms
                        // animation.
                        animator.duration = estimateGenerationTime * 1000
                        // listeners is null before any listener is added, and null != false is
                        // true, so the listener is added in that case too. It is skipped only when
                        // one is already present, which keeps repeated starts from stacking
                        // listeners.
                        if (animator.listeners?.none { it is NoOpAnimatorListener } != false) {
                            animator.addListener(NoOpAnimatorListener())
                        }
                        animator.start()
                    }
                }
            }
            // Runs after either branch on every attached update.
            fragment.viewModel.handlePeriodicSearchForTrendingCreations()
        }
    }
}
