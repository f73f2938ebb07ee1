/*
 * Shows a custom model's images in a grid and in a pager, both built from ImageListAdapter, and
 * keeps the toolbar controls in step with the view model's image selection. onViewCreated wires
 * the click listeners, fills the count labels from viewModel.customModel, creates both adapters
 * empty, then calls updateSelectionState once and starts observing imagesLiveData and
 * captionsLiveData. updateSelectionState reads only viewModel.selectedImageCount and
 * customModel.imageCount, so it can run again whenever the selection changes, but only while
 * binding exists.
 */
package com.quanevan.ui.fragment

import callbacks.PageChangeCallback
import callbacks.ObserverWrapper
import com.quanevan.base.BaseBindingFragment
import fragments.ChangeHandler
import fragments.ClickHandler
import adapters.ImageListAdapter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.CreateCustomModelViewModel

import bindings.CustomModelPreviewImagesBinding

import com.quanevan.utils.ViewExtensionsKt as ViewVisibilityUtils

class  CustomModelPreviewImagesFragment : BaseBindingFragment<CustomModelPreviewImagesBinding, CreateCustomModelViewModel>(){
    // adapter for the image grid
    lateinit var modelImagesAdapter: ImageListAdapter

    // adapter for the image pager
    lateinit var modelImagesPagerAdapter: ImageListAdapter

    /**
     * Lazily created and scoped to this fragment, and returned from createViewModel as the
     * instance the base class works with.
     */
    private val customModelViewModel: CreateCustomModelViewModel by viewModels()


    override fun createViewModel(): BaseViewModel {
        return customModelViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_model_preview_images
    }

    /**
     * The select-all control is marked selected only when imageCount is non-null and equals the
     * selected count: with 5 images, selecting 5 marks it and selecting 4 clears it. If
     * customModel is null, that control keeps its previous state.
     */
    fun updateSelectionState() {
        // toggle delete icon based on how many items are selected
        if (viewModel.selectedImageCount > 0) {
            ViewVisibilityUtils.show(binding.t.o)
        } else {
            ViewVisibilityUtils.hide(binding.t.o)
        }

        viewModel.customModel?.let { model ->
            binding.t.p
                .isSelected = model.imageCount != null &&
                    model.imageCount == viewModel.selectedImageCount
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // clicks for delete button and select all
        binding.t.o.setOnClickListener {
            viewModel.validateAndDeleteSelectedImages()
        }
        binding.t.p.setOnClickListener {
            viewModel.onSelectAllImagesState()
        }
        binding.t.t.setOnClickListener(ClickHandler(this, 2))

        viewModel.customModel?.let { model ->
            binding.t.u.text = getString(R.string.images_title_count, model.imageCount)
            binding.t.s.text = getString(R.string.captions_title_count, model.captionCount)
            // Missing counts count as 0, so 10 images and 7 captions give 3.
            val imagesNeeded = (model.imageCount ?: 0) - (model.captionCount?: 0)

            // Only values above 1 use the plural string; 1 or less, including 0, uses the singular
            // one.
            if (imagesNeeded > 1) {
                binding.t.r.text = getString(R.string.needed_more_images_title, imagesNeeded)
            } else {
                binding.t.r.text = getString(R.string.needed_more_image_title, imagesNeeded)
            }
        }
        binding.o.setOnClickListener(ClickHandler(this, 3))
        // ---------------- image grid ----------------
        modelImagesAdapter = ImageListAdapter(
            arrayListOf(),
            itemCallback = { position ->
                viewModel.onMediaSelect(position)
            },
            8
        )
        // Tapping a grid item passes its adapter position to onMediaSelect.
        binding.t.q.adapter = modelImagesAdapter
        binding.q.setOnClickListener(ClickHandler(this, 4))
        binding.p.setOnClickListener(ClickHandler(this, 5))
        // ---------------- image pager ----------------
        modelImagesPagerAdapter = ImageListAdapter(
            arrayListOf(),
            itemCallback = { },
            9
        )

        with(binding.s) {
            adapter = modelImagesPagerAdapter
            // keep the neighbouring pages loaded
            offscreenPageLimit = 2
            // disable the overscroll effect of the inner RecyclerView
            getChildAt(0)?.let { child ->
                if (child is RecyclerView) {
                    child.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
            }
            registerOnPageChangeCallback(PageChangeCallback(this@CustomModelPreviewImagesFragment, 3))
        }
        // Runs after both adapters are attached, so the controls match the view model before any
        // observer fires.
        updateSelectionState()

        // Observing against viewLifecycleOwner stops delivery when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.imagesLiveData.observe(viewLifecycleOwner, ObserverWrapper(14, ChangeHandler(this, 0)))

        viewModel.captionsLiveData.observe(viewLifecycleOwner, ObserverWrapper(14, ChangeHandler(this, 1)))


    }


}
