/*
 * Handles clicks for MyUploadsRepoFragment's gallery permission prompts, with action picking the
 * behavior. Action 0 shows a GalleryPermissionDialogFragment in the child fragment manager. Any
 * other action launches the fragment's permission launcher, asking for READ_MEDIA_IMAGES on API 33
 * and above or READ_EXTERNAL_STORAGE below that.
 */
package app.navigation

import android.Manifest
import android.os.Build
import android.view.View
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.MyUploadsRepoFragment

class MyUploadsRepoPermissionClickListener(private val fragment: MyUploadsRepoFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                with(fragment) {
                    // The lookup uses the class's simple name, the same tag show() is given below.
                    // A click while that dialog is attached therefore adds no second one.
                    if (childFragmentManager.findFragmentByTag(
                            GalleryPermissionDialogFragment::class.simpleName
                        ) == null
                    ) {
                        val permissionDenialDialog =
                            GalleryPermissionDialogFragment()
                        permissionDenialDialog.show(childFragmentManager,GalleryPermissionDialogFragment::class.simpleName)
                    }
                }
            }
            
            else->{
                with(fragment) {
                    val launcher = requestPermissionLauncher
                    // A null launcher makes this click do nothing.
                    if (launcher != null) {
                        // The host must be a BaseActivity
                        requireActivity() as BaseActivity<*, *>
                        launcher.launch(
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                Manifest.permission.READ_MEDIA_IMAGES
                            else
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    }
                }
            }
        }

    }
}
