/*
 * Drives the uploads screen through its view model. onCreate reads the navigation arguments into
 * the view model and registers the permission, photo picker and camera launchers. onViewCreated
 * builds a two-row gallery strip and a three-column uploads grid, binds clicks to listener
 * objects, and observes the view model's lists and loading flag. Results from sheets and launchers
 * arrive through separate listener and callback classes; pending uploads and the captured file
 * live on the view model, not the fragment. createCameraImageUri has to run before copyUriToFile,
 * because both use the view model's capturedFile.
 */
package com.quanevan.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentMyUploadsBinding
import app.navigation.HiltMyUploadsFragment
import app.ui.adapters.UploadsAdapter
import com.bumptech.glide.Glide
import app.navigation.MyUploadsCallbacks
import app.navigation.MyUploadsCallbacks2
import app.navigation.MyUploadsClickListener
import app.navigation.MyUploadsClickListener3
import app.navigation.MyUploadsClickListener4
import app.navigation.MyUploadsFragmentArgs
import app.navigation.MyUploadsResultListener
import app.navigation.MyUploadsScrollListener
import app.navigation.MyUploadsTouchListener
import com.quanevan.R
import com.quanevan.models.MyUploads
import com.quanevan.ui.viewModels.MyUploadsViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ViewType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import java.io.File
import java.io.FileOutputStream

/**
 * The uploads page of My Library (second tab of its pager), and the image picker that the custom
 * model screen opens through the my_upload destination. In the picker mode (isFromCreateModel)
 * uploads are multi-selected and the Next button hands their image ids back under
 * "IMAGES_CUSTOM_MODEL".
 */
class MyUploadsFragment : HiltMyUploadsFragment<FragmentMyUploadsBinding, MyUploadsViewModel>() {

    /**
     * Feeds the device-photo strip. It is assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myPhotosAdapter: UploadsAdapter

    /**
     * Feeds the uploads grid and follows the same lateinit rule as the photo adapter.
     */
    lateinit var myUploadsAdapter: UploadsAdapter

    /**
     * Null until onCreate registers it; the launch call below uses ?., so a null launcher does
     * nothing.
     */
    var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    var takePictureLauncher: ActivityResultLauncher<Uri>? = null

    @JvmField
    var cameraImageUri: Uri? = null

    companion object {
        @JvmField
        val NO_ID = -1

        @JvmStatic
        fun viewModelOf(fragment: MyUploadsFragment): MyUploadsViewModel = fragment.viewModel
    }

    /**
     * The view model is scoped to this fragment, so the library page and the picker destination
     * each get their own instance, and it survives configuration changes.
     */
    override fun createViewModel(): MyUploadsViewModel =
        ViewModelProvider(this)[MyUploadsViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_my_uploads

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opened as a destination (from the custom model screen) the fragment has arguments; as a
        // My Library page it has none and keeps the view model's defaults.
        arguments?.let {
            val args = MyUploadsFragmentArgs.fromBundle(it)
            // It is set from the arguments first so that picker mode below can override it.
            viewModel.sourceScreen = args.sourceScreen
            if (args.isFromCreateModel) {
                viewModel.sourceScreen = SourceScreen.MY_UPLOADS_MULTI_SELECT
                // Picker mode turns on multi-select and needsRefresh together;
                // updateSelectionHeader hides the bulk bar while multi-select is on.
                viewModel.isMultiSelectEnabled = true
                viewModel.needsRefresh = true
            }
        }

        // Launchers must be registered before STARTED.
        @Suppress("UNCHECKED_CAST")
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            MyUploadsCallbacks2(this) as ActivityResultCallback<Boolean>
        )
        // The casts to the contract's callback type are unchecked; the picker reports a nullable
        // Uri, which is null when the user picks nothing.
        @Suppress("UNCHECKED_CAST")
        pickMediaLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            MyUploadsResultListener(this) as ActivityResultCallback<Uri?>
        )
        // TakePicture writes into the Uri passed to launch and reports success as a Boolean, so
        // cameraImageUri must exist before the camera is launched.
        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            MyUploadsCallbacks(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters share this one item listener; the full name keeps it apart from the
        // imported app.navigation MyUploadsClickListener that Next uses.
        val itemClickListener = com.quanevan.ui.fragment.MyUploadsClickListener(this)

        // Each adapter reads viewModel.sourceScreen once, when it is built, which is why onCreate
        // sets it first. Glide.with(this) ties image loading to this fragment, and the empty lists
        // are filled by the observers below.
        myPhotosAdapter = UploadsAdapter(
            viewModel.sourceScreen,
            Glide.with(this),
            arrayListOf(),
            itemClickListener,
            ViewType.MY_PHOTOS,
            false,
            true
        )
        binding.postsList.apply {
            // Two rows that scroll sideways inside the vertical page.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = myPhotosAdapter
            addOnItemTouchListener(MyUploadsTouchListener(this@MyUploadsFragment))
        }

        // Long-press selection is on in the library; the custom model picker selects by tap.
        myUploadsAdapter = UploadsAdapter(
            viewModel.sourceScreen,
            Glide.with(this),
            arrayListOf(),
            itemClickListener,
            ViewType.MY_UPLOADS,
            !viewModel.isMultiSelectEnabled,
            true
        )
        // Kept in a local variable so that the scroll listener gets the same manager the grid
        // uses.
        val layoutManager = GridLayoutManager(binding.communityList.context, 3)
        binding.communityList.apply {
            this.layoutManager = layoutManager
            adapter = myUploadsAdapter
        }
        binding.communityList.addOnScrollListener(MyUploadsScrollListener(layoutManager, this))

        // Pull-to-refresh goes to MyUploadsCallbacks; the uploads observer stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(MyUploadsCallbacks(this))

        // Toolbar back, allow access and the bulk delete of the selection.
        binding.bottomSheet.tvTitle.text = getString(R.string.my_uploads)
        binding.bottomSheet.ivNavigationIcon.setOnClickListener(MyUploadsClickListener4(this, 0))
        // The header and footer empty layouts share the same two actions, so either one can grant
        // access or open the upload sheet.
        binding.feedHeader.primaryButton.setOnClickListener(MyUploadsClickListener4(this, 1))
        binding.feedFooter.primaryButton.setOnClickListener(MyUploadsClickListener4(this, 1))
        binding.header.cvDelete.setOnClickListener(MyUploadsClickListener4(this, 2))
        binding.header.tvCancel.setOnClickListener { viewModel.clearSelection() }

        // Info popup, upload sheet.
        binding.coverImage.setOnClickListener(MyUploadsClickListener3(this, 0))
        binding.feedHeader.secondaryButton.setOnClickListener(MyUploadsClickListener3(this, 1))
        binding.feedFooter.secondaryButton.setOnClickListener(MyUploadsClickListener3(this, 1))

        // Picks one image only; the result goes to the MyUploadsResultListener registered on
        // pickMediaLauncher.
        binding.footerText.setOnClickListener {
            pickMediaLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // Next hands the selected images back to the custom model screen.
        binding.retryButton.setOnClickListener(MyUploadsClickListener(this, 0))
        // Next is visible only in picker mode.
        if (viewModel.isMultiSelectEnabled) showView(binding.retryButton) else hideView(binding.retryButton)

        // Without permission the gallery isn't fetched here, and the photo list stays empty, so
        // updateContentVisibility shows the permission layout.
        if (hasStoragePermission()) {
            hideEmptyStateAndLoad()
        }

        // Each new uploads list replaces the adapter's contents and refreshes the empty and
        // selection states. It also stops the spinner, since a delivered list means the load has
        // finished.
        viewModel.myUploadsLiveData.observe(viewLifecycleOwner) {
            myUploadsAdapter.imagesList.clear()
            myUploadsAdapter.imagesList.addAll(it)
            myUploadsAdapter.notifyDataSetChanged()
            updateContentVisibility()
            updateSelectionHeader()
            binding.swipeRefresh.isRefreshing = false
        }

        viewModel.galleryImagesLiveData.observe(viewLifecycleOwner) {
            myPhotosAdapter.imagesList.clear()
            myPhotosAdapter.imagesList.addAll(it)
            myPhotosAdapter.notifyDataSetChanged()
            updateContentVisibility()
        }

        viewModel.myUploadsLoading.observe(viewLifecycleOwner) {
            // A null flag counts as not loading.
            binding.swipeRefresh.isRefreshing = it == true
        }

        // A captured or picked image ready for upload.
        viewModel.selectedImagePathLiveData.observe(viewLifecycleOwner) {
            // Only the path in the pair's first slot is used; a null pair or a null path uploads
            // nothing.
            it?.first?.let { path -> viewModel.uploadImageToLibrary(path, false, true, null, null) }
        }

        // These listeners sit on the parent manager, where sibling sheets such as the one from
        // showImageSourceSheet post their results. They are tied to this fragment's lifecycle, so
        // they fire only while it is at least started, and registering a key again replaces the
        // earlier listener.
        parentFragmentManager.setFragmentResultListener(
            "UPLOAD_IMAGE_BOTTOM_SHEET",
            this,
            MyUploadsResultListener(this)
        )
        parentFragmentManager.setFragmentResultListener(
            "FEATURE_SELECT_CHOOSER",
            this,
            MyUploadsCallbacks2(this)
        )
        // Cropped images come back through MyUploadsCallbacks, the same class that handles refresh
        // and camera results.
        parentFragmentManager.setFragmentResultListener(
            "IMAGES_CROP_PHOTOBOOTH",
            this,
            MyUploadsCallbacks(this)
        )
    }

    /**
     * Empty layout when nothing is there, otherwise the lists. The second no-uploads layout stands
     * for a missing storage permission.
     */
    fun updateContentVisibility() {
        // orEmpty treats a list that hasn't loaded yet as empty, so the empty layouts show until
        // data arrives. For example, with no uploads, no permission and no photos, both empty
        // layouts show and both lists hide. With permission but no photos, the strip stays visible
        // but empty.
        val uploads = viewModel.myUploadsLiveData.value.orEmpty()
        val photos = viewModel.galleryImagesLiveData.value.orEmpty()
        if (uploads.isEmpty()) {
            showView(binding.feedHeader.root)
            hideView(binding.swipeRefresh)
        } else {
            hideView(binding.feedHeader.root)
            showView(binding.swipeRefresh)
        }
        if (!hasStoragePermission() && photos.isEmpty()) {
            showView(binding.feedFooter.root)
            hideView(binding.postsList)
        } else {
            hideView(binding.feedFooter.root)
            showView(binding.postsList)
        }
    }

    /** Shows the bulk bar with the count while something is selected. */
    fun updateSelectionHeader() {
        // A null selection flag counts as unselected. For example, five uploads with two selected
        // shows "2" and enables Next.
        val count = viewModel.myUploadsLiveData.value.orEmpty().count { it.isSelected == true }
        binding.header.tvSelectedCount.text = count.toString()
        // The bulk bar needs needsRefresh set and multi-select off, so it stays hidden while
        // picker mode's multi-select is on.
        if (viewModel.needsRefresh && !viewModel.isMultiSelectEnabled) showView(binding.header.root) else hideView(binding.header.root)
        binding.retryButton.isEnabled = count > 0
    }

    /**
     * Uploads what the upload sheet returned (set on the view model by MyUploadsResultListener).
     */
    fun processPendingSelection() {
        if (!viewModel.isPendingUpload) return
        // The flag is cleared before uploading, so a repeated call does not send the same
        // selection twice.
        viewModel.isPendingUpload = false
        val uris = viewModel.pendingUris
        if (uris.isNotEmpty()) {
            // Several URIs go up as one batch, passed as a copy of the pending list. With no URIs
            // the single pending label is uploaded, and with neither nothing happens.
            viewModel.handleMultipleImages(ArrayList(uris))
        } else {
            viewModel.pendingLabel?.let { viewModel.uploadImageToLibrary(it, false, true, null, null) }
        }
    }

    /** Points capturedFile at the one camera file and cameraImageUri at its content Uri. */
    fun createCameraImageUri() {
        // The folder is in app-private storage; mkdirs creates it on first use.
        val storageDir = File(requireActivity().filesDir, "camera_images")
        if (!storageDir.exists()) storageDir.mkdirs()
        // With a fixed file name, each capture overwrites the previous one.
        viewModel.capturedFile = File(storageDir, "my_uploads.png")
        // The authority must match a FileProvider declared for this package whose paths include
        // camera_images; otherwise getUriForFile throws IllegalArgumentException.
        cameraImageUri = FileProvider.getUriForFile(
            requireActivity(),
            "${requireActivity().applicationContext.packageName}.provider",
            viewModel.capturedFile!!
        )
    }

    /**
     * Copies the picked content into capturedFile and returns that file, so createCameraImageUri
     * must have set capturedFile first. use closes both streams, and any exception, including one
     * from a null uri or stream, is logged while the same file is still returned.
     */
    fun copyUriToFile(context: Context, uri: Uri?): File? {
        val file = viewModel.capturedFile
        try {
            context.contentResolver.openInputStream(uri!!).use { input ->
                FileOutputStream(file).use { output -> input!!.copyTo(output) }
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message.toString())
        }
        return file
    }

    fun hideEmptyStateAndLoad() {
        // The photos arrive through galleryImagesLiveData, whose observer runs
        // updateContentVisibility again.
        hideView(binding.feedFooter.root)
        viewModel.fetchGalleryImages()
    }

    /** Asks which feature to use the tapped upload with; the answer comes as FEATURE_SELECT_CHOOSER. */
    fun showImageSourceSheet() {
        val sheet = AddImageFeatureSelectBottomSheet.newInstance(
            sourceScreen = SourceScreen.MY_UPLOADS
        )
        // Shown on the parent manager so that its FEATURE_SELECT_CHOOSER result reaches the
        // listener registered in onViewCreated.
        sheet.show(parentFragmentManager, sheet.tag)
    }
}
