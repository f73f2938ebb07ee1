/*
 * Shows a model store screen with a category filter row, a sortable paged grid of models and a
 * community search list, all fed by a ModelStoreFragmentViewModel scoped to this fragment.
 * onCreate passes the navigation arguments to the view model before any view exists. onViewCreated
 * then builds the three adapters, sets up paging and sorting, and subscribes observer objects that
 * receive this fragment to the view model's LiveData. Results under "COMMUNITY_SEARCH",
 * "SEARCH_QUERY" and "MODEL_STORE_CHOOSER" go to handler objects. setContentVisible switches
 * between the search list and the store grid, and navigateToModelDetails opens a model's detail
 * screen.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.models.PromptModelEntity
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.disable
import com.quanevan.utils.hide
import com.quanevan.utils.show
import app.ui.adapters.CategoryFilterAdapter
import app.navigation.ModelItemClickListener
import app.ui.adapters.ModelStoreAdapter
import app.navigation.ModelStoreCategoriesListener
import app.ui.adapters.ModelStoreCardAdapter as PromptModelAdapter
import app.navigation.ExploreModelStoreItemClickListener as PromptModelSelectListener
import app.databinding.BaseModelFeedBinding
import app.navigation.HiltExploreModelStoreFragmentBase as BaseModelStoreFragment
import app.navigation.ModelStoreFragmentArgs
import androidx.lifecycle.Observer
import app.navigation.FragmentResultHandler
import app.navigation.ModelStoreFragmentDirections
import app.navigation.NavGraphDirections

class ExploreModelStoreFragment : BaseModelStoreFragment<BaseModelFeedBinding, ModelStoreFragmentViewModel>(),
    BaseActivity.BottomNavTabReselectedListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_explore_model_store
    }

    lateinit var filterAdapter: CategoryFilterAdapter
    lateinit var storeAdapter: PromptModelAdapter
    lateinit var communitySearchAdapter: ModelStoreAdapter

    /**
     * Static accessors let code that only holds a fragment reference reach the view model, the
     * binding and detail navigation; each getter pair returns the same object.
     */
    companion object {
        const val INITIAL_POSITION = 0

        @JvmStatic
        fun getViewModel(fragment: ExploreModelStoreFragment): ModelStoreFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun viewModelOf(fragment: ExploreModelStoreFragment): ModelStoreFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: ExploreModelStoreFragment): BaseModelFeedBinding = fragment.binding

        @JvmStatic
        fun bindingOf(fragment: ExploreModelStoreFragment): BaseModelFeedBinding = fragment.binding

        @JvmStatic
        fun navigateToModelDetails(fragment: ExploreModelStoreFragment, model: Any?) = fragment.navigateToModelDetails(model)
    }

    /**
     * The provider is keyed to this fragment, so the view model lasts as long as this fragment and
     * is not shared with its parent.
     */
    override fun createViewModel(): ModelStoreFragmentViewModel {

        val viewModel = ViewModelProvider(this)[ModelStoreFragmentViewModel::class.java]

        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, init is never called, so the view model keeps its starting source
        // screen and blend flag.
        arguments?.let {
            val args = ModelStoreFragmentArgs.fromBundle(it)
            viewModel.init(args.sourceScreen, args.isBlendModeOn)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no sort option is selected, the text is set to null and the label shows nothing.
        binding.tvSortingOptions.text = viewModel.selectedSortOption?.optionName

        binding.tvSortingOptions.setOnClickListener {
            // The sheet lists viewModel.sortOptions under the title "Sort by" and reports the
            // choice to a ModelStoreOptionListener that holds this fragment.
            val sheet = BottomSheetOptionsFragment(viewModel.sortOptions, ModelStoreOptionListener(this), "Sort by")
            sheet.show(childFragmentManager, sheet.tag)
        }

        val title = binding.ivStoreSearch

        // Only the explore screen hides the search icon; every other source, null included, shows
        // it.
        if (viewModel.sourceScreen == SourceScreen.EXPLORE_SCREEN) {
            title.hide()
        } else {
            title.show()
        }


        // The pull-to-refresh gesture is turned off, here and again through disable() below.
        binding.srlModels.isEnabled = false

//        setup community search adapter
        communitySearchAdapter =
            ModelStoreAdapter(
                viewModel.multiSelectEnabled,
                viewModel.selectedModels,
                ArrayList(),
                viewModel.metaDataMap,
                PromptModelSelectListener(this)
            )

        binding.rvCommunitySearch.adapter = communitySearchAdapter

        // Index 0 marks this result for the shared FragmentResultHandler; the
        // "MODEL_STORE_CHOOSER" listener below uses index 1.
        parentFragmentManager.setFragmentResultListener("COMMUNITY_SEARCH", this, FragmentResultHandler(this, 0))

        viewModel.publishedModelsLiveData.observe(viewLifecycleOwner, Observer(ExploreModelStoreCommunitySearchObserver(this)))

        filterAdapter = CategoryFilterAdapter(ArrayList(), ModelStoreCategoriesListener(this), false)
        binding.rvModelFilters.adapter = filterAdapter

        storeAdapter =
            PromptModelAdapter(
                viewModel.multiSelectEnabled,
                viewModel.selectedModels,
                ArrayList(),
                viewModel.metaDataMap,
                ModelItemClickListener(this),
                true,
                viewModel.currentUserLiveData.value,
            )

        // The grid adapter reads the current user once, at this point, so it may still get null.
        binding.rvAllModel.adapter = storeAdapter
        binding.srlModels.disable()

        // The cast relies on the layout giving rvAllModel a GridLayoutManager; any other manager
        // throws ClassCastException here.
        val gridLayoutManager = binding.rvAllModel.layoutManager as GridLayoutManager
        binding.rvAllModel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 40 items, position 39 on screen calls loadNextPage, and every further
                // scroll callback at the bottom calls it again. With an empty list both sides are
                // -1, so a callback also requests a page.
                if (gridLayoutManager.findLastVisibleItemPosition() == gridLayoutManager.itemCount - 1) {
                    viewModel.loadNextPage()
                }
            }
        })

        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again when the view is recreated.
        viewModel.profileManager.deepLinkLiveData.observe(viewLifecycleOwner, Observer(ExploreModelStoreGenerateObserver(this)))

        viewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer(ExploreModelStoreCategoriesObserver(this)))

        viewModel.modelsLiveData.observe(viewLifecycleOwner, Observer(ExploreModelStoreFeedObserver(this)))

        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(ExploreModelStoreRefreshObserver(this)))

        viewModel.currentUserLiveData.observe(viewLifecycleOwner, Observer(ExploreModelStoreUserObserver(this)))


        parentFragmentManager.setFragmentResultListener(
            "SEARCH_QUERY",
            this,
            ResultCallbackAdapter(this, 3)
        )

        parentFragmentManager.setFragmentResultListener(
            "MODEL_STORE_CHOOSER", this,
            FragmentResultHandler(this, 1)
        )


    }

    override fun onTabReselected() {
    }

    /**
     * Only PromptModelEntity values navigate; anything else, null included, is ignored. A null
     * sourceScreen throws inside the first try and leads to the global fallback, where the same
     * check throws again and is swallowed. Only the first exception is logged, after the fallback
     * has been tried.
     */
    fun navigateToModelDetails(model: Any?) {
        if (model is PromptModelEntity) {
            try {
                val action =
                    ModelStoreFragmentDirections.storeToDetails(
                        viewModel.sourceScreen
                            ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value."),
                        model,
                        viewModel.multiSelectEnabled, "community_details"
                    )
                findNavController().navigate(action)
            } catch (e: Exception) {

                // Fall back to the alternative details action when the first one can't be navigated
                try {
                    val action =
                        NavGraphDirections.globalToDetails(
                            viewModel.sourceScreen
                                ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value."),
                            model,
                            viewModel.multiSelectEnabled, "community_details"
                        )
                    findNavController().navigate(action)
                } catch (e: Exception) {

                }
                Log.d("noti-redirection", e.toString())
            }
        }
    }

    /**
     * true shows only the community search list and hides the grid, filters and sort bar, leaving
     * the empty-feed wrapper as it is. false restores the store views, hides the wrapper and sets
     * publishedModelsLiveData to null, which its observer receives.
     */
    fun setContentVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.rvAllModel.hide()
            binding.rvModelFilters.hide()
            binding.rvCommunitySearch.show()
            binding.llSortingOptions.hide()
        } else {
            binding.wrapperEmptyFeed.root.hide()
            binding.llSortingOptions.show()
            binding.rvAllModel.show()
            binding.rvModelFilters.show()
            binding.rvCommunitySearch.hide()
            binding.wrapperEmptyFeed.root.hide()
            viewModel.publishedModelsLiveData.value = null
        }
    }
}
