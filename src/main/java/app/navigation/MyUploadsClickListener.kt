/*
 * Handles the two upload-screen buttons. Action 0 sends the ids of the selected uploads back as a
 * fragment result and leaves the screen. Any other code requests read access to images.
 */
package app.navigation

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.MyUploadsFragment
import com.quanevan.ui.viewModels.MyUploadsViewModel
import androidx.navigation.fragment.NavHostFragment

class MyUploadsClickListener(val fragment: MyUploadsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Items that are unselected, have a null isSelected, or lack an image or id are
                // skipped. An empty list is still sent when nothing qualifies or the live data is
                // null.
                val list = ArrayList<String>()
                (( fragment.viewModel as MyUploadsViewModel).myUploadsLiveData.value)?.forEach {
                    if (it.isSelected == true) {
                        it.myUploadImage?.imageId?.let { id -> list.add(id) }
                    }
                }
                val bundle = Bundle().apply {
                    putStringArrayList("images_for_model", list)
                }
                // The result is set before navigating up, so a listener registered for this key on
                // the same manager receives it.
                fragment.parentFragmentManager.setFragmentResult("IMAGES_CUSTOM_MODEL", bundle)
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            else -> {

                // Nothing happens if the launcher is null. READ_MEDIA_IMAGES is requested from API
                // 33 onward and READ_EXTERNAL_STORAGE below that level.
                fragment.requestPermissionLauncher?.let {
                    // the host activity is expected to be a BaseActivity
                    fragment.requireActivity() as BaseActivity<*, *>
                    it.launch(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

}
