/*
 * Handles a tap on a creation card, with two behaviours chosen by the view model's source screen.
 * From MY_CREATIONS it toggles the first video's or first image's creationId in
 * viewModel.selectedCreations, up to 100 entries. It then refreshes the done button and rebinds
 * the tapped row. From any other screen it stores the tapped entity, its first image URL and its
 * creationId in the view model. Depending on the source screen and the action, it then opens the
 * feature-select bottom sheet, navigates to crop, or starts generation and returns to the generate
 * tab.
 */
package app.navigation

import app.ui.adapters.PromptClickListener
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.R
import com.quanevan.models.prompt.PromptEntity
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet
import com.quanevan.ui.fragment.MyCreationsRepoFragment
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen

class CreationClickHandler(val fragment: MyCreationsRepoFragment) : PromptClickListener {
    override fun onCreationClicked(entity: PromptEntity, position: Int?) {
        if (fragment.viewModel.sourceScreen == SourceScreen.MY_CREATIONS) {
            if (entity.mediaType == MediaType.VIDEO) {
                // selectedCreations maps each creationId to itself, so it works as a set, and a
                // second tap on a selected video removes it.
                if (fragment.viewModel.selectedCreations.containsKey(entity.videos?.get(0)?.creationId)) {
                    fragment.viewModel.selectedCreations.remove(entity.videos?.get(0)?.creationId)
                } else {
                    // The cap applies only to adding. With 100 ids already selected, a 101st tap
                    // shows the toast and returns before the done button or the row is refreshed,
                    // while deselecting always works.
                    if (fragment.viewModel.selectedCreations.size >= 100) {
                        fragment.showToast(message = "You can select upto 100 creations at a time.")
                        return
                    } else {
                        // A video whose first entry has a null creationId adds nothing, yet the
                        // done button is still refreshed below.
                        entity.videos?.get(0)?.creationId?.let {
                            fragment.viewModel.selectedCreations[entity.videos?.get(0)?.creationId!!] =
                                entity.videos?.get(0)?.creationId!!
                        }
                    }
                }
            } else if (entity.mediaType == MediaType.IMAGE) {
                // Same toggle and 100-entry cap as the video branch, keyed by the first image's
                // creationId.
                if (fragment.viewModel.selectedCreations.containsKey(entity.images?.get(0)?.creationId)) {
                    fragment.viewModel.selectedCreations.remove(entity.images?.get(0)?.creationId)
                } else {
                    if (fragment.viewModel.selectedCreations.size >= 100) {
                        fragment.showToast(message = "You can select upto 100 creations at a time.")
                        return
                    } else {
                        entity.images?.get(0)?.creationId?.let {
                            fragment.viewModel.selectedCreations[entity.images?.get(0)?.creationId!!] =
                                entity.images?.get(0)?.creationId!!
                        }
                    }
                }
            }
            // Runs after any toggle, and also when the media type is neither VIDEO nor IMAGE.
            fragment.updateDoneButton()
            position?.let {
                // The entity is passed as the RecyclerView change payload, and a null position
                // skips the row refresh.
                fragment.myCreationsRepoAdapter.notifyItemChanged(it,entity)
            }
        } else {
            fragment.viewModel.promptEntity = entity
            fragment.viewModel.prompt = entity.images?.get(0)?.imageUrl
            fragment.viewModel.negativePrompt = entity.images?.get(0)?.creationId

            // The crop and generation paths below are reached only from RESULT or CHOOSE_REMIX,
            // and every other source screen opens the bottom sheet and stops here.
            if (fragment.viewModel.sourceScreen != SourceScreen.RESULT && fragment.viewModel.sourceScreen != SourceScreen.CHOOSE_REMIX ){
                val isVideoFlow =
                    fragment.viewModel.action != null && fragment.viewModel.action == MediaType.VIDEO.value
                val isEditFlow = fragment.viewModel.sourceScreen == SourceScreen.EDIT_PROMPT
                // The sheet always gets MY_UPLOADS as its source screen and isUpload true,
                // whatever screen actually opened this list.
                val bottomSheet = AddImageFeatureSelectBottomSheet.newInstance(
                    showVideoFeatures = true,
                    sourceScreen = SourceScreen.MY_UPLOADS,
                    isUpload = true,
                    isVisible = isVideoFlow,
                    isFromEdit = isEditFlow
                )
                bottomSheet.show(fragment.parentFragmentManager, bottomSheet.tag)
                return
            }

            val action = fragment.viewModel.action
            // Only these three action strings go to crop, and any other action, including null,
            // starts generation.
            if (action == "photo_booth" || action == "animate" || action == "photobooth_remix") {
                fragment.navigateToCrop()
            } else {
                // Generation starts first, then the host activity switches tab, which needs the
                // activity to implement the index callback or the cast fails, then the back stack
                // is popped to generate while keeping generate itself.
                fragment.viewModel.proceedWithGeneration()
                (fragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
                NavHostFragment.findNavController(fragment).popBackStack(
                    R.id.generate, false
                )
            }
        }
    }
}
