/*
 * Refreshes the result screen on each polling-progress change. Only when the screen came from
 * generate does it check whether media can be downloaded, show the video view for video, or
 * refresh the image list in place. It then shows the rendering indicator only while polling is
 * active for a generate source with no user. The generate button is updated on every emission.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
     * The progress of polling.
     */
    class PollingProgressObserver(private val fragment: ResultFragment) :
        Function1<PollingProgress?, Unit> {
        override fun invoke(pollingProgress: PollingProgress?) {
            with(fragment) {
                // The polling state is read back from the view model, not from the argument. The
                // argument only triggers the refresh.
                if (getViewModel().sourceScreen == SourceScreen.GENERATE) {
                    // With polling finished and no user, downloadability is checked again.
                    if (getViewModel().generatePackageManager.pollingProgress.value == PollingProgress.NO_POLLING
                        && getViewModel().user == null
                    ) getViewModel().checkMediaDownloadable()
                    if (getViewModel().generatePackageManager.mediaType == MediaType.VIDEO) {
                        binding.videoView.rootVideoView.showView()
                    } else {
                        // Skips the refresh until the adapter has been set up.
                        val adapter = try {
                            imagePackageAdapter
                        } catch (_: UninitializedPropertyAccessException) {
                            null
                        }
                        adapter?.apply {
                            val filteredPackages = getFilteredImages()
                            val oldCount = items.size
                            items.clear()
                            items.addAll(filteredPackages)
                            // Rows present in both lists are rebound with the new list as payload.
                            // Example: 5 old and 3 new items mark rows 0 to 2 changed, then remove
                            // rows 3 and 4.
                            notifyItemRangeChanged(
                                0,
                                minOf(oldCount, filteredPackages.size),
                                filteredPackages
                            )
                            // Rows past the shorter of the two lists are inserted or removed.
                            if (filteredPackages.size > oldCount) notifyItemRangeInserted(oldCount, filteredPackages.size - oldCount)
                            if (filteredPackages.size < oldCount) notifyItemRangeRemoved(filteredPackages.size, oldCount - filteredPackages.size)
                        }
                    }
                }
                // Covers every source screen, so the indicator is hidden whenever the source is
                // not generate.
                if (getViewModel().sourceScreen == SourceScreen.GENERATE &&
                    getViewModel().generatePackageManager.pollingProgress.value != PollingProgress.NO_POLLING &&
                    getViewModel().user == null
                ) binding.llRendering.showView() else binding.llRendering.hideView()
                // Runs for every emission, whatever the source screen.
                updateGenerateButton()
            }
        }
    }
