/*
 * Routes many Android callbacks (swipe refresh, fragment results, image crop save, tab titles and
 * photo picker results) to fragment or view model calls, using one stored target and an integer
 * kind. Refresh and fragment-result handling switch on kind and cast target to the fragment type
 * that kind expects. Crop, tab and picker callbacks ignore kind and cast target directly. A
 * mismatched target and kind fails with ClassCastException. Kinds not listed fall to the else
 * branches: refresh goes to UserProfileFeedFragment and fragment results go to
 * XpDailyQuestsFragment.
 */
package com.quanevan.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanevan.R
import com.quanevan.ui.viewModels.CropImageViewModel
import com.quanevan.ui.viewModels.ExplorePreviewViewModel
import com.quanevan.ui.viewModels.InpaintingViewModel
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel
import com.quanevan.ui.viewModels.MyCreationsRepoViewModel
import com.quanevan.ui.viewModels.PublishedCustomModelsVM
import com.quanevan.ui.viewModels.UserProfileFeedViewModel
import com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel
import com.quanevan.ui.viewModels.XpDailyQuestsViewModel
import com.quanevan.utils.ModelState
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.showView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.steelkiwi.cropiwa.CropIwaView
import com.steelkiwi.cropiwa.CroppedImage
import app.databinding.ContentFeedBinding
import app.databinding.FragmentVideoPreviewBinding
import app.databinding.MainScreenBaseBinding
import kotlinx.coroutines.launch
import app.listeners.IndexCallback
import app.navigation.ActionMyLibraryToCreateCustomModel
import kotlinx.coroutines.Dispatchers
import androidx.navigation.fragment.NavHostFragment

internal class ResultCallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener,
    FragmentResultListener,
    CropIwaView.CropSaveCompleteListener,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<List<Uri>> {
    /**
     * Photo picker callback with the chosen URIs; target must be an UploadImageBottomSheet.
     */
    override fun onActivityResult(result: List<Uri>) {
        val f = target as UploadImageBottomSheet
        val uris = result
        if (!uris.isNullOrEmpty()) {
            Log.d("PhotoPicker", "Number of items selected: ${uris.size}")
            val convertedPaths = ArrayList<String>()
            // The copy runs on the IO dispatcher in the sheet's lifecycleScope, so it is cancelled
            // if that lifecycle is destroyed. It starts with an empty list for converted paths.
            f.lifecycleScope.launch(Dispatchers.IO) {
                copyFilesAndSendResult(f, uris, convertedPaths)
            }
        } else {
            // An empty selection, such as closing the picker without choosing, is only logged.
            Log.d("PhotoPicker", "No media selected")
        }
    }

    override fun onRefresh() {
        // Kinds 0, 9, 11 and 12 have their own refresh branches; any other kind reloads the user
        // profile feed.
        when (kind) {
            0 -> {
                val f = target as BlockedUsersFragment
                f.viewModel.getBlockedUsersList()
            }
            9 -> {
                val f = target as MyCreationsRepoFragment
                MyCreationsRepoViewModel.startGeneration(f.viewModel as MyCreationsRepoViewModel, true)
            }
            11 -> {
                val f = target as ExplorePostsFragment
                // The current sort flag chooses the search key: sortByLikes true gives "likes",
                // false gives "recent".
                val query = if (f.viewModel.exploreManager.sortByLikes) "likes" else "recent"
                f.viewModel.search(query)
            }
            12 -> {
                val f = target as PublishedCustomModelsFragment
                (f.viewModel as PublishedCustomModelsVM).loadPublishedModels((f.viewModel as PublishedCustomModelsVM).searchQuery, true)
            }
            else -> {
                val f = target as UserProfileFeedFragment
                val viewModel = f.viewModel as UserProfileFeedViewModel
                viewModel.getUserProfile(true)
            }
        }
    }

    /**
     * The request key is not read; kind alone picks the branch, so each adapter instance serves
     * one registration.
     */
    override fun onFragmentResult(andoidRequestKey: String, bundle: Bundle) {
        when (kind) {
            1 -> {
                val f = target as CommentsFragment
                // A missing username becomes an empty string, while a missing user id is passed on
                // as null.
                f.openUserProfile(f, bundle.getString("extras_username", ""), bundle.getString("extras_user_id"))
            }
            3 -> {
                val f = target as ExploreModelStoreFragment
                val query = bundle.getString("SEARCH_QUERY")
                // The result is handled only while the activity is attached. A null or empty query
                // hides the content; otherwise it switches to community and searches.
                if (f.isActivityAttached) {
                    if (query == null || query.isEmpty()) {
                        f.setContentVisible(false)
                    } else {
                        (f.viewModel as ModelStoreFragmentViewModel).showCommunity()
                        (f.viewModel as ModelStoreFragmentViewModel).searchModels(query)
                    }
                }
            }
            4 -> {
                val f = target as ImageRepoFragment
                // Passes the bundle on unchanged to this fragment's child fragments under the same
                // aspect ratio key.
                f.getChildFragmentManager().setFragmentResult("IMAGE_ASPECT_RATIO", bundle)
            }
            6 -> ((target as InpaintingFragment).viewModel as InpaintingViewModel).setStyles(bundle.getParcelable("art_style"))
            7 -> {
                val f = target as ModelStoreFragment
                val query = bundle.getString("SEARCH_QUERY")
                if (f.isActivityAttached) {
                    if (query == null || query.isEmpty()) {
                        f.setSearchMode(false)
                    } else {
                        (f.binding as ContentFeedBinding).shortDescriptionText.setText(query)
                        // Search mode is switched on only when the view model's source screen is
                        // not the explore screen, though the search runs either way.
                        if ((f.viewModel as ModelStoreFragmentViewModel).sourceScreen != SourceScreen.EXPLORE_SCREEN) f.setSearchMode(true)

                        (f.viewModel as ModelStoreFragmentViewModel).showCommunity()
                        (f.viewModel as ModelStoreFragmentViewModel).searchModels(query)
                    }
                }
            }
            8 -> {
                val f = target as MyCreationsFragment
                val query = bundle.getString("extras_hashtag_query")
                // Without a hashtag query in the bundle, nothing happens.
                if (query != null) {
                    f.viewModel.packageManager.messageLiveData.postValue(Pair(true, query))
                    showView((f.binding as MainScreenBaseBinding).spaceViewForSearch)
                    f.applyHashtagQuery(query)
                    f.viewModel.searchCreations(query)
                }
            }
            10 -> {
                val f = target as MyModelsFragment
                try {
                    // Navigates to custom model creation in the NEW state. A navigation failure is
                    // logged instead of crashing.
                    val action = ActionMyLibraryToCreateCustomModel().apply {
                        modelState = ModelState.NEW
                    }
                    NavHostFragment.findNavController(f).navigate(action)
                } catch (e: Exception) {
                    Log.d("ex", e.toString())
                }
            }
            13 -> {
                val f = target as ResultFragment
                f.childFragmentManager.setFragmentResult("IMAGE_ASPECT_RATIO", bundle)
                val uri = bundle.getString("extras_generate_image_uri")
                // Bundle.getInt returns 0 when the id is absent. The animation and tab switch need
                // a non-empty URI, and the activity must implement IndexCallback.
                val aspectRatioId = bundle.getInt("aspect_ratio_id")
                if (uri != null && uri.length > 0) {
                    (f.viewModel as ExplorePreviewViewModel).startAnimation(aspectRatioId, uri)
                    (f.activity as IndexCallback).selectIndex(R.id.action_generate)
                }
            }
            14 -> {
                val f = target as SharedPromptFragment
                val username = bundle.getString("extras_username")
                val userId = bundle.getString("extras_user_id")
                // The profile opens only when a username is present; the user id may be null.
                if (username != null) f.openProfileRedirect(username, userId, null)
            }
            17 -> {
                // Updates the share icon's selected state from the view model, then tells the
                // parent which position was published.
                val f = target as VideoPreviewFragment
                (f.binding as FragmentVideoPreviewBinding).ivSharePublicLink.setSelected((f.viewModel as VideoPreviewFragmentViewModel).hasShareLink())
                val result = Bundle().apply {
                    putInt("position", (f.viewModel as VideoPreviewFragmentViewModel).index)
                }
                f.parentFragmentManager.setFragmentResult("PUBLISH_PROMPT", result)
            }
            else -> {
                val f = target as XpDailyQuestsFragment
                (f.viewModel as XpDailyQuestsViewModel).pending =
                    bundle.getBoolean("extras_cross_clicked")
                Log.d("isCrossClicked", (f.viewModel as XpDailyQuestsViewModel).pending.toString())
                if ((f.viewModel as XpDailyQuestsViewModel).pending.let { it }) f.selectTab(1)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        // Kind is ignored. Target must be a string array at least as long as the tab count, or the
        // index is out of range.
        val strArr = target as Array<String>
        tab.setText(strArr[i])
    }

    /**
     * The saved URI is stored first, because both the face detection path and the else-path
     * navigation read it back from the view model.
     */
    override fun onCroppedRegionSaved(uri: Uri?, croppedImage: CroppedImage?) {
        val fragment = target as CropImageFragment
        (fragment.viewModel as CropImageViewModel).imageUri = uri
        if ((fragment.viewModel as CropImageViewModel).isCropping) {
            (fragment.viewModel as CropImageViewModel).detectImageFace(fragment.requireContext(), (fragment.viewModel as CropImageViewModel).imageUri)
        } else {
            (fragment.viewModel as CropImageViewModel).loadingState.postValue(false)
            when ((fragment.viewModel as CropImageViewModel).sourceScreen) {
                SourceScreen.CHANGE_PROFILE_PIC_OPTION, SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC -> {
                    val sourceId = (fragment.viewModel as CropImageViewModel).sourceId
                    // The profile picture is updated only when a source id exists. A null cropped
                    // image throws at the non-null assertion.
                    if (sourceId != null) {
                        (fragment.viewModel as CropImageViewModel).updateProfilePic(sourceId, croppedImage!!)
                    }
                }
                SourceScreen.CUSTOM_MODEL_PREVIEW_IMAGE -> {
                    val result =
                        Bundle().apply {
                            putBoolean("extras_custom_model_preview_added", true)
                        }
                    // The parent is told that a preview was added before the image is stored.
                    // Navigation then pops back to myLibrary and keeps that destination on the
                    // stack.
                    fragment.parentFragmentManager.setFragmentResult("CUSTOM_MODEL_PREVIEW_IMAGE", result)
                    (fragment.viewModel as CropImageViewModel).addCustomModelPreviewImage(croppedImage!!)
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.myLibrary, false)
                }
                else -> {
                    // Any other source screen returns arguments built from the stored URI to the
                    // parent under the aspect ratio key, then navigates up.
                    fragment.parentFragmentManager.setFragmentResult("IMAGE_ASPECT_RATIO", fragment.createArguments((fragment.viewModel as CropImageViewModel).imageUri))
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        }
    }
}
