/*
 * Lets the user supply an image for a pending action inside a bottom sheet, using the camera, the
 * gallery or a my-uploads card. onCreate reads the action and source screen that the factory put
 * into the arguments, and it registers three activity-result launchers, which must happen before
 * the fragment starts. A camera capture or a single gallery pick ends with an image file in the
 * app's files directory being set on the view model. returnSelectedImages sends chosen URIs to the
 * parent fragment manager as a fragment result and dismisses the sheet. The view model holds the
 * shared state: the action, the source screen and the current image file.
 */
package com.quanevan.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.ui.viewModels.UploadImageViewModel
import com.quanevan.utils.Action
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ImagePickerBindingBase as PostUploadImageBinding
import kotlinx.coroutines.delay
import app.navigation.DialogClickListener
import app.navigation.FragmentClickListener
import app.navigation.FragmentClickListener2
import app.navigation.HiltUploadImageBottomSheetBase
import app.navigation.OptionClickListener
import app.navigation.ResultCallbackDispatcher
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class UploadImageBottomSheet : HiltUploadImageBottomSheetBase<PostUploadImageBinding, UploadImageViewModel>() {

    /**
     * Only results carrying this code are handled in onRequestPermissionsResult; other codes are
     * ignored there.
     */
    @JvmField val cameraPermissionRequestCode = 200
    var cameraLauncher: ActivityResultLauncher<Uri>? = null
    /**
     * Set by prepareCameraImageUri, which must run before the camera launcher is launched with it.
     */
    lateinit var cameraImageUri: Uri
    lateinit var permissionLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    override fun getLayoutId(): Int = R.layout.fragment_upload_image

    override fun createViewModel(): UploadImageViewModel = ViewModelProvider(this)[UploadImageViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key yields null, which the nullable cast accepts; a value of another type
            // would throw ClassCastException.
            viewModel.pendingAction = it.getSerializable("extras_image_target") as Action?
            viewModel.sourceScreen = it.getSerializable("source_screen") as SourceScreen?
        }

        // TakePicture writes the photo to the Uri passed to launch and reports success as a
        // Boolean.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ResultCallbackDispatcher(this, 0x10) as ActivityResultCallback<Boolean>)
        // PickVisualMedia gives one Uri, or null if the user cancels, and onGalleryImagePicked
        // returns early on null.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(),
            ActivityResultCallback<Uri?> { uri -> onGalleryImagePicked(uri) }
        )
        // PickMultipleVisualMedia delivers a list of Uris rather than a single one.
        galleryLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(),
            ResultCallbackAdapter(this, 0xf)
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults array means the request was interrupted, so that case falls
            // through to the denied branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "Permission Granted", Toast.LENGTH_SHORT).show()

                // The target file and its content URI must exist before launching, because
                // TakePicture needs a writable destination.
                prepareCameraImageUri()
                cameraLauncher?.launch(cameraImageUri)
            } else {
                Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()

                // The permission is checked again, and the dialog appears only while it is still
                // not granted; Cancel just closes the dialog.
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage("You need to allow access permissions")
                        .setPositiveButton("OK", DialogClickListener(this, 5))
                        .setNegativeButton("Cancel", null)
                        .create().show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For these three source screens the my-uploads card is hidden, so it cannot be tapped.
        if (viewModel.sourceScreen == SourceScreen.EDIT_PROMPT ||
            viewModel.sourceScreen == SourceScreen.MY_UPLOADS ||
            viewModel.sourceScreen == SourceScreen.MY_UPLOADS_MULTI_SELECT) {
            hideView(binding.cvMyUploads)
        }

        binding.cameraButton.setOnClickListener(FragmentClickListener(this, 3))

        binding.galleryButton.setOnClickListener(FragmentClickListener2(this, 0))

        binding.cvMyUploads.setOnClickListener(OptionClickListener(this, 1))

        val requirements = viewModel.announcementManager.uploadConfigs()
        // For example, image/png and image/jpeg become "PNG, JPEG"; a null config or a null type
        // list leaves the text null.
        binding.supportedFormats.text = requirements?.supportedMimeTypes?.joinToString()?.replace("image/","")?.uppercase()
        // A null config passes null as the format argument for the size.
        binding.maxFileSizeText.text = getString(R.string.max_file_size, requirements?.maxFileSizeMb)

        viewModel.imagePathLiveData.observe(viewLifecycleOwner, Observer(SelectedImageObserver(this)))
    }

    /**
     * A single gallery pick: the image is copied into the app's own files, and that file then goes
     * to the view model the same way as a camera capture.
     */
    fun onGalleryImagePicked(uri: Uri?) {
        if (uri == null) return
        // The folder is created on first use.
        val folder = File(requireActivity().filesDir, "gallery_images")
        if (!folder.exists()) folder.mkdirs()
        // The file name is fixed, so each pick overwrites the previous gallery image.
        val file = File(folder, "generate_image.png")
        // use closes the input stream after the copy. openInputStream may return null, in which
        // case saveStreamToFile fails inside its try and deletes the file.
        requireContext().contentResolver.openInputStream(uri).use { saveStreamToFile(file, it) }
        // A failed copy has deleted the file, so nothing is sent to the view model.
        if (!file.exists()) return
        viewModel.imageFile = file
        // The view model receives both the local copy and the original URI.
        viewModel.onReceiveImageUri(uri)
    }

    fun prepareCameraImageUri() {
        // Create camera_images folder if not exists
        val folder = File(requireActivity().filesDir, "camera_images")
        if (!folder.exists()) folder.mkdirs()

        // The same fixed name is used under camera_images, so each capture replaces the previous
        // one.
        viewModel.imageFile = File(folder, "generate_image.png")
        // The authority is the package name plus ".provider"; it must match a FileProvider
        // declared for the app, or getUriForFile throws.
        cameraImageUri = FileProvider.getUriForFile(
            requireActivity(),
            "${(requireActivity().packageName)}.provider",
            viewModel.imageFile!!
        )
    }


    /**
     * This is a suspend function because of the delay, so it has to be called from a coroutine.
     */
    suspend fun returnSelectedImages(sourceImages: ArrayList<String>) {
        val data = Bundle()
        data.putStringArrayList("extras_generate_image_uris", sourceImages)
        viewModel.pendingAction?.let {
            data.putSerializable("extras_image_target", it)
        }
        // A parent listener registered under this key receives the URI list and, when present, the
        // pending action.
        parentFragmentManager.setFragmentResult("UPLOAD_IMAGE_BOTTOM_SHEET", data)
        // Waits half a second after posting the result before dismissing the sheet.
        delay(500)
        dismiss()
        Log.d("File", sourceImages.size.toString())
    }

    object UploadImageBottomSheetFactory {

        fun newInstance(
            sourceScreen: SourceScreen,
            imageSelector: Action
        ): UploadImageBottomSheet {

            val args = Bundle()
            // These keys are the same ones onCreate reads back.
            args.putSerializable("extras_image_target", imageSelector)
            args.putSerializable("source_screen", sourceScreen)

            val fragment = UploadImageBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Copies in 4096-byte chunks until a read returns 0 or -1. The output is flushed and closed by
     * use, but the input stream is not closed here. A null file or stream throws inside the try,
     * so it is only logged, and the file is deleted.
     */
    fun saveStreamToFile(appspecificFile2: File?, stream: InputStream?) {
        try {
            FileOutputStream(appspecificFile2).use { outStream ->
                val bytes = ByteArray(4096)
                //read from stream to buffer
                while (true) {
                    val read = stream!!.read(bytes)
                    if (read <= 0) {
                        break
                    }
                    outStream.write(bytes, 0, read)
                }
                outStream.flush()
            }
        } catch (e: Exception) {
            Log.e("Save File", e.message.toString())
            e.printStackTrace()
            // Removing partial output lets callers detect a failure with file.exists().
            appspecificFile2?.delete()
        }
    }

    override fun onResume() {
        super.onResume()
        // Expand the modal bottom sheet fully
        try {
            // If the parent view has no BottomSheetBehavior, from() throws and the error is only
            // printed.
            val parent = requireView().parent as View
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

    }
}
