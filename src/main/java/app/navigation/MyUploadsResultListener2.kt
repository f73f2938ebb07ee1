/*
 * Receives the results that feed the uploads repository screen. As a fragment result listener, it
 * stores the returned image path and aspect ratio in MyUploadsRepoViewModel. Then, going by the
 * view model's action type and source screen, it starts the magic edit or generation flow,
 * navigates back, or forwards the values to the parent fragment manager. As an activity result
 * callback, it reopens the chooser dialog when a true result arrives and a camera uri is set.
 */
package app.navigation

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.R
import com.quanevan.ui.fragment.ImageRepoFragment
import com.quanevan.ui.fragment.MyUploadsRepoFragment
import com.quanevan.ui.viewModels.ImageRepoViewModel
import com.quanevan.ui.viewModels.MyUploadsRepoViewModel
import com.quanevan.utils.FeatureSelection
import com.quanevan.utils.SourceScreen
import java.io.File

class MyUploadsResultListener2(val myUploadsRepoFragment: MyUploadsRepoFragment) :
    ActivityResultCallback<Any?>,
    FragmentResultListener {

    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        // The path becomes the view model's prompt, and getInt gives 0 when the bundle has no
        // aspect ratio; both values are written even when the path is null, and after that nothing
        // else happens.
        val imagePath = bundle.getString("extras_generate_image_uri")
        (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).position =
            bundle.getInt("aspect_ratio_id")
        (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).prompt = imagePath
        if (imagePath != null) {
            if ((myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).actionType == FeatureSelection.MAGIC_EDIT.featureName) {
                // Magic edit runs only on a file that exists. The parent must be an
                // ImageRepoFragment, and its loading state is set with postValue before the flow
                // starts.
                if (File(imagePath).exists()) {
                    (
                        (
                            myUploadsRepoFragment
                                .parentFragment as ImageRepoFragment
                        ).viewModel as ImageRepoViewModel
                    ).loadingState
                        .postValue(true)
                    (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel)
                        .proceedWithMagicEditFlow(imagePath)
                }
            } else {
                // The animate action skips the source-screen check and goes on to the generate tab
                // below.
                if ((myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).actionType == "animate") {
                    (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).proceedWithFlow()
                } else {
                    when ((myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).sourceScreen) {
                        // Generate and result both start the flow and navigate up, but only result
                        // then goes on to switch to the generate tab and pop back to it.
                        SourceScreen.GENERATE -> {
                            (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).proceedWithFlow()
                            NavHostFragment.findNavController(myUploadsRepoFragment).navigateUp()
                            return
                        }
                        SourceScreen.RESULT -> {
                            (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).proceedWithFlow()
                            NavHostFragment.findNavController(myUploadsRepoFragment).navigateUp()
                        }
                        SourceScreen.EDIT_PROMPT -> {
                            // Edit prompt passes the same three values back under the "IMAGE_REPO"
                            // key of the parent fragment manager instead of starting a flow here.
                            val tempBundle = Bundle()
                            tempBundle.putString(
                                "extras_generate_image_uri",
                                (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).prompt,
                            )
                            tempBundle.putString(
                                "extras_feature_subtype",
                                (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).actionType,
                            )
                            tempBundle.putInt(
                                "aspect_ratio_id",
                                (myUploadsRepoFragment.viewModel as MyUploadsRepoViewModel).position,
                            )
                            myUploadsRepoFragment.parentFragmentManager.setFragmentResult(
                                "IMAGE_REPO",
                                tempBundle,
                            )
                            return
                        }
                        else -> return
                    }
                }
                (myUploadsRepoFragment.activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
                // Keeps generate on the back stack and removes everything above it.
                NavHostFragment.findNavController(myUploadsRepoFragment).popBackStack(R.id.generate, false)
            }
        }
    }

    override fun onActivityResult(data: Any?) {
        // A null or false result does nothing, and any value that is not a Boolean fails the cast.
        if (data as Boolean? == true) {
            if (myUploadsRepoFragment.cameraUri != null) {
                myUploadsRepoFragment.showChooserDialog()
            }
        }
    }
}
