/*
 * Shows the device's gallery photos and the user's uploaded images in two grids, and sends a
 * chosen image either to a crop screen or to a feature-choice bottom sheet. onCreate copies the
 * navigation arguments into the view model once and registers the picker, camera and permission
 * launchers. onViewCreated wires the buttons, adapters and LiveData observers, and the observers
 * call the companion's updateContentVisibility to switch between the empty states and the lists. A
 * local pick is size-checked and copied into the single file vm.outputFile that
 * createCameraImageUri prepares. navigateToCrop then passes that path, together with vm.prompt,
 * onward.
 */
package com.quanevan.ui.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.CropImageArgs
import app.navigation.FragmentClickListener3 as FragmentClickListener
import app.navigation.HiltMyUploadsRepoFragmentBase
import app.navigation.MyUploadsRepoScrollListener as InfiniteScrollListener
import app.navigation.MyUploadsAdapter
import app.navigation.MyUploadsRepoPermissionClickListener as MyUploadsClickListener
import app.navigation.MyUploadsRefreshListener
import app.navigation.MyUploadsRepoResultHandler
import app.navigation.MyUploadsResultListener2 as MyUploadsResultListener
import app.navigation.ViewClickDispatcher
import app.databinding.MyUploadsBaseBinding
import app.listeners.ItemClickListener2 as ItemClickListener
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.MyUploads
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.ui.viewModels.MyUploadsRepoViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ToastType
import com.quanevan.utils.ViewType
import com.quanevan.utils.hideView
import com.quanevan.utils.setDebouncedClickListener
import com.quanevan.utils.showView
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.launch

class MyUploadsRepoFragment : HiltMyUploadsRepoFragmentBase<MyUploadsBaseBinding, BaseViewModel>(), ItemClickListener {


    private val ui: MyUploadsBaseBinding get() = binding

    /**
     * The cast holds because createViewModel always builds a MyUploadsRepoViewModel.
     */
    private val vm: MyUploadsRepoViewModel get() = viewModel as MyUploadsRepoViewModel

    override fun getLayoutId(): Int = R.layout.fragment_my_uploads_repo

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so its fields survive view
     * recreation, and onCreate relies on that through isFirstLoad.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[MyUploadsRepoViewModel::class.java]

    lateinit var myPhotosAdapter: MyUploadsAdapter

    lateinit var myUploadsAdapter: MyUploadsAdapter

    var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    var takePictureLauncher: ActivityResultLauncher<Uri>? = null

    var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * The same value is passed to requestPermissions in onCameraClick and matched in
     * onRequestPermissionsResult, so the two must stay equal.
     */
    val cameraPermissionRequestCode = 200

    @JvmField
    var cameraUri: Uri? = null

    companion object {
        const val defaultFlags = 0

        @JvmStatic
        fun getViewModel(fragment: MyUploadsRepoFragment): MyUploadsRepoViewModel = fragment.viewModel as MyUploadsRepoViewModel

        /**
         * Picks one of three screen states from storage permission and the two lists, treating a
         * null LiveData value as empty.
         */
        private fun updateContentVisibility(fragment: MyUploadsRepoFragment) {

            val imagesList = fragment.vm.galleryImages.value
                ?: emptyList()
            val myUploads = fragment.vm.myUploads.value ?: emptyList()

            //Logic to handle visibility of screen views
            fragment.ui.apply {
                // State one: with no permission, or with both lists empty, both lists are hidden
                // and the combined empty layout is shown. Its button depends on permission, so a
                // missing permission shows "allow access" and otherwise the upload button is
                // shown.
                if (!fragment.hasStoragePermission() || (imagesList.isEmpty() && myUploads.isEmpty())) {
                    hideView(rvMyPhotos)
                    hideView(layoutMyUploads)
                    if (!fragment.hasStoragePermission()) {
                        showView(layoutNoUploadsAndGallery.btnAllowAccess)
                        hideView(layoutNoUploadsAndGallery.btnUploadImagesFloat)
                    } else {
                        hideView(layoutNoUploadsAndGallery.btnAllowAccess)
                        showView(layoutNoUploadsAndGallery.btnUploadImagesFloat)
                    }

                    val uploadConfigs = fragment.vm.announcementManager.getUploadConfigs()

                    // Turns the MIME list into a short label; for example ["image/png",
                    // "image/jpeg"] joins to "image/png, image/jpeg", loses "image/" to become
                    // "png, jpeg", then uppercases to "PNG, JPEG".
                    layoutNoUploadsAndGallery.tvSupportedTypes.text =
                        uploadConfigs?.supportedMimeTypes?.joinToString()
                            ?.replace("image/", "")?.uppercase()

                    layoutNoUploadsAndGallery.tvMaxFileSize.text =
                        fragment.getString(
                            R.string.max_file_size,
                            uploadConfigs?.maxFileSizeMb
                        )

                    showView(layoutNoUploadsAndGallery.root)
                } else {

                    // State two: gallery photos exist but there are no uploads, so the uploads
                    // swipe list is hidden and the no-uploads placeholder is shown with both of
                    // its buttons hidden.
                    if (imagesList.isNotEmpty() && myUploads.isEmpty()) {
                        showView(rvMyPhotos)
                        showView(layoutMyUploads)
                        hideView(srlMyUploads)

                        hideView(layoutNoUploads.btnAllowAccess)
                        hideView(layoutNoUploads.btnUploadImagesFloat)

                        val uploadConfigs = fragment.vm.announcementManager.getUploadConfigs()

                        layoutNoUploads.tvSupportedTypes.text =
                            uploadConfigs?.supportedMimeTypes?.joinToString()
                                ?.replace("image/", "")?.uppercase()

                        layoutNoUploads.tvMaxFileSize.text =
                            fragment.getString(
                                R.string.max_file_size,
                                uploadConfigs?.maxFileSizeMb
                            )

                        showView(layoutNoUploads.root)

                    } else {
                        // State three covers every other case, including uploads present with an
                        // empty gallery, and shows both lists.
                        showView(rvMyPhotos)
                        showView(layoutMyUploads)
                        showView(srlMyUploads)
                        hideView(layoutNoUploads.root)
                    }

                    // The combined empty layout is hidden in both non-empty states.
                    hideView(layoutNoUploadsAndGallery.root)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            val viewModel = vm
            // Arguments are read only on the first creation, so a recreated fragment keeps the
            // view model's values. A missing "source_screen" or "extras_aspect_ratio" key makes
            // its cast throw.
            if (viewModel.isFirstLoad) {
                viewModel.sourceScreen =
                    args.getSerializable("source_screen") as SourceScreen

                viewModel.actionType = args.getString("extras_feature_subtype")
                viewModel.aspectRatio =
                    args.getSerializable("extras_aspect_ratio") as Ratio
                // This runs inside the isFirstLoad block, so the first branch is the one taken and
                // animateEnabled becomes true only for the "animate" subtype.
                viewModel.animateEnabled = if (viewModel.isFirstLoad) {
                    viewModel.actionType == "animate"
                } else
                    viewModel.animateEnabled
                viewModel.isFirstLoad = false
            }
        }


        // The launchers are registered in onCreate because registerForActivityResult must be
        // called before the fragment reaches the started state.
        pickMediaLauncher =
            registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                MyUploadsRepoResultHandler(this) as ActivityResultCallback<Uri?>
            )

        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(), MyUploadsResultListener(this) as ActivityResultCallback<Boolean>
        )

        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                MyUploadsRefreshListener(this)
            )

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        // Handles only the camera request from onCameraClick, and on a grant it goes straight to
        // the capture that was asked for.
        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults, as when the request is cancelled, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "Permission Granted", Toast.LENGTH_SHORT).show()
                createCameraImageUri()
                takePictureLauncher?.launch(cameraUri)
            } else {
                Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()

                val cameraPermissionState = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                )

                // Permission is checked again after a denial, and while it is still missing a
                // dialog offers to open this app's details page in system settings, built from a
                // "package" URI.
                if (cameraPermissionState != PackageManager.PERMISSION_GRANTED) {

                    val listener = DialogInterface.OnClickListener { _, _ ->
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", requireContext().packageName, null)
                            }
                        startActivity(intent)
                    }
                    AlertDialog.Builder(requireContext())
                        .setMessage("You need to allow access permissions")
                        .setPositiveButton("OK", listener)
                        .setNegativeButton("Cancel", null)
                        .create()
                        .show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.btnUploadImages.setOnClickListener(MyUploadsClickListener(this, 0))
        ui.layoutNoUploads.btnUploadImagesFloat.setOnClickListener(
            FragmentClickListener(this, 21)
        )

        ui.tvOpenGallery.setDebouncedClickListener {
            pickMediaLauncher?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }

        ui.layoutNoUploads.btnAllowAccess.setOnClickListener(
            ViewClickDispatcher(this, 22)
        )

        ui.layoutNoUploadsAndGallery.btnAllowAccess.setOnClickListener(
            MyUploadsClickListener(this, 1)
        )

        myPhotosAdapter = MyUploadsAdapter(
            vm.sourceScreen,
            arrayListOf(),
            this,
            ViewType.MY_PHOTOS
        )

        ui.rvMyPhotos.apply {
            // Two rows that scroll sideways for gallery photos, while the uploads grid below uses
            // three vertical columns.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = myPhotosAdapter
        }

        myUploadsAdapter = MyUploadsAdapter(
            vm.sourceScreen,
            arrayListOf(),
            this,
            ViewType.MY_UPLOADS
        )

        val layoutManager = GridLayoutManager(ui.rvMyUploads.context, 3)

        ui.rvMyUploads
            .apply {
                this.layoutManager = layoutManager
                this.adapter = myUploadsAdapter
            }

        // The scroll listener gets the same layout manager instance that the uploads list uses.
        ui.rvMyUploads.addOnScrollListener(
            InfiniteScrollListener(layoutManager, this)
        )

        ui.srlMyUploads.setOnRefreshListener(
            MyUploadsRefreshListener(this)
        )

        // With permission granted, loading starts at once. Without it, the no-uploads layout asks
        // for access and hides its upload button.
        if (hasStoragePermission())
            hideEmptyStateAndLoad()
        else {
            showView(ui.layoutNoUploads.root)
            showView(ui.layoutNoUploads.btnAllowAccess)
            hideView(ui.layoutNoUploads.btnUploadImagesFloat)
        }

        vm.errorResponse.observe(viewLifecycleOwner) {
            it?.let { baseResponse ->
                showToast(
                    errorResponse = baseResponse,
                    toastType = ToastType.ERROR
                )
            }
        }

        // Visibility is updated before the adapter is filled, and an empty list leaves the
        // adapter's earlier items in place.
        vm.galleryImages.observe(viewLifecycleOwner) {
            updateContentVisibility(this)

            if (it.isNotEmpty()) {
                myPhotosAdapter.imagesList.clear()
                myPhotosAdapter.imagesList.addAll(it)
                myPhotosAdapter.notifyDataSetChanged()
            }
        }

        vm.myUploads.observe(viewLifecycleOwner) {
            updateContentVisibility(this)
            if (it.isNotEmpty()) {
                myUploadsAdapter.imagesList.clear()
                myUploadsAdapter.imagesList.addAll(it)
                myUploadsAdapter.notifyDataSetChanged()
            }
            // Each uploads delivery clears the loading flag, and the loading observer turns that
            // into stopping the swipe-refresh spinner.
            vm.loading.value = false
        }


        vm.loading.observe(viewLifecycleOwner) {
            ui.srlMyUploads.isRefreshing = it
        }


        // A true value from the package manager's loading triggers a forced uploads fetch.
        vm.packageManager.loading.observe(viewLifecycleOwner) {
            if (it) {
                vm.fetchMyUploads(true)
            }
        }

        // Both result listeners use the fragment, not its view, as lifecycle owner, and the
        // results under these keys go to the handler objects given here.
        parentFragmentManager.setFragmentResultListener(
            "FEATURE_SELECT_CHOOSER",
            this,
            MyUploadsRepoResultHandler(this)
        )

        parentFragmentManager.setFragmentResultListener(
            "IMAGE_ASPECT_RATIO",
            this,
            MyUploadsResultListener(this)
        )

    }

    /**
     * A photo without a contentUri is ignored. A path that does not exist on disk counts as within
     * the limit.
     */
    override fun onLocalPhotoClicked(image: MyUploads) {
        (image.contentUri)?.let { uri ->

            val fileSizeExceeded =
                image.data.let { path ->
                    val file = File(path)
                    if (file.exists()) {
                        val uploadConfigs =
                            vm.announcementManager.getUploadConfigs()
                        // Size is compared in fractional megabytes, so any file larger than the
                        // limit exceeds it. With no upload configs the limit falls back to 10.
                        val sizeMB = file.length().toDouble() / (1024 * 1024)
                        // For example, 11,010,048 bytes / 1,048,576 = 10.5 MB, which is over the
                        // default of 10.
                        sizeMB > (uploadConfigs?.maxFileSizeMb ?: 10L)
                    } else false
                }

            if (!fileSizeExceeded) {
                // Clearing prompt and preparing a fresh output file means crop receives only the
                // local copy, not a URL from an earlier selection.
                vm.prompt = null

                cameraUri = null

                createCameraImageUri()

                // createCameraImageUri has just set outputFile, so the copy always runs here, and
                // a failed copy stops the flow before any navigation.
                if (vm.outputFile != null
                    && copyUriToFile(context = requireContext(), uri = uri) == null
                )
                    return@let

                // RESULT and CHOOSE_REMIX go straight to crop, and every other source screen asks
                // which feature to use first.
                if (vm.sourceScreen == SourceScreen.RESULT
                    || vm.sourceScreen == SourceScreen.CHOOSE_REMIX
                ) {
                    navigateToCrop()
                } else showChooserDialog()
            } else lifecycleScope.launch {
                vm.showFileSizeToast(
                    vm.announcementManager.getUploadConfigs()
                )
            }
        }
    }

    /**
     * Only the URL is stored, and vm.outputFile is left as it was, so crop receives whatever path
     * it already held alongside this prompt.
     */
    override fun onImageSelected(image: ImageEntity?) {
        vm.prompt = image?.imageUrl

        if (vm.sourceScreen == SourceScreen.RESULT
            || vm.sourceScreen == SourceScreen.CHOOSE_REMIX
        ) {
            navigateToCrop()
        } else showChooserDialog()
    }

    override fun onCameraClick() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            createCameraImageUri()

            // The launcher is null only before onCreate runs, in which case nothing is launched.
            takePictureLauncher?.launch(cameraUri)
        } else {
            // Ask for permission
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                cameraPermissionRequestCode
            )
        }
    }

    /**
     * Each call reuses the fixed name camera_images/my_uploads.png in the app's private files dir,
     * so every capture or copy overwrites the previous image.
     */
    fun createCameraImageUri() {

        val storageDir = File(requireActivity().filesDir, "camera_images")

        if (!storageDir.exists()) storageDir.mkdirs()

        vm.outputFile = File(
            storageDir, "my_uploads.png"
        )

        // The authority must match a FileProvider declared for this package, otherwise
        // getUriForFile throws.
        cameraUri =
            FileProvider.getUriForFile(
                requireActivity(),
                "${requireActivity().applicationContext.packageName}.provider",
                vm.outputFile!!
            )

    }

    /**
     * Returns vm.outputFile, or null when the copy failed.
     */
    fun copyUriToFile(context: Context, uri: Uri?): File? {
        val file = vm.outputFile
        try {
            // A null uri or a null stream throws inside the try and so yields null.
            context.contentResolver.openInputStream(uri!!).use { inputStream ->
                writeStreamToFile(file, inputStream!!)
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message.toString())
            ex.printStackTrace()
            return null
        }

        // writeStreamToFile catches its own errors and deletes the file, so the exists() check is
        // what turns a failed write into a null result here.
        return file?.takeIf { it.exists() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun navigateToCrop() {
        try {
            val action = CropImageArgs()

            action.arguments.apply {
                // RESULT and every other screen besides CHOOSE_REMIX map to IMAGE_REPO.
                put(
                    "SOURCE_SCREEN_CROP",
                    if (vm.sourceScreen == SourceScreen.CHOOSE_REMIX) SourceScreen.CHOOSE_REMIX else SourceScreen.IMAGE_REPO
                )
                put(
                    "uploadImgUri",
                    vm.outputFile?.absolutePath
                )
                put(
                    "imgUrlString",
                    vm.prompt
                )
                // The "animate" subtype forces SQUARE_ANIMATE, and otherwise the argument ratio is
                // used, falling back to SQUARE when it is null.
                put(
                    "imageAspectRatio",
                    if (vm.actionType == "animate") Ratio.SQUARE_ANIMATE
                    else vm.aspectRatio ?: Ratio.SQUARE
                )
                // Choosing a ratio is allowed only outside animate and outside CHOOSE_REMIX.
                put(
                    "isAspectRatioAllowed",
                    vm.actionType != "animate" && vm.sourceScreen != SourceScreen.CHOOSE_REMIX
                )
                // Face detection is requested only for the "photobooth_remix" and "photo_booth"
                // subtypes.
                put(
                    "isFaceDetection", vm.actionType == "photobooth_remix" ||
                            vm.actionType == "photo_booth"
                )
            }

            // Any exception while building the args or navigating is caught and logged, leaving
            // the user on this screen.
            findNavController().navigate(
                action
            )
        } catch (e: Exception) {
            Log.e("Navigate Crop", e.message.toString())
            e.printStackTrace()
        }
    }

    fun writeStreamToFile(file: File?, inputStream: InputStream) {
        try {
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                var read: Int

                while (inputStream.read(buffer).also { read = it } > 0)
                    outputStream.write(buffer, 0, read)

                outputStream.flush()
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message.toString())
            ex.printStackTrace()
            // A failed write deletes the partial file, which copyUriToFile then reports as null.
            file?.delete()
        }
    }

    fun showChooserDialog() {

        // A null actionType never counts as the video feature.
        val isVideoFeature = vm.actionType != null && vm.actionType == MediaType.VIDEO.value

        val isEditPrompt = vm.sourceScreen == SourceScreen.EDIT_PROMPT

        // The sheet is told its source is MY_UPLOADS whatever vm.sourceScreen is, and upload mode
        // is the inverse of the edit-prompt case.
        val sheet = AddImageFeatureSelectBottomSheet.newInstance(
            isUpload = !isEditPrompt,
            sourceScreen = SourceScreen.MY_UPLOADS,
            isVisible = isVideoFeature,
            isFromEdit = isEditPrompt
        )

        sheet.show(parentFragmentManager, sheet.tag)
    }

    /**
     * Loading only the gallery here is enough to refresh the screen, because the galleryImages
     * observer recomputes visibility when the new list arrives.
     */
    fun hideEmptyStateAndLoad() {
        hideView(ui.layoutNoUploads.root)
        vm.fetchGalleryImages()
    }

}
