/*
 * Handles clicks for many fragments, dialogs and sheets through one View.OnClickListener class,
 * choosing the behaviour from an integer type code given at construction. Each branch casts the
 * untyped target to the one class that code expects, so a code and target that don't match throw
 * ClassCastException only when the click happens. Most branches reach into the target's viewModel,
 * cast it to its own view model class, and call one action. They then pass the outcome on by
 * dismissing, navigating, setting a fragment result, setting a LiveData value or invoking a
 * callback. Codes 0 to 28 have their own branches, and every other code takes the last branch.
 */
package com.quanevan.ui.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.models.AppEvents
import com.quanevan.models.AppEventsRequest
import com.quanevan.models.Details
import com.quanevan.models.ModelPresetsEntity
import com.quanevan.models.ResolutionScale
import com.quanevan.models.WorkflowDetails
import com.quanevan.models.feed.FilterOptions
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.BlendDetailsViewModel
import com.quanevan.ui.viewModels.CommentsViewModel
import com.quanevan.ui.viewModels.CustomModelPublishDialogVM
import com.quanevan.ui.viewModels.CustomModelSubmittedDialogVM
import com.quanevan.ui.viewModels.DownloadViewModel
import com.quanevan.ui.viewModels.EnterCreationCaptionViewModel
import com.quanevan.ui.viewModels.ModelFilterViewModel
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel
import com.quanevan.ui.viewModels.NotificationDialogViewModel
import com.quanevan.ui.viewModels.PostsViewModel
import com.quanevan.ui.viewModels.RateAndReviewDialogViewModel
import com.quanevan.ui.viewModels.UsersViewModel
import com.quanevan.utils.findPagerFragment
import com.quanevan.utils.DownloadStatus
import com.quanevan.utils.manager.ModelsManager
import com.quanevan.utils.manager.ModelsManager.SelectedBlendModels
import com.google.android.material.chip.Chip
import app.listeners.ItemClickListener
import app.listeners.NegativePromptListener
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import app.navigation.BlendDetailsBottomSheet
import app.navigation.BlendDetailsCallback
import app.navigation.CustomModelPlanUpgradeFragment
import app.navigation.CustomModelSubmittedDialog
import app.navigation.DelegatingCallback
import app.navigation.ForceUpdateDialogFragment
import androidx.fragment.app.DialogFragment
import app.navigation.NotificationDialogFragment
import app.navigation.RateAndReviewDialogFragment
import app.navigation.LeaderboardRankingScrollRunnable as ScrollToPositionRunnable
import app.navigation.UpdateAppDialogFragment
import app.navigation.ViewUpdateTask
import app.databinding.ActionButtonBinding
// the options sheet the model store sort button opens
import com.quanevan.ui.fragment.BottomSheetOptionsFragment as ModelFilterFragmentDialog

/**
 * A listener instance holds one target and one code for its whole life. The code picks exactly one
 * branch per click, and target must be an instance of the class that branch casts to.
 */
class FragmentClickListener(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * The clicked view is only read in branch 23, and there only when a callback is set. Every
     * other branch works from target alone.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val addImageFeatureSelectBottomSheet: AddImageFeatureSelectBottomSheet =
                    target as AddImageFeatureSelectBottomSheet
                // Turns the generation-type section off first and then asks the sheet to refresh
                // its feature section, in that order.
                addImageFeatureSelectBottomSheet.setGenerationTypeSection(false)
                addImageFeatureSelectBottomSheet.updateFeatureSection()
            }

            1 -> {
                val blendDetailsBottomSheet: BlendDetailsBottomSheet =
                    target as BlendDetailsBottomSheet
                // The selected preset, if any, is published as the current blend. When no preset
                // is selected, selectedBlends is left as it was, but the callback and the dismiss
                // below still run.
                val blendDetailsViewModel: BlendDetailsViewModel =
                    blendDetailsBottomSheet.viewModel as BlendDetailsViewModel
                val modelPresetsEntity: ModelPresetsEntity? = blendDetailsViewModel.selectedPresets
                if (modelPresetsEntity != null) {
                    val modelsManager: ModelsManager =
                        blendDetailsViewModel.modelsManager
                    val components = modelPresetsEntity.components
                    if (components != null) {
                        // Numeric model ids may arrive as Double; store them as Int
                        for (details: MultiLoraDetails in components) {
                            // Example: a modelId of 12.0 becomes the Int 12, and 12.7 also becomes
                            // 12 because toInt truncates. A String id or an id that is already an
                            // Int is written back unchanged.
                            var modelId: Any? = details.modelId
                            if (modelId !is String && modelId is Double) {
                                modelId = modelId.toInt()
                            }
                            // The assignment changes the MultiLoraDetails objects in the preset's
                            // own component list. The same list is then passed on to
                            // SelectedBlendModels below.
                            details.modelId = modelId
                        }
                    }
                    val selectedBlendModels: SelectedBlendModels =
                        SelectedBlendModels(
                            modelPresetsEntity.name,
                            (modelPresetsEntity.components ?: ArrayList<MultiLoraDetails>())
                        )
                    // setValue is the main-thread LiveData setter, which fits here because click
                    // handlers run on the main thread. Active observers are told about the new
                    // blend at once.
                    modelsManager.selectedBlends.setValue(selectedBlendModels)
                }
                // The callback is optional and is skipped when null. The sheet is dismissed
                // whether or not a preset or a callback was present.
                val callback: BlendDetailsCallback? = blendDetailsBottomSheet.callbacks
                if (callback != null) {
                    callback.onAction()
                }
                blendDetailsBottomSheet.dismiss()
            }

            2 -> {
                val blockedUsersFragment: BlockedUsersFragment =
                    target as BlockedUsersFragment
                // Going through the back-press dispatcher lets any registered
                // OnBackPressedCallback handle the press before the default back behaviour.
                blockedUsersFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                val commentsFragment: CommentsFragment = target as CommentsFragment
                // Focus is moved to the input before the comment is posted. The text is trimmed,
                // so "  hi  " is posted as "hi". The mention map cast checks only that the object
                // is a HashMap, because generic types are not checked at runtime. Afterwards the
                // keyboard is hidden through the host activity, which must be a BaseActivity.
                commentsFragment.focusCommentInput()
                val commentsViewModel: CommentsViewModel =
                    commentsFragment.viewModel as CommentsViewModel
                commentsViewModel.postComment(
                    commentsFragment.binding.etcomment.text.toString().trim(),
                    commentsFragment.mentionedUsers as HashMap<String, UserEntity>
                )
                (commentsFragment.requireActivity() as BaseActivity<*, *>).hideSoftKeyboard(commentsFragment.binding.etcomment)
            }

            4 -> {
                val customModelPlanUpgradeFragment: CustomModelPlanUpgradeFragment =
                    target as CustomModelPlanUpgradeFragment
                customModelPlanUpgradeFragment.dismiss()
            }

            5 -> {
                val customModelPrivacyReminderDialog: CustomModelPrivacyReminderDialog =
                    target as CustomModelPrivacyReminderDialog
                // The result bundle is empty, so a listener for "CUSTOM_MODEL_PRIVACY" on the
                // parent fragment manager gets only the signal. If no listener is registered yet,
                // FragmentManager keeps the result until one is.
                customModelPrivacyReminderDialog.parentFragmentManager.setFragmentResult(
                    "CUSTOM_MODEL_PRIVACY",
                    Bundle()
                )
                customModelPrivacyReminderDialog.dismiss()
            }

            6 -> {
                val publishModelDialog: PublishModelDialog = target as PublishModelDialog
                // Passes the model's id, name and description plus a fixed true to the edit-info
                // sheet. It wires the sheet's save callback through a DelegatingCallback that
                // wraps this publish dialog.
                val myModelsEditInfoFragment: MyModelsEditInfoFragment =
                    MyModelsEditInfoFragment.newInstance(
                        (publishModelDialog.viewModel as CustomModelPublishDialogVM).customModelId,
                        (publishModelDialog.viewModel as CustomModelPublishDialogVM).customModelName,
                        (publishModelDialog.viewModel as CustomModelPublishDialogVM).customModelDescription, true
                    )
                myModelsEditInfoFragment.saveCallback = DelegatingCallback(publishModelDialog)
                // The sheet goes on the activity's fragment manager rather than this dialog's
                // child manager, so it outlives the dismiss that follows. Its tag is still null
                // here, because a fragment has no tag before it is added. The activity is read
                // while the dialog is still attached.
                myModelsEditInfoFragment.show(
                    publishModelDialog.requireActivity().supportFragmentManager,
                    myModelsEditInfoFragment.tag
                )
                publishModelDialog.dismiss()
            }

            7 -> {
                val customModelSubmittedDialog: CustomModelSubmittedDialog =
                    target as CustomModelSubmittedDialog
                // Only a submitted model pops the back stack to the myLibrary destination, and
                // false keeps myLibrary itself on the stack. Any exception from finding the
                // NavController or popping is swallowed, and the dialog is dismissed in every
                // case.
                if ((customModelSubmittedDialog.viewModel as CustomModelSubmittedDialogVM).isSubmitted
                ) {
                    try {
                        customModelSubmittedDialog.findNavController()
                            .popBackStack(R.id.myLibrary, false)
                    } catch (ignored: java.lang.Exception) {
                    }
                }
                customModelSubmittedDialog.dismiss()
            }

            8 -> {
                val downloadFragment: DownloadFragment = target as DownloadFragment
                // The first scale flagged selected decides the path. A paywalled scale opens plan
                // purchase instead of downloading. With no selected scale the value is null, the
                // paywall test is false, and the download goes ahead.
                val selectedScale: ResolutionScale? =
                    (downloadFragment.viewModel as DownloadViewModel).resolutionScales.value?.firstOrNull { it.selected }
                if (selectedScale?.isPayWalled == true) {
                    downloadFragment.openPlanPurchase(true)
                } else {
                    (downloadFragment.viewModel as DownloadViewModel).packageManager.hrMediaDownloadStatus.value = DownloadStatus.IDLE
                    (downloadFragment.viewModel as DownloadViewModel).onClickDownload()
                }
                // The selected scale is looked up again for the analytics step. An event is
                // recorded unless its displayName is "4K", and a null scale also records one. For
                // example, a free 4K scale downloads with no event, while a paywalled 1080p scale
                // opens the plan screen and still logs the tap.
                val resolutionScale: ResolutionScale? =
                    (downloadFragment.viewModel as DownloadViewModel).resolutionScales.value?.firstOrNull { it.selected }
                if (resolutionScale?.displayName != "4K") {
                    val downloadViewModel: DownloadViewModel = downloadFragment.viewModel as DownloadViewModel
                    // The single request carries the view model's source, the creation id, the
                    // creation's prompt id and the current UTC timestamp, and is handed to
                    // packageManager.addAppEvents. The sheet is dismissed on every path, including
                    // the paywalled one.
                    val appEvents: AppEvents = AppEvents(
                        arrayListOf(
                            AppEventsRequest(
                                "ANDROID",
                                "download_button",
                                "tap",
                                downloadViewModel.source,
                                WorkflowDetails(Details(downloadViewModel.creationId, downloadViewModel.getCreation().promptId)),
                                downloadViewModel.currentUtcTimestamp()
                            )
                        )
                    )
                    downloadViewModel.packageManager.addAppEvents(appEvents)
                }
                downloadFragment.dismiss()
            }

            9 -> {
                // An info sheet: the click only closes it.
                val infoBottomSheet: DialogFragment =
                    target as DialogFragment
                infoBottomSheet.dismiss()
            }

            10 -> {
                val editCustomModelInfoFragment: EditCustomModelInfoFragment =
                    target as EditCustomModelInfoFragment
                // Routed through the back-press dispatcher so that registered callbacks see it
                // first.
                editCustomModelInfoFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            11 -> {
                val enterCreationCaptionFragment: EnterCreationCaptionFragment =
                    target as EnterCreationCaptionFragment
                // The checkbox gets the negated flag first, then the flag itself is flipped, so
                // both end equal. For example, publishAfterSave false leads to the box being checked
                // and the flag becoming true. The label is refreshed only after the flag changes.
                enterCreationCaptionFragment.binding.rbSelectPublish.isChecked =
                    !(enterCreationCaptionFragment.viewModel as EnterCreationCaptionViewModel).publishAfterSave
                (enterCreationCaptionFragment.viewModel as EnterCreationCaptionViewModel).publishAfterSave =
                    !(enterCreationCaptionFragment.viewModel as EnterCreationCaptionViewModel).publishAfterSave
                enterCreationCaptionFragment.updateSaveButtonLabel()
            }

            12 -> {
                val exploreFragment: ExploreFragment = target as ExploreFragment
                // Finds the fragment the pager is showing at its current item. Nothing happens
                // unless that fragment is a UsersFragment.
                val viewPager2: ViewPager2 = exploreFragment.binding.viewPager
                val findPagerFragment: Fragment? =
                    findPagerFragment(viewPager2, exploreFragment.binding.viewPager.currentItem, exploreFragment)
                if (findPagerFragment is UsersFragment) {
                    val usersFragment: UsersFragment = findPagerFragment
                    val userRank: Number? =
                        (usersFragment.viewModel as UsersViewModel)
                            .profileManager
                            .leaderBoardProfile
                            .value?.userRank
                    if (userRank != null) {
                        // toInt truncates any fractional rank. The card is hidden and a scroll is
                        // scheduled only when the loaded user list is longer than the rank. For
                        // example, 50 users with rank 12 scrolls, while 50 users with rank 50
                        // changes nothing. A missing profile or a missing user list counts as size
                        // 0.
                        val intValue: Int = userRank.toInt()
                        if (
                            ((usersFragment.viewModel as UsersViewModel)
                                .profileManager
                                .leaderBoardProfile
                                .value?.users?.size ?: 0) > intValue
                        ) {
                            // The rank card is hidden while the list scrolls to the user's row.
                            exploreFragment.setLeaderboardInfoVisibility(false)
                            val i: Int =
                                0 + ((usersFragment.viewModel as UsersViewModel)
                                    .profileManager
                                    .leaderBoardProfile
                                    .value?.users?.size ?: 0)
                            if (intValue <= i) {
                                // Posting to the RecyclerView runs the runnable with the fragment
                                // and the rank after the current click handling returns, not
                                // inside it.
                                usersFragment.binding.rvLeaderboardRanking.post(
                                    ScrollToPositionRunnable(usersFragment, intValue)
                                )
                            }
                        }
                    }
                }
            }

            13 -> {
                val exploreModelStoreFragment: ExploreModelStoreFragment =
                    target as ExploreModelStoreFragment
                // The sheet is built from the view model's sortOptions, with a
                // ModelStoreOptionListener wrapping the explore fragment to receive the choice,
                // and null as its third argument.
                val modelFilterFragmentDialog: ModelFilterFragmentDialog =
                    ModelFilterFragmentDialog(
                        (exploreModelStoreFragment.viewModel as ModelStoreFragmentViewModel).sortOptions,
                        ModelStoreOptionListener(exploreModelStoreFragment),
                        null
                    )
                // It is shown on the activity's fragment manager with the sheet's own tag, which
                // is still null before it is added.
                modelFilterFragmentDialog.show(
                    exploreModelStoreFragment.requireActivity().supportFragmentManager,
                    modelFilterFragmentDialog.tag,
                )
            }

            14 -> {
                val forceUpdateDialogFragment: ForceUpdateDialogFragment =
                    target as ForceUpdateDialogFragment
                (forceUpdateDialogFragment.binding as ActionButtonBinding).label.isEnabled =
                    false
                Handler().postDelayed(ViewUpdateTask(forceUpdateDialogFragment, 1), 1000L)
                // SENDTO with a "mailto:" URI matches only apps that handle mail. Recipient,
                // subject and an empty body are passed as extras. When no app can handle it,
                // ActivityNotFoundException is swallowed and nothing opens, but the delayed task
                // still runs.
                val intent: Intent = Intent("android.intent.action.SENDTO")
                intent.setData(Uri.parse("mailto:"))
                intent.putExtra(
                    "android.intent.extra.EMAIL",
                    arrayOf("support@mail.example")
                )
                intent.putExtra("android.intent.extra.SUBJECT", "Contact us")
                intent.putExtra("android.intent.extra.TEXT", "")
                try {
                    forceUpdateDialogFragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }

            15 -> {
                val imageRepoFragment: ImageRepoFragment = target as ImageRepoFragment
                imageRepoFragment.navigateUp()
            }

            16 -> {
                val inUseBadgeAppliedDialogFragment: InUseBadgeAppliedDialogFragment =
                    target as InUseBadgeAppliedDialogFragment
                // The optional callback runs before the dialog is dismissed, and a null callback
                // is skipped.
                val callback: (() -> Unit)? = inUseBadgeAppliedDialogFragment.callback
                if (callback != null) {
                    callback.invoke()
                }
                inUseBadgeAppliedDialogFragment.dismiss()
            }

            17 -> {
                val introducingXpBottomSheetFragment: IntroducingXpBottomSheetFragment =
                    target as IntroducingXpBottomSheetFragment
                val callback: (() -> Unit)? =
                    introducingXpBottomSheetFragment.callback
                if (callback != null) {
                    callback.invoke()
                }
                // This dismisses the underlying Dialog rather than the fragment.
                // DialogFragment.dialog is null when no dialog was created, and then nothing is
                // dismissed.
                val dialog: Dialog? = introducingXpBottomSheetFragment.dialog
                dialog?.dismiss()
            }

            18 -> {
                // A message sheet: the click only closes it.
                val messageBottomSheet: DialogFragment = target as DialogFragment
                messageBottomSheet.dismiss()
            }

            19 -> {
                val modelFilterFragment: ModelFilterFragment = target as ModelFilterFragment
                // When there is no position (null or -1) and no filter, this only navigates up and
                // returns without publishing filter options.
                if ((modelFilterFragment.viewModel as ModelFilterViewModel).sortIndex == null ||
                    (modelFilterFragment.viewModel as ModelFilterViewModel).sortIndex == -1
                ) {
                    if ((modelFilterFragment.viewModel as ModelFilterViewModel).filterTag == null) {
                        modelFilterFragment.findNavController()
                            .navigateUp()
                        return
                    }
                }
                val modelFilterViewModel: ModelFilterViewModel =
                    modelFilterFragment.viewModel as ModelFilterViewModel
                val filterOptions: FilterOptions =
                    FilterOptions(
                        modelFilterViewModel.sortIndex,
                        modelFilterViewModel.filterTag,
                        modelFilterViewModel.sortKey
                    )
                // The options are published before navigating up.
                modelFilterViewModel.exploreManager.onAppliedFeedFilter(filterOptions)
                modelFilterFragment.findNavController()
                    .navigateUp()
            }

            20 -> {
                val myModelsFragment: MyModelsFragment = target as MyModelsFragment
                myModelsFragment.findNavController()
                    .navigateUp()
            }

            21 -> {
                val myModelsEditInfoFragment: MyModelsEditInfoFragment = target as MyModelsEditInfoFragment
                myModelsEditInfoFragment.dismiss()
            }

            22 -> {
                // Here target is the listener itself rather than a fragment, and the click is
                // passed straight to onCameraClick.
                val itemClickListener: app.listeners.ItemClickListener2 =
                    target as app.listeners.ItemClickListener2
                itemClickListener.onCameraClick()
            }

            23 -> {
                val negativePromptsFragment: NegativePromptsFragment =
                    target as NegativePromptsFragment
                // The chip's text becomes the new negative prompt. With no callback set, nothing
                // happens and the view is never cast, so only then may the clicked view be
                // something other than a Chip.
                val listener: NegativePromptListener? = negativePromptsFragment.callback
                if (listener != null) {
                    listener.onNegativePromptChanged((view as Chip).text.toString())
                }
            }

            24 -> {
                val notificationDialogFragment: NotificationDialogFragment = target as NotificationDialogFragment
                (notificationDialogFragment.viewModel as NotificationDialogViewModel).setTermsAcceptIdTimeMap()
                notificationDialogFragment.dismiss()
            }

            25 -> {
                val explorePostsFragment: ExplorePostsFragment = target as ExplorePostsFragment
                // Paging starts over for the new search, as for the "likes" tab.
                (explorePostsFragment.viewModel as PostsViewModel).exploreManager.shouldRefresh =
                    true
                explorePostsFragment.updateTabSelection()
                (explorePostsFragment.viewModel as PostsViewModel).search("recent")
            }

            26 -> {
                val profilePostsFragment: ProfilePostsFragment = target as ProfilePostsFragment
                // Pops back to myLibrary, keeping it on the stack, and then selects the library
                // tab through the host activity, which must implement the tab-switch interface.
                profilePostsFragment.findNavController()
                    .popBackStack(R.id.myLibrary, false)
                val activity = profilePostsFragment.activity
                (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_my_library)
                // The result is set after navigation, under "PUBLISH_NOW_CLICKED" on the parent
                // fragment manager, with the boolean extra set to true. A listener registered for
                // that key receives it once it is started.
                val bundle: Bundle = Bundle()
                bundle.putBoolean("extras_publish_now_clicked", true)
                profilePostsFragment.parentFragmentManager.setFragmentResult(
                    "PUBLISH_NOW_CLICKED",
                    bundle
                )
            }

            27 -> {
                val rateAndReviewDialogFragment: RateAndReviewDialogFragment = target as RateAndReviewDialogFragment
                (rateAndReviewDialogFragment.viewModel as RateAndReviewDialogViewModel).rateAndReviewRequested()
                rateAndReviewDialogFragment.dismiss()
            }

            28 -> {
                val selectCustomModelPreviewFragment: SelectCustomModelPreviewFragment =
                    target as SelectCustomModelPreviewFragment
                // The back press goes through the dispatcher, so registered callbacks run first.
                selectCustomModelPreviewFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // Any code outside 0 to 28 ends here, so target must then be an
                // UpdateAppDialogFragment.
                val updateAppDialogFragment: UpdateAppDialogFragment = target as UpdateAppDialogFragment
                updateAppDialogFragment.dismiss()
            }
        }
    }
}
