/*
 * Shows the model store: a grid of prompt models filtered by category and loaded a page at a time,
 * plus a community search list that replaces the grid while search results are on screen. From it
 * the user picks one model or several, up to a limit, and the choice goes back to the calling
 * screen. onCreate hands the navigation arguments to the view model. onViewCreated then builds
 * both adapters, the click handlers and the LiveData observers, and registers listeners for
 * results sent back by the search and chooser screens. Those results go to onModelClicked,
 * redirectToCommunityDetails or a community search. The view model's selectedModels map holds the
 * choices: onModelClicked changes it, both adapters receive it, and
 * handleModelSelectionConfirmation reads it. viewModel.sourceScreen decides which toolbar, label
 * and button views are shown.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.CategoryFilterAdapter as CategoryAdapter
import app.ui.adapters.ModelStoreAdapter
import app.ui.adapters.ModelStoreCardAdapter as PromptModelAdapter
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel
import com.quanevan.utils.SearchType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.disableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.navigation.ModelStoreClickHandler
import app.navigation.ModelStoreFragmentArgs
import app.navigation.InjectableModelStoreFragment
import app.navigation.ModelStoreFragmentDirections
import app.navigation.NavGraphDirections
import app.navigation.CommunitySearchItemClickListener
import app.navigation.AllModelsItemClickListener
import app.navigation.ModelStoreFilterListener
import app.databinding.ModelBrowseBinding

/**
 * Binds the injectable base to this screen's view binding and view model types.
 */
typealias ModelStoreFragmentBase = InjectableModelStoreFragment<ModelBrowseBinding, ModelStoreFragmentViewModel>

/**
 * Screen controller for the model store. It also listens for reselection of its bottom navigation
 * tab, which currently does nothing.
 */
class ModelStoreFragment : ModelStoreFragmentBase(), BaseActivity.BottomNavTabReselectedListener {
    lateinit var filterAdapter: CategoryAdapter
    lateinit var storeAdapter: PromptModelAdapter
    lateinit var communitySearchAdapter: ModelStoreAdapter

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Static accessors that let helper classes outside this fragment reach its view model and
         * binding; all three view model accessors return the same fragment.viewModel.
         */
        @JvmStatic
        fun viewModelOf(fragment: ModelStoreFragment): ModelStoreFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun getViewModel(fragment: ModelStoreFragment): ModelStoreFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun getModelStoreViewModel(fragment: ModelStoreFragment): ModelStoreFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: ModelStoreFragment): ModelBrowseBinding = fragment.binding

        /**
         * Opens the details screen only when model is a PromptModelEntity; any other value,
         * including null, does nothing. The store's own action is tried first. If it throws, for
         * example because the current destination has no such action, the graph-wide action is
         * tried with the same arguments, and the first failure is logged either way.
         */
        @JvmStatic
        fun redirectToCommunityDetails(fragment: ModelStoreFragment, model: Any?) {
            if (model is PromptModelEntity) {
                try {
                    fragment.findNavController().navigate(
                        ModelStoreFragmentDirections.storeToDetails(
                            fragment.viewModel.sourceScreen, model, fragment.viewModel.multiSelectEnabled, "community_details"
                        )
                    )
                } catch (e: Exception) {
                    // Fall back to the graph-wide details action
                    try {
                        fragment.findNavController().navigate(
                            NavGraphDirections.globalToDetails(
                                fragment.viewModel.sourceScreen, model, fragment.viewModel.multiSelectEnabled, "community_details"
                            )
                        )
                    } catch (e1: Exception) {
                    }
                    Log.d("noti-redirection", e.toString())
                }
            }
        }

        @JvmStatic
        fun showSelectedModel(fragment: ModelStoreFragment, modelName: String?) {
            // The label shows the name exactly as passed, so a null name appears as the text
            // "null".
            fragment.binding.tvSelectedModel.text = "Selected Model: $modelName"
        }


    }

    // Passes the text currently in the search field to the search screen as the starting query. A
    // failed navigation is ignored.
    fun openModelSearch() {
        try {
            findNavController().navigate(
                ModelStoreFragmentDirections.storeToSearch(
                    SourceScreen.MODEL_STORE, binding.tvSearch.text.toString(), SearchType.MODEL
                )
            )
        } catch (e: Exception) {
        }
    }

    // Toggles one model in or out of the selection, then redraws the button bar and the title
    // count to match. It is reached from taps on the adapters and from the search and chooser
    // results, where position is null.
    fun onModelClicked(model: PromptModelEntity, position: Int?) {
        // The selection map is keyed by the custom model id and falls back to modelId, so the
        // limit check and the toggle look up the same key.
        val customModelId = model.customModelId ?: model.modelId
        val announcements = viewModel.announcementManager.announcements
        val maxSelection = announcements?.modelListWrapper?.maxMultiSelection ?: 5

        // Worked example: with a limit of 5 and 5 already chosen, tapping a sixth model shows the
        // toast, but tapping one of the five passes and toggles it off. With no announcement data
        // the limit is the five that the toast names.
        if (viewModel.selectedModels.size >= maxSelection && !viewModel.selectedModels.contains(customModelId)) {
            showToast(getString(R.string.you_can_select_five_models))
            return
        }
        viewModel.toggleModelSelection(model, position)
        // Once the last model is deselected, the button bar hides and the title drops to a count
        // of zero.
        if (viewModel.selectedModels.isEmpty()) {
            binding.llButtons.hideView()
            binding.tvModelStoreTitle.text = getString(R.string.model_selected, 0)
        } else {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            binding.tvButtonText.text = resources.getQuantityString(
                R.plurals.plural_model_selected,
                viewModel.selectedModels.size, viewModel.selectedModels.size
            )
            binding.tvCancel.text = "Cancel"
            // The explore screen never shows the confirm buttons, even with models chosen.
            if (viewModel.sourceScreen != SourceScreen.EXPLORE_SCREEN) binding.llButtons.showView()
            binding.tvModelStoreTitle.text =
                getString(R.string.model_selected, viewModel.selectedModels.size)
        }

    }


    // Swaps between the category grid and the community search list. Turning search off also
    // clears the query text and sets publishedModelsLiveData to null. Its observer ignores null,
    // so the old results are not shown again.
    fun setSearchMode(isSearchMode: Boolean) {
        if (isSearchMode) {
            binding.rvAllModel.hideView()
            binding.rvModelFilters.hideView()
            binding.rvCommunitySearch.showView()
            binding.clToolBar.hideView()
            binding.lltopSearchCommunity.showView()
            binding.tvSelectedModel.hideView()
            binding.llSortingOptions.hideView()
        } else {
            binding.lltopSearchCommunity.hideView()
            binding.wrapperEmptyFeed.root.hideView()
            binding.llSortingOptions.showView()
            // Leaving search mode restores the button bar, toolbar and selected-model label,
            // except on the explore screen, which keeps them hidden.
            if (viewModel.sourceScreen != SourceScreen.EXPLORE_SCREEN) binding.llButtons.showView()
            binding.tvSearch.hideView()
            binding.rvAllModel.showView()
            binding.rvModelFilters.showView()
            binding.rvCommunitySearch.hideView()
            binding.tvSearch.setText("")
            if (viewModel.sourceScreen != SourceScreen.EXPLORE_SCREEN) {
                binding.clToolBar.showView()
                binding.tvSelectedModel.showView()
            }
            binding.wrapperEmptyFeed.root.hideView()
            viewModel.publishedModelsLiveData.value = null
        }
    }

    // Wires the whole screen. The adapters must be created here, before the observers that fill
    // them are registered, because the lateinit adapters are used inside those observers.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sort label shows the name of the current sort option; tapping it opens the sort
        // sheet.
        binding.tvCommentItHere.text =
            viewModel.selectedSortOption?.optionName
        binding.tvCommentItHere.setOnClickListener {
            showModelStoreSortPopup(binding.tvCommentItHere)
        }

        // The selected-model label is hidden when the store was opened from the prompt editor or
        // the explore screen.
        if (viewModel.sourceScreen == SourceScreen.EDIT_PROMPT || viewModel.sourceScreen == SourceScreen.EXPLORE_SCREEN) {
            binding.tvSelectedModel.hideView()
        } else {
            binding.tvSelectedModel.showView()
        }
        // In multi-select mode the button bar appears only once something is chosen, and the title
        // shows the count and closes the store when tapped. In single-select mode the bar is
        // always shown, with a fixed "Select" label.
        if (viewModel.multiSelectEnabled) {
            val selectedCount = viewModel.selectedModels.size
            if (selectedCount > 0) binding.llButtons.showView() else binding.llButtons.hideView()
            if (selectedCount > 0) {
                binding.tvButtonText.text = resources.getQuantityString(
                    R.plurals.plural_model_selected,
                    viewModel.selectedModels.size, viewModel.selectedModels.size
                )
                binding.tvCancel.text = "Cancel"
            }
            binding.tvModelStoreTitle.showView()
            binding.tvModelStoreTitle.text =
                getString(R.string.model_selected, selectedCount)
            binding.tvModelStoreTitle.setOnClickListener {
                findNavController().navigateUp()
            }
        } else {
            binding.llButtons.showView()
            binding.tvButtonText.text = "Select"
            binding.tvCancel.text = "Cancel"
        }
        // Confirming in either mode goes through handleModelSelectionConfirmation.
        binding.tvButtonText.setOnClickListener {
            handleModelSelectionConfirmation()
        }
        binding.tvCancel.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.usernameText.apply { if (viewModel.sourceScreen == SourceScreen.EXPLORE_SCREEN) hideView() else showView() }
        // Pull-to-refresh starts disabled; the loading observer below turns it on only while a
        // load is running.
        binding.srlModels.isEnabled = false

        binding.ivProfileImage.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvSearch.setOnClickListener {
            openModelSearch()
        }
        // The selected model's label opens the list of the selected models
        binding.tvSelectedModel.setOnClickListener(ModelStoreClickHandler(this, 1))
        // The search bar toggles search mode; its clear button (ivClearText) empties the query and leaves search mode
        binding.lltopSearchCommunity.setOnClickListener(ModelStoreClickHandler(this, 0))
        binding.avatarImage.setOnClickListener(ModelStoreClickHandler(this, 2))
        viewModel.categoryMap
        viewModel.userTierLevel
        // The search adapter starts with an empty list; the publishedModelsLiveData observer fills
        // it.
        communitySearchAdapter = ModelStoreAdapter(
            viewModel.multiSelectEnabled, viewModel.selectedModels, ArrayList(), viewModel.metaDataMap,
            CommunitySearchItemClickListener(this)
        )
        binding.rvCommunitySearch.adapter = communitySearchAdapter
        binding.usernameText.setOnClickListener {
            openModelSearch()
        }

        // A result that carries a query starts a community search and stops there. Otherwise the
        // CHILD_COMPONENT code chooses between opening details, selecting a model and remixing
        // one.
        setFragmentResultListener("COMMUNITY_SEARCH") { _, result ->
            // The search screen hands back the typed query, which runs as a community search.
            result.getString(ComponentResultKeys.SEARCH_QUERY)?.let { query ->
                binding.tvSearch.text = query
                if (viewModel.sourceScreen != SourceScreen.EXPLORE_SCREEN) setSearchMode(true)
                viewModel.showCommunity()
                viewModel.searchModels(query)
                return@setFragmentResultListener
            }
            when (result.getInt(ComponentResultKeys.CHILD_COMPONENT)) {
                ComponentResultKeys.RESULT_REDIRECT_DETAILS -> {
                    val selectedModel = result.getParcelable<PromptModelEntity>(ComponentResultKeys.PROMPT_MODEL)
                    redirectToCommunityDetails(this, selectedModel)
                }

                ComponentResultKeys.RESULT_MODEL_SELECTION -> {
                    val selectedModel = result.getParcelable<PromptModelEntity>(ComponentResultKeys.PROMPT_MODEL)
                    selectedModel?.let { onModelClicked(it, null) }
                }

                ComponentResultKeys.RESULT_REMIX_MODEL -> {
                    val promptModel = result.getParcelable<PromptModelEntity>(ComponentResultKeys.PROMPT_MODEL)
                    promptModel?.let { model ->
                        val text = model.promptPlaceholderText ?: return@setFragmentResultListener
                        val modelId = model.customModelId ?: return@setFragmentResultListener
                        // The remix values are written to the previous screen's saved state before
                        // navigating up, so that screen can read them when it resumes.
                        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                            set(PromptResultKeys.RESULT_SEARCH_REMIX, true)
                            set(PromptResultKeys.RESULT_KEY_SELECTED_PROMPT, text)
                            set(PromptResultKeys.RESULT_KEY_SELECTED_MODEL, modelId)
                        }
                        findNavController().navigateUp()
                    }
                }
            }
        }
        // A null value means no search is showing, which setSearchMode(false) relies on. Any list,
        // even an empty one, switches the screen to the search layout.
        viewModel.publishedModelsLiveData.observe(viewLifecycleOwner) { models ->
            binding.tvSearch.text = viewModel.searchQuery
            if (models != null) {
                // Outside the explore screen the search layout comes from setSearchMode. The
                // explore screen hides the same views but also keeps the search bar hidden and
                // leaves the buttons alone.
                if (viewModel.sourceScreen != SourceScreen.EXPLORE_SCREEN) {
                    setSearchMode(true)
                } else {
                    binding.rvAllModel.hideView()
                    binding.rvModelFilters.hideView()
                    binding.rvCommunitySearch.showView()
                    binding.clToolBar.hideView()
                    binding.lltopSearchCommunity.hideView()
                    binding.tvSelectedModel.hideView()
                    binding.llSortingOptions.hideView()
                }
                if (models.isNotEmpty()) {
                    binding.wrapperEmptyFeed.root.hideView()
                    if (viewModel.sourceScreen != SourceScreen.EXPLORE_SCREEN) binding.llButtons.showView()
                    // The adapter's list is replaced in place and fully redrawn. The context model
                    // id and the creators map are set first, so every row is drawn with them.
                    communitySearchAdapter.selectedModelId = viewModel.contextModelId
                    communitySearchAdapter.usersById = viewModel.modelsManager.creatorsById
                    communitySearchAdapter.promptModels.clear()
                    communitySearchAdapter.promptModels.addAll(models)
                    communitySearchAdapter.notifyDataSetChanged()
                } else {
                    // With no results the empty-feed view appears, the buttons hide and the list
                    // is cleared.
                    binding.wrapperEmptyFeed.root.showView()
                    binding.llButtons.hideView()
                    communitySearchAdapter.promptModels.clear()
                    communitySearchAdapter.notifyDataSetChanged()
                }
            }
        }

        // The category row starts empty; the categoriesLiveData observer fills it.
        filterAdapter = CategoryAdapter(ArrayList(), ModelStoreFilterListener(this), false)

        binding.rvModelFilters.adapter = filterAdapter

        viewModel.categoryMap
        viewModel.userTierLevel
        // The grid adapter receives the signed-in user as known at this moment. The
        // currentUserLiveData observer below updates it later.
        storeAdapter = PromptModelAdapter(
            viewModel.multiSelectEnabled,
            viewModel.selectedModels,
            ArrayList(),
            viewModel.metaDataMap,
            AllModelsItemClickListener(this),
            true, viewModel.currentUserLiveData.value as UserEntity?
        )
        binding.rvAllModel.adapter = storeAdapter
        binding.ivMenu.setOnClickListener {
            findNavController().navigate(
                ModelStoreFragmentDirections.homeToProfile(
                    SourceScreen.GENERATE
                )
            )
        }
        binding.srlModels.disableView()
        // The cast relies on the layout giving rvAllModel a GridLayoutManager; any other manager
        // would throw here.
        val layoutManager = binding.rvAllModel.layoutManager as GridLayoutManager
        binding.rvAllModel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ask for the next page once the last row comes into view
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    viewModel.loadNextPage()
                }
            }
        })

        // The explore screen hides the toolbar, the label and the buttons after all the setup
        // above, so they stay hidden whatever the earlier branches showed.
        if (viewModel.sourceScreen == SourceScreen.EXPLORE_SCREEN) {
            binding.clToolBar.hideView()
            binding.tvSelectedModel.hideView()
            binding.llButtons.hideView()
        }

        viewModel.profileManager.deepLinkLiveData.observe(viewLifecycleOwner) { username ->
            if (isActivityAttached() && username != null) {
                viewModel.profileManager.clearDeepLink("gfenerAte")
                try {
                    findNavController().navigate(ModelStoreFragmentDirections.storeToProfile(username, SourceScreen.GENERATE))
                } catch (_: Exception) {

                }
            }
        }
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
            categories?.let { cats ->
                filterAdapter.updateCategories(cats)
                // The selected category decides whether the sort label is shown: it is hidden for
                // the "favorited" category. The filter row also scrolls so the selected chip is in
                // view.
                cats.find { it.isSelected }?.let { selected ->
                    binding.tvCommentItHere.apply { if (selected.catId == "favorited") hideView() else showView() }
                    binding.rvModelFilters.scrollToPosition(cats.indexOf(selected))
                }
            }
        }
        viewModel.modelsLiveData.observe(viewLifecycleOwner) { models ->
            binding.srlModels.isRefreshing = false
            if (models != null && models.isNotEmpty()) {
                binding.wrapperEmptyFeed.root.hideView()
                // The buttons are shown on any screen except explore, and then only in
                // single-select mode or once at least one model is chosen.
                if (viewModel.sourceScreen != SourceScreen.EXPLORE_SCREEN && (!viewModel.multiSelectEnabled || viewModel.selectedModels.isNotEmpty())) binding.llButtons.showView()
                storeAdapter.usersById = viewModel.modelsManager.creatorsById
                storeAdapter.setItems(models)
            } else {
                // A null or empty list clears the grid, hides the buttons and shows the empty-feed
                // view.
                storeAdapter.models.clear()
                storeAdapter.notifyDataSetChanged()
                binding.llButtons.hideView()
                binding.wrapperEmptyFeed.root.showView()
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.srlModels.isEnabled = isLoading
            binding.srlModels.isRefreshing = isLoading
        }
        viewModel.currentUserLiveData.observe(viewLifecycleOwner) { user ->
            storeAdapter.user = user
        }
        // Only the first model of the selected blend is labelled. It is looked up by id, with a
        // missing id treated as 0, and nothing changes when the lookup finds no model.
        viewModel.modelsManager.selectedBlendsLiveData.observe(viewLifecycleOwner) { l ->
            if (l != null) {
                val models = l.models
                if (!models.isNullOrEmpty()) {
                    val mId = models[0].modelId ?: 0
                    viewModel.modelsManager.modelsById.get(mId)?.apply {
                        ModelStoreFragment.showSelectedModel(this@ModelStoreFragment, modelBadgeName)
                    }
                }
            }

        }
        // A model chosen on the search screen is toggled exactly as if it had been tapped in the
        // grid.
        setFragmentResultListener("SEARCH_QUERY") { _, result ->
            val model: PromptModelEntity? = result.getParcelable("SELECTED_MODEL")
            model?.let { this.onModelClicked(model, null) }
        }
        // The chooser result handles only opening details and selecting a model; any other code is
        // ignored.
        setFragmentResultListener("MODEL_STORE_CHOOSER") { _, result ->
            when (result.getInt(ComponentResultKeys.CHILD_COMPONENT)) {
                ComponentResultKeys.RESULT_REDIRECT_DETAILS -> {
                    (result.getParcelable<PromptModelEntity>(ComponentResultKeys.PROMPT_MODEL))?.let {
                        redirectToCommunityDetails(this, it)
                    }
                }

                ComponentResultKeys.RESULT_MODEL_SELECTION -> {
                    result.getParcelable<PromptModelEntity>(ComponentResultKeys.PROMPT_MODEL)
                        ?.let {
                            onModelClicked(it, null)
                        }
                }
            }
        }
    }

    override fun onTabReselected() {
    }

    /**
     * Opens the sort options of the current category under the sort label; the choice is applied
     * by ModelStoreFragmentOptionListener.
     */
    private fun showModelStoreSortPopup(anchor: View) {
        // The sheet lists the view model's sort options, and the title "Sort by" is fixed.
        val sheet = BottomSheetOptionsFragment(viewModel.sortOptions, ModelStoreFragmentOptionListener(this), "Sort by")
        sheet.show(childFragmentManager, anchor.javaClass.simpleName)
    }

    /**
     * Confirms the chosen models and closes the store. The prompt editor gets them back as the
     * "MODEL_CHOOSER" result (key "blend_model_list"); every other screen reads the selection of
     * the models manager, so they become that selection. With nothing chosen the store only closes.
     */
    private fun handleModelSelectionConfirmation() {
        // Null entries in the selection map are dropped before the models are handed on.
        val chosen = viewModel.selectedModels.values.filterNotNull()
        if (viewModel.sourceScreen == SourceScreen.EDIT_PROMPT) {
            val result = Bundle()
            // The chosen models are sent as a parcelable list in a fragment result on the parent
            // fragment manager, which the prompt editor listens to.
            result.putParcelableArrayList("blend_model_list", ArrayList(chosen))
            parentFragmentManager.setFragmentResult("MODEL_CHOOSER", result)
        } else if (chosen.isNotEmpty()) {
            // The models are converted with toHomeModels and then stored as the models manager's
            // selection.
            viewModel.modelsManager.setSelectedModels(viewModel.modelsManager.toHomeModels(chosen))
        }
        findNavController().navigateUp()
    }

    // This layout id is what the base class inflates for this screen.
    override fun getLayoutId(): Int = R.layout.fragment_model_store

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is set up from the navigation arguments before onViewCreated reads
        // sourceScreen and multiSelectEnabled. Without arguments, init is not called.
        arguments?.let {
            val args = ModelStoreFragmentArgs.fromBundle(it)
            viewModel.init(args.sourceScreen, args.isBlendModeOn)
        }
    }

    override fun createViewModel(): ModelStoreFragmentViewModel {
        // The view model is scoped to this fragment, so it keeps its selection and lists across
        // configuration changes.
        return ViewModelProvider(this)[ModelStoreFragmentViewModel::class.java]
    }

}
