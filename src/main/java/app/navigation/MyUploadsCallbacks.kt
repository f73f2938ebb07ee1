/*
 * Collects three callbacks for the uploads screen. Pull-to-refresh reloads the uploads, and a
 * fragment result routes a chosen image either into magic edit or back to the generate tab. A
 * Boolean activity result, treated as a grant, forwards the camera image Uri. The fragment result
 * writes pendingIndex and currentFilter on MyUploadsViewModel before anything reads them.
 */
package app.navigation

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanevan.R
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.fragment.MyUploadsFragment
import com.quanevan.ui.viewModels.MyUploadsViewModel
import com.quanevan.utils.FeatureSelection
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import androidx.navigation.fragment.NavHostFragment

class MyUploadsCallbacks(val fragment: MyUploadsFragment) :
    SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, ActivityResultCallback<Boolean> {

    override fun onRefresh() {
        (fragment.viewModel as MyUploadsViewModel).fetchMyUploads(true)
    }

    /**
     * A missing key yields null for the Uri string and 0 for the ratio id. With no Uri, only
     * pendingIndex and currentFilter change.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val magicResponse = result.getString("extras_generate_image_uri")
        (fragment.viewModel as MyUploadsViewModel).pendingIndex =
            result.getInt("aspect_ratio_id")

        (fragment.viewModel as MyUploadsViewModel).currentFilter = magicResponse
        if (magicResponse != null) {

            // The magic edit tag hands the Uri to its own flow. Any other tag resets generation
            // state and switches to the generate tab.
            if ((fragment.viewModel as MyUploadsViewModel).selectedTag == FeatureSelection.MAGIC_EDIT.featureName) {
               (fragment.viewModel as MyUploadsViewModel).proceedWithMagicEditFlow(magicResponse)
            } else {
                val viewModel = (fragment.viewModel as MyUploadsViewModel)
                // The reset runs only when no polling is in progress, so a running generation
                // keeps its prompts and selections. The tab switch and pop happen either way.
                if (viewModel.packageManager.pollingProgressLiveData.value == PollingProgress.NO_POLLING
                ) {
                    viewModel.packageManager.setPromptText("")
                    viewModel.packageManager.setNegativePromptText("")
                    viewModel.announcementManager.setSelectedFeature(viewModel.selectedTag)
                    // currentFilter holds the Uri string that was just received, so that string
                    // becomes the selected collection id.
                    viewModel.packageManager.selectedCollectionId =
                        viewModel.currentFilter
                    viewModel.packageManager.pendingSearchText = null
                    viewModel.packageManager.activeCollectionId = null
                    viewModel.modelsManager.reset()
                    viewModel.packageManager.setBlendModeOn(false)
                    // The image selection is reapplied with pendingIndex as the ratio id, unless
                    // the flow came from the edit prompt screen.
                    if (viewModel.sourceScreen != SourceScreen.EDIT_PROMPT) {
                        viewModel.announcementManager.applyMediaSelection(MediaType.IMAGE, viewModel.announcementManager.getMediaSelection(
                            MediaType.IMAGE), viewModel.pendingIndex)
                    }
                    // Only the "animate" tag also turns on loading flags and marks that an update
                    // is required.
                    if (viewModel.selectedTag == "animate") {
                        viewModel.packageManager.isPhotoBoothGenerated = false
                        viewModel.packageManager.setSearchLoading(true)
                        viewModel.packageManager.setPromptLoading(true)
                        viewModel.packageManager.isUpdateRequired =
                            true
                    }
                }
                (fragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)

                // popBackStack with inclusive false keeps generate and removes everything above
                // it.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.generate, false)
            }
        }
    }

    override fun onActivityResult(result: Boolean) {
        val isGranted = result
        // The callback does nothing when the result is false or cameraImageUri is null.
        if (isGranted == true) {
            fragment.cameraImageUri?.let {
                (fragment.viewModel as MyUploadsViewModel).onReceiveImageUri(
                    it
                )
            }
        }
    }
}
