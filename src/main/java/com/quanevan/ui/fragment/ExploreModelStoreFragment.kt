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
import adapters.PromptModelAdapter
import adapters.PromptModelSelectListener
import app.databinding.BaseModelFeedBinding
import fragments.BaseModelStoreFragment
import app.navigation.ModelStoreFragmentArgs

/**
 * Store grid with category filters and a sort option. Community search results share the same
 * screen and replace the grid while a search is shown.
 */
class ExploreModelStoreFragment : BaseModelStoreFragment<BaseModelFeedBinding, ModelStoreFragmentViewModel>(),
    BaseActivity.BottomNavTabReselectedListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_explore_model_store
    }

    private lateinit var filterAdapter: CategoryFilterAdapter
    private lateinit var storeAdapter: PromptModelAdapter
    private lateinit var communitySearchAdapter: ModelStoreAdapter

    override fun createViewModel(): BaseViewModel {

        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the parent.
        val viewModel = ViewModelProvider(this)[ModelStoreFragmentViewModel::class.java]

        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments init is never called and the view model keeps its defaults. With
        // arguments it runs again on every onCreate, including recreation.
        arguments?.let {
            val args = ModelStoreFragmentArgs.fromBundle(it)
            viewModel.init(args.sourcescreen, args.isBlendModeOn)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSortOption.text = viewModel.selectedSortOption?.optionName

        binding.tvSortOption.setOnClickListener {
            showPopup(
                "SORTING_OPTIONS",
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
                "Sort by",
            )
        }

        val title = binding.tvTitle

        // The title is hidden when opened from the explore screen and shown for every other
        // source.
        if (viewModel.sourceScreen == SourceScreen.EXPLORE_SCREEN) {
            title.hide()
        } else {
            title.show()
        }


        binding.srlModels.isEnabled = false

//        setup community search adapter
        communitySearchAdapter =
            ModelStoreAdapter(
                viewModel.isMultisectionActive,
                viewModel.selectedModels,
                ArrayList(),
                viewModel.metaDataMap,
                PromptModelSelectListener {
                    viewModel.handleSelectModel(it)
                }
            )

        binding.rvCommunitySearch.adapter = communitySearchAdapter

        parentFragmentManager.setFragmentResultListener("COMMUNITY_SEARCH", this) { _, result ->
            val searchInput = result.getString("SEARCH_QUERY") ?: ""
            viewModel.communitySearchModels(searchInput)
            // An empty query still runs the search and also switches to the community search list.
            if (searchInput.isEmpty()) {
                setContentVisible(true)
            }
        }

        // setContentVisible(false) sets this value back to null, which fires this observer again.
        // The null check stops that second pass.
        viewModel.publishedModelsLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                setContentVisible(false)
                if (result.isEmpty()) {
                    // Must come after setContentVisible(false), which hides the empty wrapper.
                    binding.wrapperEmptyFeed.root.show()
                    binding.tvEmptyMessage.text =
                        StoreDisplayMessage.MESSAGE_EMPTY.displayMessage
                } else {
                    binding.wrapperEmptyFeed.root.hide()
                }
            }
        }

        filterAdapter = CategoryFilterAdapter(ArrayList(), ModelStoreCategoriesListener {
            viewModel.filterModelsByCategory(it)

            // Posted on the main looper 1000 ms later rather than immediately, so the scroll
            // happens after the filter call has returned.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rvAllModel.scrollToPosition(0)
            }, 1000)
        }, false)
        binding.rvModelFilters.adapter = filterAdapter

        storeAdapter =
            PromptModelAdapter(
                viewModel.isMultisectionActive,
                viewModel.selectedModels,
                ArrayList(),
                viewModel.metaDataMap,
                ModelItemClickListener {
                    viewModel.handleClickModel(it)
                },
                true,
                viewModel.currentUserLiveData.value,
            )

        binding.rvAllModel.adapter = storeAdapter
        binding.srlModels.disable()

        val gridLayoutManager = binding.rvAllModel.layoutManager as GridLayoutManager
        binding.rvAllModel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads more once the last item is visible. With 20 items that means position 19.
                // It fires on every scroll event while the end stays visible.
                if (gridLayoutManager.findLastVisibleItemPosition() == gridLayoutManager.itemCount - 1) {
                    viewModel.loadMoreModels()
                }
            }
        })

        viewModel.profileManager.liveData.observe(viewLifecycleOwner) {
            // True unless the current destination is newModelRequestFragment.
            val shouldSetContentToNone =
                findNavController().currentDestination?.id != R.id.newModelRequestFragment
            when (it) {
                is UserInfoState.SignIn -> navigateToAuthScreen(shouldSetContentToNone)
                is UserInfoState.SignOut -> navigateToAuthScreen(shouldSetContentToNone)
                is UserInfoState.OnError -> {
                    Toast.makeText(requireContext(), "Error Occurred", Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }

        viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            // A null or empty list is ignored, so the previous filters stay.
            if (!it.isNullOrEmpty()) {
                filterAdapter.updateList(it)
            }
        }

        viewModel.modelsLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // An empty list shows the grid layout with the empty message on top. The show must
                // follow setContentVisible(false), which hides the wrapper.
                if (it.isEmpty()) {
                    setContentVisible(false)
                    binding.tvEmptyMessage.text = StoreDisplayMessage.MESSAGE_EMPTY.displayMessage
                    binding.wrapperEmptyFeed.root.show()

                } else {
                    setContentVisible(true)
                    binding.wrapperEmptyFeed.root.hide()
                    // Later pages are appended. Page 1 replaces the list and scrolls back to the
                    // top.
                    if (viewModel.currentPage > 1) {
                        storeAdapter.appendList(it)
                    } else {
                        storeAdapter.submitList(it)
                        binding.rvAllModel.scrollToPosition(0)
                    }
                }

            }


        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                communitySearchAdapter.addLoader(true)
            } else {
                communitySearchAdapter.removeLoader()
                // The end-of-pages flag is only refreshed when loading finishes.
                val endOfPage = viewModel.isEndOfPages()
                communitySearchAdapter.isEndOfPage = endOfPage
            }
        }

        viewModel.currentUserLiveData.observe(viewLifecycleOwner) {
            // Sends the user as a payload, so only item 0 rebinds.
            storeAdapter.notifyItemChanged(0, it)
            communitySearchAdapter.notifyItemChanged(0, it)
        }


        parentFragmentManager.setFragmentResultListener(
            "SEARCH_QUERY",
            this
        ) { _, result ->
            val sortingOption = result.getString("SORT_OPTION")
        }

        parentFragmentManager.setFragmentResultListener(
            "MODEL_STORE_CHOOSER", this
        ) { _, request ->
            binding.tvTitle.setTextWithMarkdown(request.getString("dialogue").orEmpty())
        }


    }

    override fun onTabReselected() {
    }

    /**
     * Only a PromptModelEntity navigates. The second action is tried if the first throws. A null
     * source screen makes both throw, and a failure of the second is swallowed. Only the first
     * exception is logged.
     */
    private fun navigateToModelDetails(model: Any?) {
        if (model is PromptModelEntity) {
            try {
                val action =
                    ExploreModelStoreFragmentDirections.actionStoreToDetails(
                        viewModel.sourceScreen
                            ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value."),
                        model,
                        viewModel.isMultisectionActive
                    ).setEventPath("community_details")
                findNavController().navigate(action)
            } catch (e: Exception) {

                // Fall back to the alternative details action when the first one can't be navigated
                try {
                    val action =
                        ExploreModelStoreFragmentDirections.actionModelStoreToDetails(
                            viewModel.sourceScreen
                                ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value."),
                            model,
                            viewModel.isMultisectionActive
                        ).setEventPath("community_details")
                    findNavController().navigate(action)
                } catch (e: Exception) {

                }
                Log.d("noti-redirection", e.toString())
            }
        }
    }

    /**
     * True shows the community search list and hides the grid, filters and sorting. False restores
     * them and clears publishedModelsLiveData.
     */
    private fun setContentVisible(isVisible: Boolean) {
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
