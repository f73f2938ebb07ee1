/*
 * Handles two results for MyUploadsFragment. A fragment result that carries a feature subtype
 * becomes a navigation to the crop screen, with arguments that depend on that subtype. A Boolean
 * activity result from a storage permission request either loads content or, when no rationale
 * should be shown, asks the host activity for a permission dialog.
 */
package app.navigation

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.fragment.MyUploadsFragment
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen

class MyUploadsCallbacks2(private val fragment: MyUploadsFragment) :
    FragmentResultListener, ActivityResultCallback<Any> {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        with(fragment) {
            // Stored first because every subtype check in the arguments below reads
            // viewModel.selectedTag.
            viewModel.selectedTag = result.getString("extras_feature_subtype")
            try {
                val action = MylibraryToCropImageAction().apply {
                    arguments.put(
                        "SOURCE_SCREEN_CROP",
                        SourceScreen.IMAGE_REPO
                    )
                    arguments.put(
                        "uploadImgUri",
                        viewModel.capturedFile?.absolutePath
                    )
                    arguments.put(
                        "imgUrlString",
                        viewModel.currentFilter
                    )
                    // The "animate" subtype always gets SQUARE_ANIMATE. Otherwise the current
                    // mode's ratio is matched by its width and height, and a null from either
                    // lookup falls back to SQUARE.
                    arguments.put(
                        "imageAspectRatio",
                        if (viewModel.selectedTag == "animate")
                            Ratio.SQUARE_ANIMATE
                        else viewModel.announcementManager.findAspectRatio(
                            viewModel.packageManager.currentMode
                        )?.let { Ratio.RatioLookup.findByDimensions(it.width, it.height) } ?: Ratio.SQUARE
                    )
                    // Face detection is on only for "photobooth_remix", while ratio changes are
                    // allowed for every subtype except "animate".
                    arguments.put(
                        "isFaceDetection",
                        viewModel.selectedTag == "photobooth_remix"
                    )
                    arguments.put(
                        "isAspectRatioAllowed",
                        viewModel.selectedTag != "animate"
                    )
                }
                NavHostFragment.findNavController(this).navigate(action)
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityResult(o: Any) {
        val it = o as Boolean
        with(fragment) {
            if (it) {
                hideEmptyStateAndLoad()
            } else {
                // Checks READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below it;
                // the dialog appears only when the system reports that no rationale is due.
                if (!shouldShowRequestPermissionRationale(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            android.Manifest.permission.READ_MEDIA_IMAGES
                        else
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    (requireActivity() as HomeActivity)
                        .showStoragePermissionDialog(
                            DialogClickListener(
                                fragment,
                                3
                            )
                        )
                }
            }
        }
    }
}
