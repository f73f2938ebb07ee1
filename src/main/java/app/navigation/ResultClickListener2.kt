/*
 * Routes clicks on the result screen's controls to ResultFragment actions, choosing the action by
 * the integer editActionType given at construction. One instance is made per control, and each
 * code maps to a fixed action: opening the edit screen at a given target, logging a "cta_click"
 * event before opening magic edit or the plans, playing the like burst, remixing or editing,
 * sharing, or navigating to the caption tutorials. Every branch works only through the fragment
 * and its view model, so state such as prompt, currentIndex and profile is read at click time.
 */
package app.navigation

import com.quanevan.ui.fragment.isFromPhotoBoothRemix
import com.quanevan.ui.fragment.isAnimate
import android.view.View
import androidx.navigation.fragment.findNavController
import app.textview.AnalyticsLogger
import app.textview.ViewAnimations.playBurst
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.ui.fragment.ResultFragment
import com.quanevan.utils.EditTarget
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.showView

class ResultClickListener2(private val resultFragment: ResultFragment, private val editActionType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (editActionType) {
            // Codes 0 and 1 open the edit screen at the art style and the negative prompt text.
            0 -> {
                resultFragment.also {
                    it.openEditScreen(EditTarget.ART_STYLE)
                }
            }

            1 -> {
                resultFragment.also {
                    it.openEditScreen(EditTarget.NEGATIVE_PROMPT_TEXT)
                }
            }

            2 -> {
                resultFragment.also {
                    with(it.viewModel) {
                        analyticsLogger.logEvent(
                            "cta_click",
                            "results_inpaint",
                            "open_plan"
                        )
                    }
                    // The profile is passed as it stands, so it may be null if none is loaded yet.
                    it.handleMagicEditClick(it.viewModel.profileManager.profile.value)
                }
            }

            3 -> {
                resultFragment.also {
                    with(it.viewModel) {
                        // The analytics screen label is "explore" for the explore source;
                        // otherwise it is "results_video" or "results_image", depending on
                        // isVideo.
                        if (sourceScreen == SourceScreen.EXPLORE) {
                            analyticsLogger.logEvent(
                                "cta_click",
                                "explore",
                                "open_plan"
                            )
                        } else {
                            analyticsLogger.logEvent(
                                "cta_click",
                                if (isVideo()) "results_video" else "results_image",
                                "open_plan"
                            )
                        }
                    }
                    it.openPlanScreen(false)
                }
            }

            4 -> {
                resultFragment.also {
                    with(it) {
                        // Both animation views are made visible before the burst plays; the like
                        // is then recorded, and the counts are refreshed afterwards.
                        showView(binding.likeAnim)
                        showView(binding.starAnim)
                        playBurst(binding.likeAnim, binding.starAnim)
                        viewModel.trackLike()
                        updateLikesAndComments()
                    }

                }
            }

            5 -> {
                resultFragment.also {with(it.viewModel) {
                    // Three cases: a photo booth remix prompt navigates to the remix screen, an
                    // animate prompt opens the aspect ratio editor, and any other prompt,
                    // including a null one, opens the full edit screen.
                    if (prompt?.isFromPhotoBoothRemix == true) {
                        try {
                            // The inline also, with and let let this return leave onClick itself,
                            // so a missing first image URL makes the click do nothing.
                            val imageUrl = creationDetailsLiveData.value?.second?.details?.images?.get(0)?.imageUrl ?: return
                            // The copy replaces the prompt's images with one entry built from that
                            // URL, with zero height and package_num and null share fields.
                            val promptEntity = prompt?.copy(
                                images = listOf(ImageEntity(imageUrl, creationId = prompt?.metaData?.creationId, height = 0, package_num = 0, share = null, shareEnable = null, unshareEnable = null)),
                            )
                            PreviewToRemixAction().let { action ->
                                action.arguments.put("PromptEntity", promptEntity)
                                action.arguments.put("SOURCE_SCREEN", SourceScreen.RESULT_EDIT)
                                action.arguments.put("currentSelectedIndex", currentIndex)
                                // Any exception while building or navigating is caught and dropped
                                // without a message, so the click then has no visible effect.
                                it.findNavController().navigate(action)
                            }
                        } catch (e: Exception) {

                        }
                    } else if(prompt?.isAnimate == true){
                        it.openAspectRatioEditor()
                    }else it.openEditScreen(EditTarget.ALL)
                }}

            }

            6 -> {
                resultFragment.also {
                    // Codes 6 and 8 both share the creation but pass different values, -2 and -1,
                    // to shareCreation.
                    it.shareCreation(-2)
                }
            }

            7 -> {
                resultFragment.also {
                    with(it.viewModel) {
                        try {
                            // The caption tutorial screen receives the RESULT source, the prompt,
                            // the creation id and the current index. A navigation failure is
                            // swallowed like the remix one.
                            ResultToCaptionTutorialsDirections().let { action ->
                                action.setSourceScreen(SourceScreen.RESULT)
                                action.arguments.put("PromptEntity", prompt)
                                action.arguments.put("creationId", getCreationId())
                                action.arguments.put("currentIndex", currentIndex)
                                it.findNavController().navigate(action)
                            }
                        } catch (e: Exception) {

                        }
                    }

                }
            }

            8 -> {
                resultFragment.also {
                    it.shareCreation(-1)
                }
            }

            else -> {
                resultFragment.also {
                    it.openEditScreen(EditTarget.MODEL_VERSION)
                }
            }
        }

    }
}
