/*
 * Runs the search screen, taking the source screen, search type and an optional starting query
 * from the navigation arguments into the view model before the view exists. Trending searches are
 * split between a linear list and a flex-wrapped list. Typed text goes through a flow that asks
 * for suggestions. Recent searches and suggestions share one adapter. A search can first record
 * the query as a recent search, then hands the text back to the previous screen as a fragment
 * result and navigates up. onCreate must set sourceScreen and searchType before onViewCreated
 * reads them for trending visibility and result routing.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.UserSearchAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.base.BaseFragment
import app.navigation.HiltSearchFragmentBase
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.SearchFragmentViewModel
import com.quanevan.utils.RecyclerView_ViewTypes
import com.quanevan.utils.SearchResultType
import com.quanevan.utils.SearchType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ViewType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchBindingBase as FragmentSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.navigation.SearchClickHandler
import app.navigation.SearchEditorActionListener
import app.navigation.SearchFragmentArgs
import app.navigation.SearchTextWatcher
import app.navigation.SearchToProfileArgs
import app.navigation.ViewClickDispatcher
import app.listeners.ItemClickListener
import app.ui.adapters.TrendingSearchAdapter as SearchConstants

@AndroidEntryPoint
class SearchFragment : HiltSearchFragmentBase<FragmentSearchBinding, SearchFragmentViewModel>(), ItemClickListener {

    /**
     * Assigned in onViewCreated after the query collector is launched; that collector cannot reach
     * updateResults before then, because the flow's initial empty string is filtered out.
     */
    lateinit var globalSearchAdapter: UserSearchAdapter

    override fun getLayoutId(): Int
        = R.layout.fragment_search

    override fun createViewModel(): SearchFragmentViewModel {
        return ViewModelProvider(this)[SearchFragmentViewModel::class.java]
    }

    /**
     * Any exception thrown while the view model handles the click is swallowed, so a failing click
     * leaves the screen unchanged.
     */
    override fun onItemClick(actionId: Int?, model: Any, view: Any?) {
        try {
            viewModel.onItemClick(actionId, model, view)
        } catch (_: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, sourceScreen and searchType keep the view model's own values and
        // reloadUsers is not called from here.
        val args = arguments
        if (args != null) {

            val searchArgs = SearchFragmentArgs.fromBundle(args)

            viewModel.sourceScreen = searchArgs.sourceScreen
            val searchQuery = searchArgs.searchQuery
            if (searchQuery != null) {
                // postValue delivers the query later on the main thread, so the messageLiveData
                // observer in onViewCreated fills the text box once the binding exists.
                viewModel.messageLiveData.postValue(searchQuery)
                if (searchQuery.isNotEmpty()) {
                    viewModel.getUserSuggestions(searchQuery)
                }
            }
            viewModel.searchType = searchArgs.searchType

            // The flag lives on the view model, so a recreated fragment that gets the same view
            // model does not reload users a second time.
            if (viewModel.isFirstLoad) {
                viewModel.isFirstLoad = false
                viewModel.reloadUsers()
            }
        }
    }

    fun updateTrendingVisibility() {

        // Trending shows only for creation searches that did not start from MY_CREATIONS and only
        // while the box is empty. From EXPLORE with searchType CREATION and no text it shows;
        // typing one character hides it.
        val shouldShowTrending =
            if (!(viewModel.sourceScreen == SourceScreen.MY_CREATIONS) && viewModel.searchType == SearchType.CREATION) {
                binding.etSearch.text.isNullOrEmpty()
            } else {
                false
            }

        if (shouldShowTrending) {
            binding.groupTrendingSearch.showView()
        } else {
            binding.groupTrendingSearch.hideView()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //-------- UI init ----------
        binding.ivClearText.setOnClickListener(SearchClickHandler(this, 0))

        val mostSearchedTopList = viewModel.announcementManager.getTrendingSearches()

        // Trending entries go three to the linear list and the rest to the flex list. With 5
        // entries, indices 0–2 go linear and 3–4 go flex. With 3 or fewer, all go linear and the
        // flex list gets an empty list.
        val firstHalf = if (mostSearchedTopList.size > 3) viewModel.announcementManager.getTrendingSearches()
            .subList(0, 3) else mostSearchedTopList
        val secondHalf =
            if (mostSearchedTopList.size > 3) viewModel.announcementManager.getTrendingSearches()
                .subList(3, mostSearchedTopList.size) else ArrayList()

        binding.rvTrendingLinear.adapter = SearchConstants(
            firstHalf, viewModel, ViewType.TRENDING_LINEAR
        )

        // The flex list is nullable in the binding; when it is absent, entries from the fourth on
        // are not shown anywhere.
        binding.rvTrendingFlex?.apply {
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            adapter = SearchConstants(
                secondHalf, viewModel, ViewType.TRENDING_FLEX
            )
        }


        // Runs after both adapters are set and relies on sourceScreen and searchType already being
        // set in onCreate.
        updateTrendingVisibility()

        binding.ivSearch?.setOnClickListener(SearchClickHandler(this, 0))

        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

        binding.tvCancel.setOnClickListener(ViewClickDispatcher(this, 29))

        val searchComponent = binding.etSearch
        // Empty text never passes the filter, and repeats of the same text are dropped.
        // flatMapLatest cancels the previous suggestion flow whenever new text arrives. Text of
        // 1–2 characters reloads users and emits a false pair, which the collector ignores. From 3
        // characters on, the view model's suggestion flow is used. Typing "ab" reloads; "abc"
        // fetches suggestions.
        viewLifecycleOwner.lifecycleScope.launch {
            val query = MutableStateFlow("")
            searchComponent.addTextChangedListener(SearchTextWatcher(this@SearchFragment, query))


            @OptIn(ExperimentalCoroutinesApi::class) val queryResult =
                query.asStateFlow().filter { it.isNotEmpty() }.distinctUntilChanged()
                    .flatMapLatest { queryKeyword ->
                        if (queryKeyword.isNotEmpty() && queryKeyword.length > 2) {
                            viewModel.getUserSuggestions(queryKeyword)
                        } else {
                            viewModel.reloadUsers()
                            MutableStateFlow(Pair(false, emptyList<UserEntity>()))
                        }
                    }
                    .flowOn(Dispatchers.Main)

            // Only pairs whose first value is true reach updateResults. Their second value is cast
            // to a user list.
            @Suppress("UNCHECKED_CAST")
            queryResult.collect { result ->
                if (result.first) {
                    updateResults(
                        result.second as List<UserEntity>, SearchResultType.SUGGESTIONS
                    )
                }
            }
        }

        globalSearchAdapter = UserSearchAdapter(ArrayList(), this, SourceScreen.SEARCH)
        binding.rvSearch.adapter = globalSearchAdapter

        // Focusing the box and asking for the soft keyboard opens the keyboard as soon as the
        // screen appears.
        binding.etSearch.requestFocus()

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)

        // Null or empty messages are ignored. Otherwise the text is set and the cursor is moved to
        // its end so typing continues after the prefilled query.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isNotEmpty()) {
                    binding.etSearch.setText(it)
                }
                if (it.isNotEmpty()) {
                    binding.etSearch.setSelection(it.length)
                }
            }
        }

        // Setting a title runs performSearch(false), which records no recent search and goes
        // straight to returning the result and navigating up.
        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.etSearch.setText(it)
                performSearch(false)
            }
        }

        // selectedUserId is read when the event fires, not when the observer is registered.
        // Navigation errors are swallowed so the screen stays put.
        viewModel.usernameEvent.observe(viewLifecycleOwner) {
            try {
                val directions = SearchToProfileArgs()
                directions.arguments["userid"] = viewModel.selectedUserId
                directions.arguments["username"] = it
                directions.arguments["SOURCE_SCREEN"] = SourceScreen.SEARCH
                findNavController().navigate(directions)
            } catch (_: Exception) {
            }
        }

        viewModel.usersLiveData.observe(viewLifecycleOwner) {
            updateResults(it, SearchResultType.RECENT_SEARCHES)
        }
    }


    /** Runs the search for the typed text (the search button's name for it). */
    fun showSearchView(isBackNavigation: Boolean) = performSearch(isBackNavigation)

    /**
     * With isBackNavigation true and non-blank text, the query is stored as a NO_SEARCH entry
     * keyed by its trimmed text. Before the routing, the entry is moved to the front of
     * searchedList and saved. Searching "cat" twice leaves one "cat" entry at index 0.
     */
    fun performSearch(isBackNavigation: Boolean) {

        if (isBackNavigation) {
            val isText = binding.etSearch.text?.trim().toString().isNotEmpty()
            if (isText) {
                val searchquery = binding.etSearch.text.toString()
                val user = UserEntity().apply {
                    viewType = RecyclerView_ViewTypes.NO_SEARCH.value
                    userId = searchquery.trim()
                    viewTypeTittle = searchquery.trim()
                }
                // Matching uses the trimmed userId, with null treated as empty on both sides, so "
                // cat " and "cat" count as the same entry.
                val index = viewModel.searchedList.indexOfFirst { (it.userId ?: "") == (user.userId ?: "") }
                var found = true
                if (index == -1) {
                    found = false
                }
                if (!(found && viewModel.searchedList.size <= index)) {
                    if (found) {
                        viewModel.searchedList.removeAt(index)
                    }

                    // Tier level and plan name are copied only when a subscription option's id
                    // equals the new entry's subscriptiontTypeId.
                    val subscription = viewModel.announcementManager.subscriptionOptions.find { subscription ->
                        subscription.id == user.subscriptiontTypeId
                    }

                    if (subscription != null) {
                        user.tierLevel = subscription.tierLevel
                        user.planName = subscription.displayName
                    }
                    viewModel.searchedList.add(0, user)
                }
                viewModel.saveRecentSearch()
            }
        }

        // Model store searches return the untrimmed text under request key COMMUNITY_SEARCH and
        // bundle key communitySearch. Every other source uses one key for both.
        if (viewModel.sourceScreen == SourceScreen.MODEL_STORE) {
            val bundle = Bundle().apply {
                putString("communitySearch", binding.etSearch.text.toString())
            }
            parentFragmentManager.setFragmentResult("COMMUNITY_SEARCH", bundle)
            findNavController().navigateUp()
        } else {
            try {
                val searchQuery = binding.etSearch.text.toString()

                val bundle = Bundle()

                // Explore searches also post the query to exploreManager, in addition to the
                // fragment result.
                val key = if (viewModel.sourceScreen == SourceScreen.EXPLORE) {
                    viewModel.exploreManager.searchQuery.postValue(searchQuery)
                    "SEARCH_QUERY"
                } else {
                    "SEARCH_QUERY_MYCREATIONS"
                }
                bundle.putString(key, searchQuery)
                parentFragmentManager.setFragmentResult(key, bundle)
                findNavController().navigateUp()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Recent searches replace the adapter contents or show the empty message. Suggestions are
     * capped and then followed by the stored recent searches. Empty suggestions only show the
     * label and hide trending, leaving the adapter's previous contents in place.
     */
    private fun updateResults(list: List<UserEntity>?, type: SearchResultType) {
        when (type) {
            SearchResultType.RECENT_SEARCHES -> {
                if (!list.isNullOrEmpty()) {
                    binding.noRecentSearchItem.hideView()
                    binding.rvSearch.showView()
                    // map is used only for its side effect of flagging each item as a recent
                    // search.
                    list.map { it.isInRecentSearchSuggestions = true }
                    globalSearchAdapter.searchResultType = SearchResultType.RECENT_SEARCHES
                    globalSearchAdapter.updateUsers(list)
                    binding.tvLabelResults.text = getString(R.string.recent_searches)
                    binding.tvLabelResults.showView()
                } else {
                    binding.tvLabelResults.text = getString(R.string.recent_searches)
                    binding.tvLabelResults.showView()
                    binding.rvSearch.hideView()
                    binding.noRecentSearchItem.text = getString(R.string.no_recently_searched_item)
                    binding.noRecentSearchItem.showView()
                }
            }

            SearchResultType.SUGGESTIONS -> {
                globalSearchAdapter.searchResultType = SearchResultType.SUGGESTIONS
                if (!list.isNullOrEmpty()) {
                    binding.noRecentSearchItem.hideView()
                    binding.groupTrendingSearch.hideView()
                    binding.rvSearch.showView()
                    list.map { it.isInRecentSearchSuggestions = false }
                    val updatedList = ArrayList(
                        if (list.size > 7) {
                            list.subList(0, 6)
                        } else {
                            list
                        }
                    )
                    // The cast does not copy, so inserting the header below changes the list
                    // object that recentSearch returned.
                    @Suppress("UNCHECKED_CAST")
                    val recentSearch: ArrayList<UserEntity> =
                        if (viewModel.prefSettingsManager.recentSearch?.isNotEmpty() == true) {
                            viewModel.prefSettingsManager.recentSearch as ArrayList<UserEntity>
                        } else {
                            ArrayList<UserEntity>()
                        }
                    // Called before the header entry is inserted, so only the stored users are
                    // passed.
                    viewModel.announcementManager.updateUserEntities(recentSearch)
                    if (recentSearch.isNotEmpty()) {
                        // A header item with viewType 1 is put first so the adapter can label the
                        // recent searches that follow the suggestions.
                        UserEntity().apply {
                            viewType = 1
                            this.viewTypeTittle = "Recently Searched"
                            recentSearch.add(0, this)
                        }
                    }
                    if (recentSearch.isNotEmpty()) updatedList.addAll(recentSearch)
                    globalSearchAdapter.updateUsers(updatedList)
                    binding.tvLabelResults.hideView()
                } else {
                    binding.tvLabelResults.showView()
                    binding.groupTrendingSearch.hideView()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Gives code outside the class read access to the fragment's binding.
     */
    companion object {
        @JvmStatic
        fun getBinding(fragment: SearchFragment): FragmentSearchBinding = fragment.binding
    }
}
