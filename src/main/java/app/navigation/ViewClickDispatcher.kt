/*
 * Routes clicks from many screens through one listener. The integer `kind`, fixed at construction,
 * picks a branch, and that branch casts `target` to the one type it expects, so a wrong pairing
 * fails with a cast error on click. Many branches just dismiss a dialog or sheet. The rest pass
 * data on through the fragment result API, view models, the navigation controller, a permission
 * launcher or external activities. The listener keeps no state of its own; each branch reads and
 * writes the target's fields and view model at click time.
 */
package app.navigation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding.CropImageBinding
import app.databinding.FragmentMyLibraryBinding
import app.textview.AppHelpers
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet
import com.quanevan.ui.fragment.BlendModelListFragment
import com.quanevan.ui.fragment.BottomSheetOptionsFragment
import com.quanevan.ui.fragment.CropPhotoBoothImageFragment
import com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog
import com.quanevan.ui.fragment.DeleteAllModeratedCreationsFragment
import com.quanevan.ui.fragment.EditBlendFragment
import com.quanevan.ui.fragment.EditCollectionFragment
import com.quanevan.ui.fragment.EditProfilePicFragment
import com.quanevan.ui.fragment.EnterCreationCaptionFragment
import com.quanevan.ui.fragment.ExploreFragment
import com.quanevan.ui.fragment.ExplorePostsFragment
import com.quanevan.ui.fragment.FollowFragment
import com.quanevan.ui.fragment.ImagePreviewFragment
import com.quanevan.ui.fragment.InUseBadgeAppliedDialogFragment
import com.quanevan.ui.fragment.ModelStoreDetailFragment
import com.quanevan.ui.fragment.MyLibraryFragment
import com.quanevan.ui.fragment.MyModelsEditInfoFragment
import com.quanevan.ui.fragment.MyUploadsRepoFragment
import com.quanevan.ui.fragment.NotificationListFragment
import com.quanevan.ui.fragment.PublishModelDialog
import com.quanevan.ui.fragment.RewardsCustomDialog
import com.quanevan.ui.fragment.SearchFragment
import com.quanevan.ui.viewModels.AddImageFeatureSelectBSVM
import com.quanevan.ui.viewModels.BlendModelInfoViewModel
import com.quanevan.ui.viewModels.EditBlendViewModel
import com.quanevan.ui.viewModels.EnterCreationCaptionViewModel
import com.quanevan.ui.viewModels.ImagePreviewViewModel
import com.quanevan.ui.viewModels.ModelStoreDetailsViewModel
import com.quanevan.ui.viewModels.MyLibraryViewModel
import com.quanevan.ui.viewModels.MyModelsEditInfoViewModel
import com.quanevan.ui.viewModels.NegativePresetsViewModel
import com.quanevan.ui.viewModels.PostsViewModel
import com.quanevan.ui.viewModels.RateAndReviewDialogViewModel
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig as ImageSaveOptions
// the global action to the daily quests screen (action_user_profile_to_xp_daily_quest_fragment)
import app.navigation.UserProfileToXpDailyQuestAction as ExploreToXpDailyQuestAction
// the aspect ratio chooser sheet
import app.navigation.AspectRatioFragment as ChooserSheetDialogFragment
import app.listeners.ItemClickListener
import androidx.navigation.fragment.NavHostFragment

/**
 * `target` must match the type that `kind` selects in `onClick`. Any kind without its own branch,
 * including negative values and values above 28, falls to the last branch and is treated as a
 * `SearchFragment`.
 */
class ViewClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val f = target as AddImageFeatureSelectBottomSheet
                val vm = f.viewModel as AddImageFeatureSelectBSVM
                // Media types other than video and image return early, so the sheet stays open and
                // no result is sent.
                when (vm.packageManager.mediaType) {
                    MediaType.VIDEO -> {
                        // Video features come from `generationTypeList`. If the selected one is
                        // paywalled, the purchase screen slides up and the early return skips the
                        // dismiss below.
                        val feature = vm.generationTypeList.value?.firstOrNull { it.selected }
                        if (feature?.isPayWalled == true) {
                            f.startActivity(Intent(f.requireActivity(), PlanPurchaseActivity::class.java))
                            f.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                            return
                        }
                        val bundle = Bundle().apply {
                            putString("extras_feature_subtype", "animate")
                        }
                        // The parent fragment manager delivers this bundle to whatever listener is
                        // registered for the "FEATURE_SELECT_CHOOSER" key. The video branch always
                        // sends the "animate" subtype.
                        f.parentFragmentManager.setFragmentResult("FEATURE_SELECT_CHOOSER", bundle)
                    }
                    MediaType.IMAGE -> {
                        val selection = vm.generationTypes.value?.firstOrNull { it.selected }
                        // Image features come from `generationTypes`. Either path here falls
                        // through to the dismiss below. With no selected entry, the bundle carries
                        // a null subtype.
                        if (selection?.isPayWalled == true) {
                            f.startActivity(Intent(f.requireActivity(), PlanPurchaseActivity::class.java))
                            f.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                        } else {
                            val bundle = Bundle().apply { putString("extras_feature_subtype", selection?.type) }
                            f.parentFragmentManager.setFragmentResult("FEATURE_SELECT_CHOOSER", bundle)
                        }
                    }
                    else -> return
                }
                f.dismiss()
            }
            1 -> {
                val f = target as ChooserSheetDialogFragment
                f.dismiss()
            }
            2 -> {
                val f = target as BlendModelListFragment
                val vm = f.viewModel as BlendModelInfoViewModel
                // The edited model list is reported only when a listener is attached and the view
                // model has finished loading. The sheet closes in every case.
                if (f.listener != null && vm.isLoaded) {
                    f.listener?.onModelsUpdated(f.blendModelsListAdapter.models)
                }
                f.dismiss()
            }
            3 -> {
                val f = target as BottomSheetOptionsFragment
                // Reports option 3 with a null first argument before closing the sheet.
                f.listener?.onOptionSelected(null, 3)
                f.dismiss()
            }
            4 -> {
                val f = target as CropPhotoBoothImageFragment
                // The screen switches to its analyzing state (message shown, continue button
                // hidden, subtitle made invisible, progress started) before the crop begins.
                with(f.binding as CropImageBinding) {
                    imageAnalyze.setText(f.getString(R.string.analyzing_your_image))
                    imageAnalyze.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    imageAnalyze.showView()
                    tvContinue.hideView()
                    tvToolbarSubtitle.visibility = View.INVISIBLE
                    analyzingProgress.show()
                }
                (f.binding as CropImageBinding).cropView.crop(ImageSaveOptions(AppHelpers.newImageFileUri()).apply {
                    compressFormat = Bitmap.CompressFormat.PNG
                    quality = 100
                })
            }
            5 -> {
                val f = target as CustomModelPrivacyReminderDialog
                f.dismiss()
            }
            6 -> {
                val f = target as PublishModelDialog
                f.dismiss()
            }
            7 -> {
                val f = target as CustomModelSubmittedDialog
                f.dismiss()
            }
            8 -> {
                val f = target as DeleteAllModeratedCreationsFragment
                f.dismiss()
            }
            9 -> {
                val f = target as EditBlendFragment
                val vm = f.viewModel as EditBlendViewModel
                val name = vm.presetName
                // The name check ignores case. For example, "Sunset" matches an existing "sunset",
                // so a toast appears and nothing is saved. If the preset list is null, the
                // comparison with true fails and the save goes ahead.
                if (vm.modelsManager.presets.value?.any { it.name.equals(name, ignoreCase = true) } == true) {
                    f.getString(R.string.label_blend_name_already_exists)
                        ?.let { Toast.makeText(f.activity, it, Toast.LENGTH_SHORT).show() }
                } else {
                    vm.onSaveClick()
                }
            }
            10 -> {
                val f = target as EditCollectionFragment
                f.dismiss()
            }
            11 -> {
                val f = target as EditProfilePicFragment
                f.navigateToChangeProfilePic()
            }
            12 -> {
                val f = target as EnterCreationCaptionFragment
                (f.viewModel as EnterCreationCaptionViewModel).addEditCreationsCaption()
            }
            13 -> {
                val f = target as ExploreFragment
                // Any exception from building or running the navigation is discarded, so the click
                // then has no effect. For example, navigate throws when the current destination
                // has no such action.
                try {
                    val directions = ExploreToXpDailyQuestAction()
                    NavHostFragment.findNavController(f).navigate(directions)
                } catch (_: Exception) { /* navigation guard */ }
            }
            14 -> {
                val f = target as FollowFragment
                // Goes through the activity's back dispatcher, so any registered back callbacks
                // run before the default back behaviour.
                f.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            15 -> {
                val f = target as GoodBadImageDialogFragment
                f.dismiss()
            }
            16 -> {
                val f = target as ImagePreviewFragment
                val vm = f.viewModel as ImagePreviewViewModel
                // Shared results look up the package's original image. Other sources look up by
                // creation id, and an empty id is passed when there is no current image.
                val image = if (vm.sourceScreen == SourceScreen.SHARED_RESULT) {
                    vm.findPackageOriginalImage(vm.prompt)
                } else {
                    vm.findImageByCreationId(vm.prompt, vm.image?.creationId ?: "")
                }
                // Sharing happens only when the found image has a URL.
                image?.imageUrl?.let {
                    // An empty value means no share URL was found; it is then shared without one.
                    var shareUrl = ""
                    val prompt = vm.prompt
                    if (prompt != null) {
                        if (prompt.mediaType == MediaType.IMAGE) {
                            // The share URL is read from the image or video list at `vm.index`,
                            // depending on the prompt's media type. Any null along the chain
                            // leaves the URL empty.
                            prompt.images?.get(vm.index)?.share?.shareUrl?.let { url -> shareUrl = url }
                        } else {
                            prompt.videos?.get(vm.index)?.share?.shareUrl?.let { url -> shareUrl = url }
                        }
                    }
                    // The third argument is true only for the my-creations and generate sources.
                    vm.getBitmapForSharingImage(
                        it,
                        vm.appCache,
                        vm.sourceScreen == SourceScreen.MY_CREATIONS || vm.sourceScreen == SourceScreen.GENERATE,
                        shareUrl)
                }
            }
            17 -> {
                val f = target as InUseBadgeAppliedDialogFragment
                f.dismiss()
            }
            18 -> {
                val f = target as ModelStoreDetailFragment
                val vm = f.viewModel as ModelStoreDetailsViewModel
                // Nothing happens while the user data is null. Otherwise the profile opens only
                // for a user who is not the current one.
                vm.userLiveData.value?.let {
                    if (!vm.isCurrentUser(it)) f.openUserProfile(it)
                }
            }
            19 -> {
                val f = target as MyLibraryFragment
                // Resets the library search: the message is cleared, the query emptied, the filter
                // set back to RECENT and a fetch run with `true`. The search bar is then swapped
                // for the header and tabs, and the input is emptied.
                val fetcher = (f.viewModel as MyLibraryViewModel).packageManager
                fetcher.messageLiveData.setValue(Pair(false, ""))
                fetcher.searchQuery = ""
                fetcher.bookMarkFilter = BookMarkFilter.RECENT
                fetcher.fetchMyCreations(true)
                (f.binding as FragmentMyLibraryBinding).clPrivateSearch.hideView()
                (f.binding as FragmentMyLibraryBinding).layoutHeader.showView()
                (f.binding as FragmentMyLibraryBinding).tabLayoutMyLibrary.showView()
                (f.binding as FragmentMyLibraryBinding).searchInput.setText("")
            }
            20 -> {
                val f = target as MyModelsEditInfoFragment
                val vm = f.viewModel as MyModelsEditInfoViewModel
                // Saves only when the description is neither null nor empty. Otherwise a toast
                // asks for one.
                if (!vm.prompt.isNullOrEmpty()) {
                    vm.onSaveClick()
                } else {
                    f.showToast("Please enter some description.")
                }
            }
            21 -> {
                val f = target as app.listeners.ItemClickListener2
                f.onCameraClick()
            }
            22 -> {
                val f = target as MyUploadsRepoFragment
                val launcher = f.requestPermissionLauncher
                // Nothing happens when the fragment has no permission launcher.
                if (launcher != null) {
                    f.requireActivity() as BaseActivity<*, *>
                    launcher.launch(
                        when {
                            // On Android 13 (TIRAMISU) and later, image access uses
                            // READ_MEDIA_IMAGES. Older versions request READ_EXTERNAL_STORAGE.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
                            else -> Manifest.permission.READ_EXTERNAL_STORAGE
                        }
                    )
                }
            }
            23 -> {
                val f = target as NegativePresetsFragment
                // The selection is marked as made before dismissing. The chosen index is the first
                // preset whose `extraFlag` is set, or -1 when none is, and it is published through
                // the package manager's live data.
                f.selectionMade = true
                val idx = f.presetAdapter.presets.indexOfFirst { it.extraFlag }
                (f.viewModel as NegativePresetsViewModel).packageManager.selectedNegativePresetIndex.setValue(idx)
                f.dismiss()
            }
            24 -> {
                val f = target as NewFeatureAnnouncementDialog
                f.dismiss()
            }
            25 -> {
                val f = target as NotificationListFragment
                NavHostFragment.findNavController(f).navigateUp()
            }
            26 -> {
                val f = target as ExplorePostsFragment
                val vm = f.viewModel as PostsViewModel
                // The refresh flag is set before the tab update and the "likes" search, so that
                // search runs with it already set.
                vm.exploreManager.shouldRefresh = true
                f.updateTabSelection()
                vm.search("likes")
            }
            27 -> {
                val f = target as RateAndReviewDialogFragment
                val vm = f.viewModel as RateAndReviewDialogViewModel
                // The rating prompt is hidden for good and the request recorded before the store
                // page opens. If no app can handle the link, a toast is shown instead, and the
                // dialog closes either way.
                vm.hideRatingsForever()
                vm.rateAndReviewRequested()
                try {
                    f.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quanevan"))
                    )
                } catch (_: ActivityNotFoundException) {
                    f.showToastMessage(f.resources.getString(R.string.no_app_found))
                }
                f.dismiss()
            }
            28 -> {
                val f = target as RewardsCustomDialog
                // The optional callback runs before the dialog closes. A null callback just closes
                // it.
                f.callback?.invoke()
                f.dismiss()
            }
            else -> {
                val f = target as SearchFragment
                // Pops the back stack of the controller that hosts the search screen.
                NavHostFragment.findNavController(f).popBackStack()
            }
        }
    }
}
