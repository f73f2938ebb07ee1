/*
 * Shows the thumbnails of one custom model so the user can pick a preview image. onCreate reads
 * the model id from the navigation arguments, stores it on the view model and starts the thumbnail
 * fetch. This happens before any observer exists, so results reach the screen when setupObserver
 * subscribes, because LiveData gives a newly active observer its latest value. onViewCreated sets
 * up the toolbar, the grid adapter, gallery navigation and paging, then subscribes. Thumbnail
 * lists replace the adapter's contents in place or show the empty state, the loading flag drives
 * the next button's visibility, and each error is shown once as a toast.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.CustomModelPreviewClickListener
import app.navigation.CustomModelPreviewFragmentArgs
import app.navigation.GridPagingScrollListener
import app.navigation.HiltSelectCustomModelPreviewFragmentBase
import app.databinding.ImagePreviewBase
import app.ui.adapters.ThumbnailAdapter
import com.quanevan.R
import com.quanevan.ui.viewModels.SelectCustomModelPreviewViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCustomModelPreviewFragment : HiltSelectCustomModelPreviewFragmentBase<ImagePreviewBase, SelectCustomModelPreviewViewModel>() {
    /**
     * Created in onViewCreated before setupObserver runs, so the thumbnail observer can always
     * reach it.
     */
    private lateinit var imagesAdapter: ThumbnailAdapter

    override fun createViewModel() = ViewModelProvider(this)[SelectCustomModelPreviewViewModel::class.java]

    override fun getLayoutId() = R.layout.fragment_select_custom_model_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no model id is set and no fetch starts, so the screen stays on
        // whatever the view model already holds.
        arguments?.let { bundle ->
            CustomModelPreviewFragmentArgs.fromBundle(bundle).let { args ->
                viewModel.let { vm ->
                    vm.modelId = args.customModelId
                    vm.fetchCustomModelThumbnail()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled, and nothing in this fragment enables it again.
        binding.btnNext.isEnabled = false
        binding.view2.tvToolbarTitle.text = getString(R.string.label_select_preview_image)
        binding.view2.ivNavigationIcon.showView()
        binding.view2.ivNavigationIcon.setOnClickListener { findNavController().popBackStack() }

        imagesAdapter = ThumbnailAdapter(arrayListOf(), CustomModelPreviewClickListener(this))
        binding.rvPreviewImages.adapter = imagesAdapter

        binding.btnAddImage.setOnClickListener { findNavController().navigate(R.id.navigation_select_from_gallery) }

        with(binding) {
            // The cast requires rvImages to use a GridLayoutManager in the layout, or a
            // ClassCastException is thrown here.
            rvImages.addOnScrollListener(
                GridPagingScrollListener(
                    rvImages.layoutManager as GridLayoutManager,
                    this@SelectCustomModelPreviewFragment
                )
            )
        }
        // Runs last so the adapter and views exist before any value already held by the view model
        // is delivered.
        setupObserver()
    }

    private fun setupObserver() = with(viewModel) {
        loadingLiveData.observe(viewLifecycleOwner, SelectCustomModelPreviewObserver {
            // The button is visible while loading is true and hidden when it is false.
            binding.btnNext.isVisible = it
        })

        thumbnailsLiveData.observe(viewLifecycleOwner, SelectCustomModelPreviewObserver { list ->
            list?.let {
                // A non-empty list hides the empty state and replaces the adapter's list in place.
                // An empty or null list only shows the empty state, so thumbnails from an earlier
                // delivery stay in the adapter.
                if (it.isNotEmpty()) {
                    binding.clEmptyState.hideView()
                    imagesAdapter.thumbnails.let { images ->
                        images.clear()
                        images.addAll(it)
                    }
                    imagesAdapter.notifyDataSetChanged()
                } else binding.clEmptyState.showView()
            } ?: run { binding.clEmptyState.showView() }
        })

        errorResponse.observe(viewLifecycleOwner, SelectCustomModelPreviewObserver {
            it?.let {
                showToast(errorResponse = it)
                // Resetting to null means a re-subscribing observer, for example after the view is
                // recreated, gets null and skips the toast instead of showing the same error
                // again.
                errorResponse.postValue(null)
            }
        })
    }
}
