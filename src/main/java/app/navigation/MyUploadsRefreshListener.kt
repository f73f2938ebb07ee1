/*
 * Handles pull-to-refresh and a storage permission result for the uploads fragment. A refresh
 * reloads uploads from the first page. A granted permission hides the empty state and loads, and a
 * denial with no rationale to show opens the activity's storage permission dialog.
 */
package app.navigation

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.fragment.MyUploadsRepoFragment
import com.quanevan.ui.viewModels.MyUploadsRepoViewModel

class MyUploadsRefreshListener(private val fragment: MyUploadsRepoFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Boolean> {
    override fun onRefresh() {
        with(fragment) {
            (viewModel as MyUploadsRepoViewModel).apply {
                // The first page is always requested, so each refresh starts from the beginning.
                fetchMyUploads(isFirstPage = true)
            }
        }
    }

    override fun onActivityResult(result: Boolean) {
        with(fragment) {
            if (result) {
                this.hideEmptyStateAndLoad()
            } else {

                // On API 33 and above the image media permission is checked, and below it the
                // external storage read permission is checked. No dialog is shown when a rationale
                // is due.
                if (!shouldShowRequestPermissionRationale(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            Manifest.permission.READ_MEDIA_IMAGES
                        else
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    (requireActivity() as HomeActivity).showStoragePermissionDialog(
                        DialogClickListener4(fragment, 3)
                    )
                }
            }
        }
    }
}
