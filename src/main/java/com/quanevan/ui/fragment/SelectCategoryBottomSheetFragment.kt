/*
 * Shows a bottom sheet where the user picks one category from a list. The choice lives in the view
 * model's selectedCategory. It is seeded from the fragment arguments in onCreate, handed to the
 * adapter as the initial selection in onViewCreated, and replaced by item clicks tagged 62. The
 * select button is enabled and tinted only while that choice is non-empty. The list itself is
 * filled by a LiveData observer tied to the view lifecycle, and onResume forces the sheet fully
 * open.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import app.databinding.RecyclerContentBinding
import app.navigation.FragmentClickListener
import app.navigation.FragmentClickListener3
import app.navigation.HiltSelectCategoryBottomSheetFragmentBase
import app.navigation.TextCallback
import app.ui.adapters.CategoryAdapter
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.ui.viewModels.SelectCategoryViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.content.ContextCompat

class SelectCategoryBottomSheetFragment : HiltSelectCategoryBottomSheetFragmentBase<RecyclerContentBinding, SelectCategoryViewModel>() {

    companion object {
        /**
         * Arguments key holding a preselected category string; if the key is missing, getString
         * yields null and the selection starts empty.
         */
        private const val EXTRAS_SELECTED_CATEGORY = "extras_selected_category"
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId() = R.layout.fragment_select_category_bottom_sheet
    override fun createViewModel(): SelectCategoryViewModel {
        return ViewModelProvider(this).get(SelectCategoryViewModel::class.java)
    }

    lateinit var categoriesAdapter: CategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.selectedCategory = it.getString(EXTRAS_SELECTED_CATEGORY)
        }
    }

    override fun onItemClick(position: Int?, model: Any, tag: Any?) {
        // The cast runs before the tag is checked, so a non-String model throws ClassCastException
        // even for tags that are otherwise ignored.
        model as String
        when (tag) {
            // Only tag 62 changes the selection; every other tag is a no-op.
            62 -> {
                viewModel.selectedCategory = model
                updateSelectButtonState()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickListener(FragmentClickListener3(this, 27))
        // The adapter starts with an empty list that the categories observer fills later; a null
        // selection is passed as "".
        categoriesAdapter = CategoryAdapter(this, viewModel.selectedCategory ?: "", arrayListOf())
        binding.recyclerView.adapter = categoriesAdapter
        binding.button.setOnClickListener(FragmentClickListener(this, 0))
        // Runs before any click so the button already matches a selection that came from the
        // arguments.
        updateSelectButtonState()
        viewModel.customModelManager.categories.observe(viewLifecycleOwner) {
            categoriesAdapter.updateCategories(it)
        }
    }

    fun updateSelectButtonState() {
        // Both null and "" count as no selection and leave the button disabled.
        if (viewModel.selectedCategory.isNullOrEmpty() == false) {
            binding.button.isEnabled = true
            binding.button.elevation = binding.button.resources.getDimension(R.dimen.elevation)
            binding.button.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
        } else {
            binding.button.isEnabled = false
            binding.button.elevation = 0f
            binding.button.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.disabledButtonColor
                )
        }
    }

    var itemListener: TextCallback? = null


    override fun onResume() {
        super.onResume()

        try {
            // BottomSheetBehavior.from throws if the parent has no bottom sheet behavior; the
            // catch prints the trace and leaves the sheet in its current state.
            val bottomSheet: View = requireView().parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
