/*
 * Shows a two-page image picker (uploads and creations) and routes the chosen image on to the crop
 * or edit screens. onCreate copies the navigation arguments into the view model and builds both
 * page fragments, ordering them by source screen. onViewCreated then builds the pager adapter from
 * that same view-model list, so the list must already be filled by then. It also wires the header
 * and tabs, and registers listeners for download status and fragment results that drive
 * navigation.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.ModelStoreFragmentAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.navigation.ActionImageRepoToMagicedit
import app.navigation.CropImageArgs
import app.navigation.ImageRepoFragmentArgs
import app.navigation.HiltImageRepoFragmentBase as ImageRepoFragmentBase
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.ui.viewModels.ImageRepoViewModel
import com.quanevan.utils.DownloadStatus
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding

class ImageRepoFragment : ImageRepoFragmentBase<TabPagerBinding, ImageRepoViewModel>() {
    private lateinit var imageRepoPagerAdapter: ModelStoreFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, the view model is left untouched and its existing fragment list is
        // used as it stands.
        arguments?.let {
            val args = ImageRepoFragmentArgs.fromBundle(it)
            viewModel.apply {
                sourceScreen = args.sourceScreen
                title = args.getSubFeature()
                ratio = args.getImageAspectRatio()
                description = args.getCreatedCollectionId()
                isExpanded = args.isFromPlusIconNewCollection

                // The same Bundle instance becomes the arguments of both pages, so each reads
                // identical source screen, subtype, ratio, collection id and flag values under
                // these keys.
                val bundle = Bundle().apply {
                    putSerializable("source_screen", sourceScreen)
                    putString("extras_feature_subtype", title)
                    putSerializable("extras_aspect_ratio", ratio)
                    putString(
                        "extras_collection_id",
                        description
                    )
                    putBoolean(
                        "extras_from_plus_icon_new_creation",
                        isExpanded
                    )
                }

                val myUploadsRepoFragment: Fragment = MyUploadsRepoFragment().apply {
                    arguments = bundle
                }
                val myCreationsRepoFragment: Fragment = MyCreationsRepoFragment().apply {
                    arguments = bundle
                }

                // Clearing first keeps the list at exactly two pages when onCreate runs again
                // against a view model that has outlived an earlier instance of this fragment.
                fragments.clear()
                // For MY_CREATIONS the creations page is placed at index 0, so it is the page
                // shown first; every other source puts uploads first.
                if (sourceScreen === SourceScreen.MY_CREATIONS) {
                    fragments.apply {
                        add(myCreationsRepoFragment)
                        add(myUploadsRepoFragment)
                    }
                } else {
                    fragments.apply {
                        add(myUploadsRepoFragment)
                        add(myCreationsRepoFragment)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the binding is null.
        binding!!.apply {
            binding!!.headerBinding.apply {
                backIcon.apply {
                    showView(this)
                    setOnClickListener {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
                titleView.text = if (viewModel.sourceScreen === SourceScreen.MY_CREATIONS) {
                    getString(R.string.label_select_creations_to_add)
                } else {
                    getString(R.string.add_your_photo)
                }
            }

            // The tab bar is the only way to change pages, because swiping is disabled below.
            // Hiding it for MY_CREATIONS leaves the user on the first page. It also keeps the
            // fixed tab names from labelling the swapped order.
            if (viewModel.sourceScreen === SourceScreen.MY_CREATIONS) {
                hideView(tabLayoutImageRepo)
            } else {
                showView(tabLayoutImageRepo)
            }
            // Page count and order come from the view model's list built in onCreate.
            imageRepoPagerAdapter = ModelStoreFragmentAdapter(
                this@ImageRepoFragment,
                viewModel.fragments
            )
            val imagePager = pager
            imagePager.apply {
                adapter = imageRepoPagerAdapter
                isUserInputEnabled = false
            }

            // Names are indexed by page position and match the default order, with uploads at 0
            // and creations at 1.
            val tabNames = arrayOf(
                getString(R.string.my_uploads),
                getString(R.string.menu_my_creation)
            )
            // The mediator makes one tab per pager page and labels it by position, so a page at
            // position 2 or beyond would be out of range of tabNames.
            val tabLayoutMediator =
                TabLayoutMediator(tabLayoutImageRepo, imagePager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = tabNames[position]
                }
            tabLayoutMediator.attach()

            // Bound to the view's lifecycle, so it stops when the view is destroyed. Null statuses
            // are ignored, and only PREPARED triggers anything.
            viewModel.packageManager.downloadStatus.observe(viewLifecycleOwner) { status: DownloadStatus? ->
                if (status != null) {
                    when (status) {
                        DownloadStatus.PREPARED -> {
                            viewModel.loadingState.setValue(false)
                            try {
                                // The edit screen receives only the segmented and original image
                                // URLs from the upload result; the other keys are explicitly null.
                                // If userUploadImageRes is null, both URLs are null too.
                                val action = ActionImageRepoToMagicedit()
                                action.argsMap.put("imageEntity", null)
                                action.argsMap.put("promptId", null)
                                action.argsMap.put(
                                    "segmentedImgUrl",
                                    viewModel.packageManager.userUploadImageRes?.segImgUrl
                                )
                                action.argsMap.put("metaData", null)
                                action.argsMap.put("imageId", null)
                                action.argsMap.put(
                                    "originalImgUrl",
                                    viewModel.packageManager.userUploadImageRes?.originalImageUrl
                                )
                                action.argsMap.put("SOURCE_SCREEN", SourceScreen.MY_UPLOADS)
                                this@ImageRepoFragment.findNavController().navigate(action)
                            } catch (e: Exception) {
                                Log.d("ex", e.toString())
                            }
                        }
                        else -> {}
                    }
                }
            }

            // The bundle is force-unwrapped, so a null bundle would throw. An empty or missing
            // list leaves the screen in place.
            parentFragmentManager.setFragmentResultListener(
                "IMAGES_CROP_PHOTOBOOTH", this@ImageRepoFragment
            ) { _, bundle: Bundle? ->
                val resultList =
                    bundle!!.getParcelableArrayList<ImageEntity>("IMAGES_CROP_PHOTOBOOTH")
                // The cropped photobooth images go back to the screen that opened the repo (it
                // listens for them too), and this screen leaves the back stack. The app has no
                // separate photobooth images screen.
                if (!resultList.isNullOrEmpty()) {
                    // Passing true pops the image_repo destination itself as well as everything
                    // above it.
                    this@ImageRepoFragment.findNavController().popBackStack(R.id.image_repo, true)
                }
            }

            // The crop screen's result (the cropped image) goes on to the pages, whose uploads page hands it on.
            parentFragmentManager.setFragmentResultListener(
                "IMAGE_ASPECT_RATIO", this@ImageRepoFragment, ResultCallbackAdapter(this@ImageRepoFragment, 4)
            )

            // Child pages post IMAGE_REPO with one selected image, which goes to the crop screen
            // at the repo's aspect ratio.
            childFragmentManager.setFragmentResultListener(
                "IMAGE_REPO",
                this@ImageRepoFragment
            ) { requestKey: String, bundle: Bundle ->
                when (requestKey) {
                    "IMAGE_REPO" -> {
                        // A missing SELECTED_IMAGE yields a null URL in the crop arguments rather
                        // than an exception.
                        val result = bundle.getParcelable<ImageEntity>("SELECTED_IMAGE")
                        val action = CropImageArgs()
                        action.arguments.put("SOURCE_SCREEN_CROP", SourceScreen.IMAGE_REPO)
                        action.arguments.put("imgUrlString", result?.imageUrl)
                        // The ratio is the one taken from the navigation arguments in onCreate.
                        action.arguments.put("imageAspectRatio", viewModel.ratio)
                        this@ImageRepoFragment.findNavController().navigate(action)
                    }
                }
            }
        }
    }

    /**
     * Scoped to this fragment, so the view model and its fragment list survive configuration
     * changes.
     */
    override fun createViewModel(): ImageRepoViewModel {
        return ViewModelProvider(this).get(
            ImageRepoViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_repo
    }
}
