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
import app.navigation.HiltFragment2
import app.navigation.ModelFilterFragmentArgs
import app.navigation.ModelFilterScrollListener
import app.navigation.CategoryItemClickListener
import app.navigation.ModelSelectionListener
import app.navigation.ResultUtils
import app.ui.adapters.CategoryAdapter
import app.ui.adapters.PromptModelAdapter

class ModelFilterFragment : HiltFragment2() {

    lateinit var filterAdapter: CategoryAdapter
    lateinit var storeAdapter: PromptModelAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_model_filter
    }

    override fun createViewModel(): ModelFilterViewModel {
        return ViewModelProvider(this)[ModelFilterViewModel::class.java]
    }

    fun updateModelName() {
        val modelList = viewModel.announcementManager.findModelEntity(sortIndex = viewModel.filterTag ?: viewModel.sortIndex)
        // The view is shown only when a model entity is found. Its text is still set when none is
        // found.
        binding.v.takeIf { modelList != null }?.showView()?:binding.v.hideView()
        binding.v.text = getString(R.string.label_selected_model,modelList?.modelDisplayName ?: modelList?.modelBadgeName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = ModelFilterFragmentArgs.fromBundle(it)
            viewModel.apply {
                sourceScreen = args.sourcescreen
                sortIndex = args.modelId
                filterTag = args.customModelId
                sortKey = args.categoryId
                // -1 means no model was preselected
                if ((filterTag ?: sortIndex) != -1) {
                    modelsById = modelsManager.getModels(ResultUtils.asList(MultiLoraDetails().apply {
                        // A null or empty custom id falls back to sortIndex, and to 0 when both
                        // are null.
                        val promptModelEntity = announcementManager.findModelEntity(sortIndex = filterTag.takeIf { filter-> !filter.isNullOrEmpty() }?: sortIndex ?: 0)
                        // The custom model id wins over the plain model id when the entity has
                        // both.
                        modelId = promptModelEntity?.let { entity-> entity.customModelId?: entity.modelId }
                        defaultStrength = promptModelEntity?.defaultStrength
                    }))
                }
            }.also {
                // Each category is copied, so setting isSelected below changes only this screen's
                // list and not the shared entities in categoriesLiveData.
                val categoryList = (it.announcementManager.categoriesLiveData.value?.map { category ->
                    category.copy()
                } ?: arrayListOf()) as ArrayList<Categories>
                // Only the category whose id equals args.categoryId ends up selected. When nothing
                // matches, none is selected and the sort filter is left unchanged.
                categoryList.map { category ->
                    category.isSelected = category.catId == args.categoryId
                }
                it.categories.value = categoryList
                categoryList.find { category ->
                    category.isSelected
                }?.also { category ->
                    it.setSortFilter(sort = category.catId ?: "v2")
                }
                // This runs after setSortFilter, so the first load already uses the selected
                // category.
                it.fetchModels(isReloading = true)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.w.text = viewModel.selectedOption?.optionName
        binding.w.setOnClickListener {
            findNavController().navigate(R.id.optionSheetFragment)
        }
        binding.q.setOnClickListener {
            findNavController().navigateUp()
        }

        updateModelName()

        filterAdapter = CategoryAdapter(arrayListOf(), CategoryItemClickListener(this), isCollection = false)
        binding.s.run {
            adapter = filterAdapter
        }

        val modelsById = viewModel.modelsById
        storeAdapter = PromptModelAdapter(
            false,
            modelsById,
            arrayListOf(),
            viewModel.announcementManager.modelMetaData()?: hashMapOf(),
            viewModel.announcementManager.cachedModels()?: hashMapOf(),
            ModelSelectionListener(this),
            isHorizontal = true,
            viewModel.profileManager.profileLiveData.value?.tierLevel,
            viewModel.profileLiveData.value
        )
        binding.r.run {
            adapter = storeAdapter
        }

        binding.p.setOnClickListener {
            // Inclusive pop: exploreFragment itself is removed from the back stack too.
            findNavController().popBackStack(R.id.exploreFragment, true)
        }

        binding.u.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.t.disableView()

        val layoutManager = binding.r.layoutManager as GridLayoutManager
        binding.r.addOnScrollListener(ModelFilterScrollListener(layoutManager, this))

        with(viewModel) {

            categories.observe(viewLifecycleOwner){ categories ->

                categories?.run {
                    filterAdapter.updateCategories(this)
                    val selectedCategory = firstOrNull{ category ->  category.isSelected}
                    // Hidden while the "favorited" category is selected, shown for every other
                    // category or when none is selected.
                    binding.w.takeIf { selectedCategory?.catId == "favorited" }?.hideView()?:binding.w.showView()
                    binding.s.scrollToPosition(indexOf(selectedCategory))
                }

            }

            models.observe(viewLifecycleOwner){ userModels ->
                binding.t.disableView()
                // A null or empty result clears the adapter directly instead of going through
                // setItems.
                if(userModels.isNullOrEmpty()) {
                    storeAdapter.models.clear()
                    storeAdapter.notifyDataSetChanged()
                } else {
                    // Copied before setItems so the adapter sees the paging state that matches
                    // these items.
                    storeAdapter.nextPage = modelsManager.nextPage
                    storeAdapter.setItems(userModels)
                }
            }

            loading.observe(viewLifecycleOwner){ loading ->
                binding.t.run {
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
