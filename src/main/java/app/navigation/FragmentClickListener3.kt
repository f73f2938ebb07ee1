/*
 * Routes a tap to one of many fragments' actions: each `when` branch casts the held fragment to
 * the type its number expects and runs that screen's step. Most steps are one of three kinds:
 * dismissing a dialog, passing a choice back through the parent fragment manager's result API, or
 * navigating or switching the bottom tab. The cast in each branch throws `ClassCastException` if
 * the `type` number does not match the actual fragment, so creators must pair them consistently.
 * Any number outside 0..28 falls to the final branch and is treated as a `ShareLinkFragment`.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.ui.viewModels.NotificationDialogViewModel
import com.quanevan.base.BaseActivity
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.models.prompt.MultiLoraDetails
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.CropPhotoBoothImageFragment
import com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog
import com.quanevan.ui.fragment.DeleteAllModeratedCreationsFragment
import com.quanevan.ui.fragment.DownloadFragment
import com.quanevan.ui.fragment.EditCollectionFragment
import com.quanevan.ui.fragment.EditCustomModelInfoFragment
import com.quanevan.ui.fragment.EditProfilePicFragment
import com.quanevan.ui.fragment.EnterCreationCaptionFragment
import com.quanevan.ui.fragment.ExploreMoreFragment
import com.quanevan.ui.fragment.ExplorePostsFragment
import com.quanevan.ui.fragment.LikesFragmentBottomSheet
import com.quanevan.ui.fragment.ModelFilterFragment
import com.quanevan.ui.fragment.MyCreationsRepoFragment
import com.quanevan.ui.fragment.MyLibraryFragment
import com.quanevan.ui.fragment.MyModelsEditInfoFragment
import com.quanevan.ui.fragment.MyUploadsRepoFragment
import com.quanevan.ui.fragment.NotificationListFragment
import com.quanevan.ui.fragment.PublishModelDialog
import com.quanevan.ui.fragment.RewardsCustomDialog
import com.quanevan.ui.fragment.SelectCategoryBottomSheetFragment
import com.quanevan.ui.fragment.SelectCustomModelPreviewFragment
import com.quanevan.ui.fragment.ShareLinkFragment
import com.quanevan.ui.fragment.UploadImageBottomSheet
import com.quanevan.utils.Action
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.disableView

/**
 * Shared click listener for several fragments; [type] selects which fragment's action runs.
 */
class FragmentClickListener3(val fragment: Fragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The `type` value is fixed at construction, so one listener instance always performs the
        // same branch on every click, whichever view it is attached to.
        when (type) {
            0 -> {
                val aspectRatioFragment = fragment as AspectRatioFragment
                val aspectRatio = aspectRatioFragment.viewModel.selectedAspectRatio
                // A null selection counts as unpaid and takes the result path below. For a paid
                // ratio the purchase screen opens and the sheet stays open without sending any
                // result.
                if (aspectRatio != null && aspectRatio.isPaid) {
                    aspectRatioFragment.openPlanPurchase(true)
                } else {
                    val bundle = Bundle()
                    // The value stored under `aspect_ratio_id` is the view model's
                    // `selectedIndex`, not a field of the selected ratio object.
                    bundle.putInt("aspect_ratio_id", aspectRatioFragment.viewModel.selectedIndex)
                    // Only a listener registered on this same parent fragment manager under
                    // `ASPECT_RATIO_CHOOSER` receives the bundle; the result is set before
                    // `dismiss`, while the fragment is still attached.
                    aspectRatioFragment.parentFragmentManager.setFragmentResult("ASPECT_RATIO_CHOOSER", bundle)
                    aspectRatioFragment.dismiss()
                }
            }
            1 -> {
                val blendDetailsBottomSheet = fragment as BlendDetailsBottomSheet
                blendDetailsBottomSheet.dismiss()
            }
            2 -> {
                val cropPhotoBoothImageFragment = fragment as CropPhotoBoothImageFragment
                cropPhotoBoothImageFragment.findNavController().navigateUp()
            }
            3 -> {
                val customModelPlanUpgradeFragment = fragment as CustomModelPlanUpgradeFragment
                // The analytics event is logged before the activity starts, so it is recorded even
                // if the purchase screen is closed at once.
                customModelPlanUpgradeFragment.viewModel.analyticsManager.logEvent("cta_click", "create_model", "open_plan")
                customModelPlanUpgradeFragment.startActivity(Intent(customModelPlanUpgradeFragment.requireActivity(), PlanPurchaseActivity::class.java))
                // `overridePendingTransition` has to follow `startActivity` directly to apply its
                // slide animations to that launch.
                customModelPlanUpgradeFragment.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                customModelPlanUpgradeFragment.dismiss()
            }
            4 -> {
                val customModelPrivacyReminderDialog = fragment as CustomModelPrivacyReminderDialog
                customModelPrivacyReminderDialog.dismiss()
            }
            5 -> {
                val publishModelDialog = fragment as PublishModelDialog
                publishModelDialog.dismiss()
            }
            6 -> {
                val deleteAllModeratedCreationsFragment = fragment as DeleteAllModeratedCreationsFragment
                // The deletion itself lives in the view model; this branch does not dismiss or
                // navigate afterwards.
                deleteAllModeratedCreationsFragment.viewModel.deleteAllModeratedImages()
            }
            7 -> {
                val downloadFragment = fragment as DownloadFragment
                downloadFragment.dismiss()
            }
            8 -> {
                val editCollectionFragment = fragment as EditCollectionFragment
                editCollectionFragment.viewModel.onSaveClick()
            }
            9 -> {
                val editCustomModelInfoFragment = fragment as EditCustomModelInfoFragment
                val modelDescription = editCustomModelInfoFragment.viewModel.modelDescription
                // Only null or zero length is rejected; a description of just spaces passes this
                // check and is saved.
                if (modelDescription == null || modelDescription.length == 0) {
                    editCustomModelInfoFragment.showToast("Please enter some description.")
                } else {
                    val bundle2 = Bundle()
                    bundle2.putString("extras_custom_model_name", editCustomModelInfoFragment.viewModel.modelTitle)
                    bundle2.putString("extras_custom_model_description", editCustomModelInfoFragment.viewModel.modelDescription)
                    bundle2.putString("extras_selected_category", editCustomModelInfoFragment.viewModel.modelCategory)
                    // The three strings go to the parent under `EDIT_CUSTOM_MODEL_DETAILS` before
                    // the view model's save runs, so the parent sees the edited values even if the
                    // save fails.
                    editCustomModelInfoFragment.parentFragmentManager.setFragmentResult("EDIT_CUSTOM_MODEL_DETAILS", bundle2)
                    editCustomModelInfoFragment.viewModel.onSaveClick()
                }
            }
            10 -> {
                val editProfilePicFragment = fragment as EditProfilePicFragment
                editProfilePicFragment.navigateToChangeProfilePic()
            }
            11 -> {
                val enterCreationCaptionFragment = fragment as EnterCreationCaptionFragment
                enterCreationCaptionFragment.dismiss()
            }
            12 -> {
                val exploreMoreFragment = fragment as ExploreMoreFragment
                val sourceScreen = exploreMoreFragment.viewModel.sourceScreen
                // With no source screen, or when `listener` is null, the tap does nothing.
                if (sourceScreen != null) {
                    exploreMoreFragment.listener?.onStyleSelected(
                        sourceScreen,
                        exploreMoreFragment.viewModel.fallbackQuery,
                        exploreMoreFragment.viewModel.similarQuery,
                        exploreMoreFragment.viewModel.feedVersion
                    )
                }
            }
            13 -> {
                val forceUpdateDialogFragment = fragment as ForceUpdateDialogFragment
                val packageName = forceUpdateDialogFragment.requireActivity().packageName
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("market://details?id=" + packageName)
                val activities = forceUpdateDialogFragment.requireActivity().packageManager.queryIntentActivities(intent, 0)
                // `queryIntentActivities` returns an empty list when no installed app handles the
                // URI. That case shows a toast instead of letting `startActivity` throw.
                if (activities.size > 0) {
                    forceUpdateDialogFragment.startActivity(Intent.createChooser(intent, forceUpdateDialogFragment.getString(R.string.open_with)))
                } else {
                    forceUpdateDialogFragment.showToastMessage(forceUpdateDialogFragment.getString(R.string.could_not_open_link))
                }
                // The dialog is dismissed on both paths, whether or not a store app was found.
                forceUpdateDialogFragment.dismiss()
            }
            14 -> {
                val goodBadImageDialogFragment = fragment as GoodBadImageDialogFragment
                goodBadImageDialogFragment.dismiss()
            }
            15 -> {
                val likesBottomSheetFragment = fragment as LikesFragmentBottomSheet
                likesBottomSheetFragment.dismiss()
            }
            16 -> {
                val mediaDurationFragment = fragment as MediaDurationFragment
                val bundle3 = Bundle()
                // The selected duration is stored as a `Serializable`. If it is null, the receiver
                // under `VIDEO_DURATION` reads a null value.
                bundle3.putSerializable("video_duration", mediaDurationFragment.viewModel.selectedDuration)
                mediaDurationFragment.parentFragmentManager.setFragmentResult("VIDEO_DURATION", bundle3)
                mediaDurationFragment.dismiss()
            }
            17 -> {
                val modelFilterFragment = fragment as ModelFilterFragment
                // Filters live on the shared explore manager rather than the fragment. Clearing
                // them to null before leaving resets the filters for every screen that reads that
                // manager.
                modelFilterFragment.viewModel.exploreManager.filterOptions = null
                modelFilterFragment.findNavController().navigateUp()
            }
            18 -> {
                val myCreationsRepoFragment = fragment as MyCreationsRepoFragment
                myCreationsRepoFragment.viewModel.addCreationsInCollection()
            }
            19 -> {
                val myLibraryFragment = fragment as MyLibraryFragment
                // Navigation failures are silently ignored.
                try {
                    val myLibraryProfileAction = MyLibraryProfileAction()
                    myLibraryProfileAction.setSourceScreen(SourceScreen.GENERATE)
                    // The profile is read from the live data's current value. Before it is loaded,
                    // both the username and the user id become null in the arguments.
                    val user = myLibraryFragment.viewModel.profileManager.userData.value
                    val username = user?.username
                    myLibraryProfileAction.arguments.put("username", username)
                    myLibraryProfileAction.setSourceScreen(SourceScreen.MY_CREATIONS)
                    val user2 = myLibraryFragment.viewModel.profileManager.userData.value
                    val userId = user2?.userId
                    myLibraryProfileAction.arguments.put("userid", userId)
                    myLibraryFragment.findNavController().navigate(myLibraryProfileAction)
                } catch (e: Exception) {
                }
            }
            20 -> {
                val myModelsEditInfoFragment = fragment as MyModelsEditInfoFragment
                // This toggles the popup: a showing popup is dismissed, otherwise it drops down
                // under the info icon. When `popupWindow` is null, neither call runs.
                if (myModelsEditInfoFragment.popupWindow?.isShowing == true) {
                    myModelsEditInfoFragment.popupWindow?.dismiss()
                } else {
                    myModelsEditInfoFragment.popupWindow?.showAsDropDown(myModelsEditInfoFragment.binding.ivInfoIcon)
                }
            }
            21 -> {
                val myUploadsRepoFragment = fragment as MyUploadsRepoFragment
                // Disabling the tapped view keeps repeated taps from opening several upload sheets
                // while it is disabled.
                disableView(view)
                // `Handler()` with no argument binds to the current thread's looper, here the main
                // thread. The runnable receives the same view and runs after 1000 ms.
                Handler().postDelayed(ViewActionRunnable(view, 1), 1000L)
                val sourceScreen3 = SourceScreen.MY_UPLOADS
                val action = Action.UPLOAD_TO_LIBRARY
                val bundle4 = Bundle()
                // The sheet reads its target action and source screen from these serialized
                // arguments, marking the upload as going to the library from the uploads screen.
                bundle4.putSerializable("extras_image_target", action)
                bundle4.putSerializable("source_screen", sourceScreen3)
                val uploadImageBottomSheet = UploadImageBottomSheet()
                uploadImageBottomSheet.arguments = bundle4
                // The sheet is shown on the parent's manager instead of this fragment's own child
                // manager.
                uploadImageBottomSheet.show(myUploadsRepoFragment.parentFragmentManager, uploadImageBottomSheet.tag)
            }
            22 -> {
                val negativePresetsFragment = fragment as NegativePresetsFragment
                negativePresetsFragment.dismiss()
            }
            23 -> {
                val notificationDialogFragment = fragment as NotificationDialogFragment
                (notificationDialogFragment.viewModel as NotificationDialogViewModel).setTermsAcceptIdTimeMap()
                notificationDialogFragment.dismiss()
                // This opens the system app-details screen for this package. The stored choice
                // and dismiss run before the settings screen starts.
                val intent2 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val context = notificationDialogFragment.context
                // `Uri.fromParts("package", name, null)` builds the `package:<name>` URI that the
                // app-details settings action expects.
                intent2.data = Uri.fromParts("package", context?.packageName, null)
                notificationDialogFragment.startActivity(intent2)
            }
            24 -> {
                val notificationListFragment = fragment as NotificationListFragment
                // The host activity must implement the tab-switch interface. A null activity or a
                // host that lacks the interface makes the cast throw.
                val activity = notificationListFragment.activity
                (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_explore)
            }
            25 -> {
                val explorePostsFragment = fragment as ExplorePostsFragment
                // The tab switch is left to whoever set `switchTabListener`; when it is null the
                // tap does nothing.
                explorePostsFragment.switchTabListener?.onResult()
            }
            26 -> {
                val rewardsCustomDialog = fragment as RewardsCustomDialog
                rewardsCustomDialog.dismiss()
            }
            27 -> {
                val selectCategoryBottomSheetFragment = fragment as SelectCategoryBottomSheetFragment
                selectCategoryBottomSheetFragment.dismiss()
            }
            28 -> {
                val selectCustomModelPreviewFragment = fragment as SelectCustomModelPreviewFragment
                val selectCustomModelPreviewViewModel = selectCustomModelPreviewFragment.viewModel
                // The selection is always a one-element list holding the previewed model. When
                // `findModelEntity` finds nothing, its id and strength are null.
                val arrayList = ArrayList<MultiLoraDetails>(1)
                val multiLoraDetails = MultiLoraDetails()
                val modelEntity = selectCustomModelPreviewViewModel.announcementManager.findModelEntity(modelId = selectCustomModelPreviewViewModel.modelId)
                multiLoraDetails.modelId = modelEntity?.modelId
                multiLoraDetails.defaultStrength = modelEntity?.defaultStrength
                arrayList.add(multiLoraDetails)
                // Loading is turned off before the selection is applied.
                selectCustomModelPreviewViewModel.packageManager.setLoading(false)
                selectCustomModelPreviewViewModel.modelsManager.selectModelList(arrayList)
                val categoriesMap = selectCustomModelPreviewViewModel.announcementManager.categoriesMap
                val categories = categoriesMap?.get("user_models")
                // Only a category stored under `user_models` updates the section and triggers a
                // storefront fetch. A missing `catId` becomes an empty string for both the stored
                // section and the fetch.
                if (categories != null) {
                    selectCustomModelPreviewViewModel.announcementManager.setCategory(categories)
                    selectCustomModelPreviewViewModel.modelsManager.storeSection = categories.catId ?: ""
                    val modelsManager = selectCustomModelPreviewViewModel.modelsManager
                    val catId = categories.catId ?: ""
                    modelsManager.getModelStoreFrontList(catId)
                }
                // With `inclusive = false`, the stack is popped back to the `generate` destination
                // and that destination stays on top, so it is not popped itself.
                selectCustomModelPreviewFragment.findNavController().popBackStack(R.id.generate, false)
                val activity2 = selectCustomModelPreviewFragment.activity
                (activity2 as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
            }
            else -> {
                // This branch is the fallback for every unmatched type. The host activity must be
                // a `BaseActivity`, or the cast throws before the terms URL opens.
                val shareLinkFragment = fragment as ShareLinkFragment
                val activity = shareLinkFragment.requireActivity() as BaseActivity<*, *>
                activity.openUrl(shareLinkFragment.getString(R.string.terms_of_services_url))
                shareLinkFragment.dismiss()
            }
        }
    }
}
