/*
 * Routes clicks from the shared prompt screen to one handler chosen by the integer given at
 * construction, so one listener class serves several views. Every branch works through the
 * fragment and its viewModel. The branches open comments or a profile, leave the screen, start a
 * remix, load the prompt's settings into the generation managers and return to the generate
 * destination, build an options sheet, or follow and unfollow the post owner. The remix and reuse
 * branches both refuse to act while a creation is being polled and show a toast instead.
 */
package app.navigation

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.listeners.FlagDialogClickListener
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.OptionSheetItem
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.BottomSheetOptionsFragment
import com.quanevan.ui.fragment.SharedPromptFragment
import com.quanevan.ui.fragment.SharedPromptOptionListener
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.ui.viewModels.freeStyleNames

/**
 * action selects the branch in onClick: 0 to 5 pick fixed handlers, and any other value falls to
 * the follow/unfollow branch.
 */
internal class SharedPromptClickListener3(val fragment: SharedPromptFragment, val action: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (action) {
            0 -> {
                fragment.openComments(-2)
            }
            1 -> {
                // The owner comes from the second element of the image pair; if the pair, its
                // second value or its user is missing, null is passed to openUserProfile.
                val postOwner =  fragment.viewModel.imagePairLiveData.value?.second?.user
                fragment.openUserProfile(postOwner)
            }
            2 -> {
                fragment.navigateUp()
            }
            3 -> {
                // Any polling state other than NO_POLLING blocks the remix, including a null value
                // before the LiveData has been set.
                if (fragment.viewModel.generatePackageManager.pollingProgressLiveData.value != PollingProgress.NO_POLLING) {
                    fragment.showToast(fragment.getString(R.string.creation_inprogress))
                } else {
                    val generationType = fragment.viewModel.announcementManager.getSelectedGenerationType()
                    // Only an explicit true opens the plan purchase; a null generation type falls
                    // through to navigation.
                    if (generationType?.isPayWalled == true) {
                        fragment.openPlanPurchase(true)
                    } else {
                        try {
                            // Any exception from navigate is caught, and the click then has no
                            // further effect.
                            fragment.findNavController().navigate(SharedPromptFragmentDirections.actionSharedPromptToChooseRemixType(
                                fragment.viewModel.prompt,
                                SourceScreen.EXPLORE
                            ))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            4 -> {
                // This is the same in-progress guard as in the remix branch.
                if (fragment.viewModel.generatePackageManager.pollingProgressLiveData.value != PollingProgress.NO_POLLING) {
                    fragment.showToast(fragment.getString(R.string.creation_inprogress))
                } else {
                    val viewModel = fragment.viewModel
                    // This is the style selected before the click. The analytics label uses it
                    // only when prompt is null, because the prompt path overwrites it with the
                    // prompt's own style id.
                    val selectedStyleifAny = viewModel.announcementManager.selectedStyle?.id
                    var selectedStyleId = selectedStyleifAny
                    var prompt = viewModel.prompt
                    // The analytics source label is results by default and my_creations when the
                    // screen was opened from that source. It becomes publish whenever the post has
                    // an owner, which overrides both.
                    var source: String = "results"
                    if (prompt != null) {
                        val manager = viewModel.generatePackageManager
                        val parent = viewModel.parentPrompt
                        // A parent prompt's text takes priority over this prompt's own text, so
                        // reusing a derived prompt restores the parent's wording.
                        val promptText = parent?.promptText ?: prompt.promptText
                        manager.setPromptText(promptText)
                        // Set negative text from prompt (or empty)
                        manager.negativePromptTextLiveData.value = prompt.negativePromptText ?: ""
                        manager.setMediaType(prompt.mediaType)
                        val announcement = viewModel.announcementManager
                        var styleName = announcement.findStyleById(prompt.artStyleId)
                        // The user counts as free for styles only when three things hold: the user
                        // is free, the experiment tag has the given value, and the prompt's style
                        // name is in freeStyleNames. The style name is No Style when the style is
                        // not found.
                        val isFreeUser = viewModel.profileManager.currentUser.value?.isUserFree() == true &&
                                viewModel.profileManager.currentUser.value?.getExperimentTags("fe:and:style") == "fe:and:style:s39-1" &&
                                announcement.freeStyleNames.contains(styleName?.displayName ?: "No Style")
                        // For such users the style selection is set to -1 instead of the prompt's
                        // style id.
                        val styleId = if (isFreeUser) -1 else prompt.artStyleId
                        announcement.selectStyleById(styleId)

                        // Resolve & select LoRAs
                        val resolved = viewModel.buildLoraDetails(prompt)
                        // The first entry of multi drives the media defaults, the model lookup and
                        // the category below; the whole list sets the blend toggle and the model
                        // selection.
                        val multi = viewModel.modelsManager.resolveMultiLoraDetails(prompt, resolved, initialise = false)
                        manager.setBlendModeOn(viewModel.hasCustomLoraStrength(multi))
                        viewModel.modelsManager.selectModelList(multi)

                        // Free users get the prompt model's default aspect ratio, falling back to
                        // 1. Other users keep the prompt's own aspect ratio, or -1 when it has
                        // none.
                        if (viewModel.profileManager.currentUser.value?.isUserFree() == true) {
                            fragment.viewModel.announcementManager.setMediaDefaults(
                                prompt.mediaType,
                                multi[0].modelId,
                                viewModel.promptModel?.defaultAspectRatioId
                                    ?: 1
                            )
                        } else {
                            viewModel.announcementManager.setMediaDefaults(
                                prompt.mediaType,
                                multi[0].modelId,
                                prompt.aspectRatioId ?: -1
                            )
                        }
                        val model = viewModel.announcementManager.findModel(modelId = multi[0].modelId)

                        // The model's first category key is looked up in the categories map. When
                        // any step yields null, the category, store section and storefront list
                        // are left as they were.
                        val category = viewModel.announcementManager.getCategoriesMap()?.get(model?.categories?.get(0))
                        category?.let {
                            fragment.viewModel.announcementManager.setCategory(category)
                            viewModel.modelsManager.storeSection = it.catId ?: ""
                            viewModel.modelsManager.getModelStoreFrontList(category.catId ?: "")
                        }

                        // Any previously chosen collection is cleared before generating from these
                        // settings.
                        manager.selectedCollectionId = null
                        fragment.viewModel.announcementManager.setSubFeature(prompt.metaData?.subFeature)
                        // batchCount takes the metadata duration and becomes null when the prompt
                        // has no metadata.
                        manager.batchCount = prompt.metaData?.getDuration()
                        selectedStyleId = prompt.artStyleId
                        source = if (viewModel.sourceScreen == SourceScreen.MY_CREATIONS) "my_creations" else "results"
                    }
                    source = if (viewModel.postOwner != null) "publish" else source

                    val manager = viewModel.generatePackageManager
                    // These flags are set on every reuse click, even when prompt is null.
                    manager.isPhotoBoothGenerated = false
                    manager.setSearchLoading(true)

                    val selectedstyle = selectedStyleId?.let { viewModel.announcementManager.findStyleById(it) }
                    val styleTitle = selectedstyle?.displayName ?: "No Style"
                    // The media type is read after the prompt path may have set it, so the event
                    // reports the restored type.
                    val mediaType = manager.mediaType.toString()
                    viewModel.analyticsManager.logEvent("cta_click", source, "reuse", styleTitle, mediaType)
                    // Both paths pop back to the generate destination and leave it on the stack.
                    // Screens other than the model store details also switch the bottom nav tab
                    // through the hosting activity, which must implement the callback or the cast
                    // throws.
                    if(viewModel.sourceScreen == SourceScreen.MODEL_STORE_DETAILS) {
                        fragment.findNavController().popBackStack(R.id.generate, false)
                    } else {
                        // Pop back to the generate destination and switch the bottom navigation tab
                        fragment.findNavController().popBackStack(R.id.generate, false)
                        (fragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
                    }
                }
            }
            5 -> {
                // The list lives on the viewModel, so it is cleared first to keep repeated opens
                // from stacking items.
                fragment.viewModel.optionSheetItems.clear()
                // Own image posts get three extra entries, while own video posts get only Edit
                // Caption; the order of adding sets the order shown in the sheet.
                if (fragment.viewModel.isOwnPost()) {
                    if(fragment.viewModel.prompt?.mediaType == MediaType.IMAGE) {
                        fragment.viewModel.optionSheetItems.add(OptionSheetItem("View in My Creations"))
                        fragment.viewModel.optionSheetItems.add(OptionSheetItem("Edit Caption"))
                        fragment.viewModel.optionSheetItems.add(OptionSheetItem("Set as Profile Picture",textColor = R.color.colorPrimary))
                    }
                }
                if (fragment.viewModel.isOwnPost()) {
                    if(fragment.viewModel.prompt?.mediaType == MediaType.VIDEO) {
                        fragment.viewModel.optionSheetItems.add(OptionSheetItem("Edit Caption"))
                    }
                }
                // Copy Link is always added. The share link goes in extraTag only when the owner
                // has a non-empty shared prompt id.
                fragment.viewModel.optionSheetItems.add( if(fragment.viewModel.postOwner?.sharedPromptId.isNullOrEmpty()) {
                    OptionSheetItem("Copy Link")
                } else {
                    OptionSheetItem("Copy Link", extraTag = "https://share.example/p/" + fragment.viewModel.postOwner?.sharedPromptId)
                }
                )
                fragment.viewModel.optionSheetItems.add(OptionSheetItem("Download",  textColor = R.color.colorPrimary))
                // Share appears only for images, and Report Abuse appears only on other users'
                // posts.
                if (fragment.viewModel.prompt?.mediaType == MediaType.IMAGE) {
                    fragment.viewModel.optionSheetItems.add(OptionSheetItem("Share", textColor = R.color.colorPrimary))
                }
                if (!fragment.viewModel.isOwnPost()) {
                    fragment.viewModel.optionSheetItems.add(
                        OptionSheetItem(
                            "Report Abuse",
                            textColor = R.color.colorError
                        )
                    )
                }
                // SharedPromptOptionListener receives the entry picked in the sheet.
                val bottomSheet = BottomSheetOptionsFragment(fragment.viewModel.optionSheetItems, SharedPromptOptionListener(fragment), null)
                bottomSheet.show(fragment.requireActivity().supportFragmentManager, bottomSheet.tag)
            }
            else -> {
                // Unfollowing needs confirmation, while following happens at once.
                if (fragment.viewModel.postOwner?.followedByUser == true) {
                    val context = fragment.requireContext()
                    val alertBuilder = AlertDialog.Builder(context)
                        .setTitle(R.string.confirm_unfollow)
                        .setMessage(fragment.getString(R.string.are_you_sure_you_want_to_unfollow,fragment.viewModel.postOwner?.username))
                        .setPositiveButton(R.string.cancel, FlagDialogClickListener(7))
                        .setNegativeButton(R.string.unfollow, DialogClickListener(fragment, 4))
                    // The positive button is labelled Cancel and the negative one Unfollow, wired
                    // to DialogClickListener with action 4. With cancelable false, back presses
                    // and outside touches do not close the dialog, so only a button does.
                    alertBuilder.setCancelable(false)
                    val alert: AlertDialog = alertBuilder.create()
                    alert.show()

                    // getButton returns the buttons only after the dialog has been shown, which is
                    // why the colours are applied after show.
                    val positiveButton: Button = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    val negativeButton: Button = alert.getButton(AlertDialog.BUTTON_NEGATIVE)

                    positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
                    negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError))
                } else {
                    fragment.viewModel.onClickFollow()
                    // The label changes to following right after onClickFollow is called, without
                    // waiting for any result.
                    fragment.binding.emptyStateInclude.tvFollowCreator.text = fragment.getString(R.string.following_caps)
                }
            }
        }
    }
}
