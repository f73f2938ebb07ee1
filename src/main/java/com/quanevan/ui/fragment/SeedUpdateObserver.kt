package com.quanevan.ui.fragment

import app.navigation.GenerateFragmentRunnable
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.utils.MediaType

class SeedUpdateObserver(private val fragment: GenerateFragment) : (Boolean) -> Unit {
    /**
     * Only true acts: copies seeds from the current prompt, clears loading, then posts work to the
     * action button.
     */
    override fun invoke(updated: Boolean) {
        if (fragment.isActivityAttached()) {
            if (updated) {
                fragment.viewModel.apply {
                    packageManager.generatedPrompt.value?.apply {
                        if (mediaType == MediaType.IMAGE) {


                            images?.let { images ->
                                if (images.isEmpty()) {
                                    return@let
                                }


                                // Keeps the first image per creationId, so duplicates cannot fill
                                // both seed slots.
                                HashSet<Any?>()
                                    .let { set ->
                                        set to ArrayList<ImageEntity>()
                                    }
                                    .apply {
                                        images.forEach {
                                            if (first.add(it.creationId)) {
                                                second.add(it)
                                            }
                                        }


                                    }.second.forEachIndexed { index, imageEntity ->
                                        val seed = imageEntity.seedValue ?: 0
                                        // The first distinct image sets firstSeed; each later one
                                        // overwrites secondSeed, so the last wins. A missing seed
                                        // becomes "0".
                                        if (index == 0) {
                                            firstSeed = seed.toString()
                                        } else {
                                            secondSeed = seed.toString()
                                        }
                                    }

                            }
                        } else {


                            videos?.let { videos ->
                                if (videos.isEmpty()) {
                                    return@let
                                }
                                // Videos use only the first entry's seed; secondSeed is left as it
                                // was.
                                firstSeed = (videos[0].seedValue ?: 0).toString()
                            }
                        }
                    }
                }

                fragment.viewModel.packageManager.setLoadingState(false)
                // Posted to the view's queue, so it runs after this call returns rather than
                // inline.
                fragment.binding.actionButton.post(
                    GenerateFragmentRunnable(
                        fragment, 0
                    )
                )
            }

        }
    }
}
