/*
 * Serves three controls on the uploads screen from one class, chosen by the type code given at
 * construction. Type 0 navigates up and type 1 asks for image-read permission through the
 * fragment's launcher. Any other code opens a non-cancelable dialog whose delete button hands off
 * to DialogClickListener4 with code 2.
 */
package app.navigation

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.R
import com.quanevan.base.BaseActivity
import app.listeners.CancelDialogClickListener
import com.quanevan.ui.fragment.MyUploadsFragment

class MyUploadsClickListener4(val fragment: MyUploadsFragment, val type: Int):
    android.view.View.OnClickListener{
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            1 -> {
                // A null launcher makes the click do nothing.
                val launcher = fragment.requestPermissionLauncher
                if (launcher != null) {
                    // the host activity must be a BaseActivity
                    fragment.requireActivity() as BaseActivity<*, *>
                    // SDK 33 (TIRAMISU) and later use READ_MEDIA_IMAGES, and for example SDK 30
                    // falls back to READ_EXTERNAL_STORAGE.
                    launcher.launch(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                        else Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
            else -> {
                // Not cancelable, so only cancel or delete can close the dialog.
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setMessage(R.string.remove_images_alert_message)
                    .setTitle(com.quanevan.R.string.remove_images)
                    .setCancelable(false).setNegativeButton(
                        com.quanevan.R.string.cancel,
                        CancelDialogClickListener(11)
                    )
                    .setPositiveButton(
                        com.quanevan.R.string.delete,
                        DialogClickListener4(fragment, 2)
                    )
                val alert = builder.create()
                alert.show()
                // AlertDialog buttons exist only after show(), so their colours are set after it:
                // cancel gets the primary colour and delete gets the error colour.
                val positiveButton = alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                val negativeButton = alert.getButton(android.content.DialogInterface.BUTTON_NEGATIVE)
                negativeButton.setTextColor(ContextCompat.getColor(
                    fragment.requireContext(),
                    com.quanevan.R.color.colorPrimary
                ))
                positiveButton.setTextColor(ContextCompat.getColor(
                    fragment.requireContext(),
                    com.quanevan.R.color.colorError
                ))
            }
        }
    }

}
