/*
 * Reacts to each polling-progress value for the generate screen, and only while the fragment's
 * activity is attached. While the prompt or the polling is in progress, it shows the waiting
 * container. On intermediate progress or no polling, it hides the container; if the package
 * manager was checking a prompt, it also clears the generation state and opens the result's
 * preview over My Library. Any other value, null included, changes no views but still ends in
 * updateGenerateButton.
 */
package com.quanevan.ui.fragment

import android.util.Log
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.navigation.MyLibraryToExplorePreviewArgs

internal class GeneratePollingProgressObserver(private val fragment: GenerateFragment) :
    (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // A null value passes this nullable cast and falls through to the empty else branch.
        val pollingProgress = p as PollingProgress?
        if (fragment.isActivityAttached) {
            when (pollingProgress) {
                PollingProgress.IN_PROGRESS_PROMPT, PollingProgress.IN_PROGRESS_POLLING -> {
                    with(fragment.viewModel) {
                        fragment.binding.waitingFragmentContainer.showView()
                    }
                }
                PollingProgress.IN_PROGRESS_INTERMEDIATE, PollingProgress.NO_POLLING -> {
                    fragment.binding.waitingFragmentContainer.hideView()
                    with(fragment.viewModel) {
                        // isCheckingPrompt is cleared before navigating, so a second intermediate
                        // or no-polling event skips this reset and does not open the preview
                        // twice.
                        if (packageManager.isCheckingPrompt) {
                            packageManager.isCheckingPrompt = false
                            packageManager.setPollingActive(false)
                            packageManager.isImageReady = false
                            packageManager.isBlended = false
                            fragment.binding.layoutSelectedModel.switchBlendMode.isChecked = false
                            fragment.modelSelectionAdapter.multiSelect = false
                            fragment.resetModelSelection()
                            packageManager.shouldOpenLibrary = true
                            (fragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_my_library)
                            try {
                                // This pops to myLibrary but keeps it (inclusive is false), so the
                                // preview is pushed on top of the library.
                                fragment.findNavController()
                                    .popBackStack(
                                        R.id.myLibrary,
                                        false
                                    )
                                val directions = MyLibraryToExplorePreviewArgs()
                                directions.arguments.put(
                                    "PromptEntity",
                                    packageManager.promptEntityLiveData.value
                                )
                                val sourceScreen: SourceScreen? = SourceScreen.MY_CREATIONS
                                if (sourceScreen == null) {
                                    throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")
                                }
                                directions.arguments.put("SOURCE_SCREEN", sourceScreen)
                                directions.arguments.put("eventPath", "generate_results")
                                // Any navigation failure is caught and only logged, and the reset
                                // state set above stays in place.
                                fragment.findNavController().navigate(directions)
                            } catch (e: Exception) {
                                Log.v("sdfgs", "sdfsd")
                            }
                        }
                    }
                }
                else -> {
                }
            }
            fragment.updateGenerateButton()
        }
    }
}
