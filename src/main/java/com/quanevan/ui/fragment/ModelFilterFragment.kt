/*
 * Shows a grid of models filtered by category. onCreate copies the navigation arguments into the
 * view model, builds a one-entry list for a preselected model, marks the matching category as
 * selected, applies that category's sort filter and starts a fresh fetch. onViewCreated then sets
 * up the category and model adapters, the navigation buttons and the paging scroll listener. It
 * also observes the view model's categories, models, loading and profile LiveData to refresh the
 * views. onViewCreated reads modelsById, so that value must already be set in onCreate.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.quanevan.R
import com.quanevan.models.Categories
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.ui.viewModels.ModelFilterViewModel
import com.quanevan.utils.disableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.navigation.HiltModelFilterFragmentBase
import app.navigation.ModelFilterClickListener
import app.navigation.ModelFilterFragmentArgs
import app.navigation.ModelFilterScrollListener
import app.navigation.CategoryItemClickListener
import app.navigation.ModelSelectionListener
import app.databinding.ModelListBinding
import app.ui.adapters.CategoryFilterAdapter as CategoryAdapter
import app.ui.adapters.ModelStoreCardAdapter as PromptModelAdapter

class ModelFilterFragment : HiltModelFilterFragmentBase<ModelListBinding, ModelFilterViewModel>() {

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: ModelFilterFragment): ModelFilterViewModel = fragment.viewModel
    }

    /**
     * Both adapters are assigned in onViewCreated, so touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterAdapter: CategoryAdapter
    lateinit var storeAdapter: PromptModelAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_model_filter
    }

    override fun createViewModel(): ModelFilterViewModel {
        return ViewModelProvider(this)[ModelFilterViewModel::class.java]
    }

    /**
     * Looks up the entity by filterTag, falling back to sortIndex. The label is shown only when an
     * entity is found, and it uses the display name, falling back to the badge name.
     */
    fun updateModelName() {
        val modelList = viewModel.announcementManager.findModelEntity(modelId = viewModel.filterTag ?: viewModel.sortIndex)
        binding.tvSelectedModel.takeIf { modelList != null }?.showView()?:binding.tvSelectedModel.hideView()
        binding.tvSelectedModel.text = getString(R.string.label_selected_model,modelList?.modelDisplayName ?: modelList?.modelBadgeName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, nothing here runs and the view model keeps whatever state it already
        // had.
        arguments?.let {
            val args = ModelFilterFragmentArgs.fromBundle(it)
            viewModel.apply {
                sourceScreen = args.sourceScreen
                sortIndex = args.modelId
                filterTag = args.customModelId
                sortKey = args.categoryId
                // -1 means no model was preselected
                if ((filterTag ?: sortIndex) != -1) {
                    // The lookup key is filterTag unless it is null or empty, then sortIndex, then
                    // 0. The entry's modelId prefers the entity's customModelId over its modelId.
                    modelsById = modelsManager.getModels(arrayListOf(MultiLoraDetails().apply {
                        val promptModelEntity = announcementManager.findModelEntity(modelId = filterTag.takeIf { filter-> !filter.isNullOrEmpty() }?: sortIndex ?: 0)
                        modelId = promptModelEntity?.let { entity-> entity.customModelId?: entity.modelId }
                        defaultStrength = promptModelEntity?.defaultStrength
                    }))
                }
            }.also {
                // Each category is copied before its isSelected flag is changed. A null LiveData
                // value gives an empty list.
                val categoryList = (it.announcementManager.categoriesLiveData.value?.map { category ->
                    category.copy()
                } ?: arrayListOf()) as ArrayList<Categories>
                // map is used only for its side effect: a category is selected only when its catId
                // equals the categoryId argument, and none is selected if nothing matches.
                categoryList.map { category ->
                    category.isSelected = category.catId == args.categoryId
                }
                it.categories.value = categoryList
                // The sort filter is set only when a category matched, and a null catId falls back
                // to "v2".
                categoryList.find { category ->
                    category.isSelected
                }?.also { category ->
                    it.setSortFilter(sortKey = category.catId ?: "v2")
                }
                // clearOldModels = true makes the list start over from the newly applied filter.
                it.fetchModels(clearOldModels = true)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSortingOptions.text = viewModel.selectedOption?.optionName
        // Opens the sort options of the selected category; ModelFilterOptionListener applies the choice.
        binding.tvSortingOptions.setOnClickListener(ModelFilterClickListener(this, 1))
        binding.ivNavigationIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        updateModelName()

        // The category adapter starts empty and is filled by the categories observer below.
        filterAdapter = CategoryAdapter(arrayListOf(), CategoryItemClickListener(this), false)
        binding.rvModelFilters.run {
            adapter = filterAdapter
        }

        val modelsById = viewModel.modelsById
        // The store adapter starts with no items and gets them from the models observer. It
        // receives the modelsById built in onCreate, the model metadata map or an empty map, and
        // the current profile value.
        storeAdapter = PromptModelAdapter(
            false,
            modelsById,
            arrayListOf(),
            viewModel.announcementManager.getModelMetadata()?: hashMapOf(),
            ModelSelectionListener(this),
            true,
            viewModel.profileLiveData.value
        )
        binding.rvAllModel.run {
            adapter = storeAdapter
        }

        // Apply pops the back stack up to and including exploreFragment, while clear-all pops only
        // this screen.
        binding.btnApplyFilter.setOnClickListener {
            findNavController().popBackStack(R.id.exploreFragment, true)
        }

        binding.tvClearAllFilters.setOnClickListener {
            findNavController().popBackStack()
        }

        // Pull-to-refresh stays disabled and is turned on only by the loading observer.
        binding.srlModels.disableView()

        // The cast expects the layout to give rvAllModel a GridLayoutManager and throws
        // ClassCastException otherwise.
        val layoutManager = binding.rvAllModel.layoutManager as GridLayoutManager
        binding.rvAllModel.addOnScrollListener(ModelFilterScrollListener(layoutManager, this))

        with(viewModel) {

            categories.observe(viewLifecycleOwner){ categories ->

                categories?.run {
                    filterAdapter.updateCategories(this)
                    val selectedCategory = firstOrNull{ category ->  category.isSelected}
                    // Sort options are hidden for the "favorited" category and shown for any other
                    // case, including when no category is selected.
                    binding.tvSortingOptions.takeIf { selectedCategory?.catId == "favorited" }?.hideView()?:binding.tvSortingOptions.showView()
                    binding.rvModelFilters.scrollToPosition(indexOf(selectedCategory))
                }

            }

            models.observe(viewLifecycleOwner){ userModels ->
                binding.srlModels.disableView()
                // A null or empty result clears the adapter's list directly and redraws
                // everything, and any other result goes through setItems.
                if(userModels.isNullOrEmpty()) {
                    storeAdapter.models.clear()
                    storeAdapter.notifyDataSetChanged()
                } else {
                    storeAdapter.setItems(userModels)
                }
            }

            loading.observe(viewLifecycleOwner){ loading ->
                binding.srlModels.run {
                    // The refresh indicator is enabled only while loading, so the user cannot
                    // start a pull while idle.
                    isEnabled = loading
                    isRefreshing = loading
                }
            }

            profileLiveData.observe(viewLifecycleOwner) { user ->
                storeAdapter.user = user
            }

        }

    }

}
