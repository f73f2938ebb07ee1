/*
 * Shows a paged grid of published custom models for a username or query, using a
 * PublishedCustomModelsVM owned by the parent fragment, so every page hosted there shares one view
 * model and its data. onCreate reads the source screen, query and API source from the arguments
 * and starts the first load only once per shared view model. onViewCreated then attaches a
 * display-only adapter, asks for more models at the end of the list and observes the models,
 * loading and selected-user LiveData. Each new models list registers its creators' ids with the
 * view model before it replaces the adapter contents.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.PublishedCustomModelAPISource
import com.quanevan.ui.viewModels.PublishedCustomModelsVM
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hide
import com.quanevan.utils.show
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.ModelItemClickListener
import app.ui.adapters.ModelStoreCardAdapter as PromptModelAdapter
import app.listeners.ItemClickListener
import app.databinding.ScrollableListBinding
import com.quanevan.base.BaseFragment
import app.textview.AppHelpers

@AndroidEntryPoint
class PublishedCustomModelsFragment : BaseFragment<ScrollableListBinding, PublishedCustomModelsVM>(),
    BaseActivity.BottomNavTabReselectedListener {

    override fun getLayoutId() = R.layout.fragment_published_custom_models

    lateinit var storeAdapter: PromptModelAdapter
    private lateinit var popupWindow: PopupWindow

    private var bundle: Bundle? = null
    // The pager hands the page its arguments under this name as well.
    var argsBundle: Bundle?
        get() = bundle
        set(value) { bundle = value }

    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    override fun createViewModel(): PublishedCustomModelsVM {
        return ViewModelProvider(requireParentFragment())[PublishedCustomModelsVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundle = arguments
        // A missing or wrongly typed value becomes null through as?, and a missing username
        // becomes an empty query.
        val sourceScreen = bundle?.getSerializable("source_screen") as? SourceScreen
        val searchQuery = bundle?.getString("extras_username") ?: ""
        val source =
            bundle?.getSerializable("extras_published_custom_model_api_source") as? PublishedCustomModelAPISource

        // The view model is shared with the parent, so only the first creation sets it up and loads
        if (viewModel.isInitialLoad) {
            viewModel.isInitialLoad = false
            // A null source screen keeps the value already on the shared view model rather than
            // clearing it.
            viewModel.sourceScreen = sourceScreen ?: viewModel.sourceScreen
            viewModel.searchQuery = searchQuery
            viewModel.source = source
            viewModel.loadPublishedModels(viewModel.searchQuery, true)
        }


    }


    /**
     * Clearing after super discards whatever the base class wrote to outState, so this fragment
     * gets none of it back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks do nothing, multi-select is off and no selection or metadata is passed; the user
        // is read once and may be null.
        storeAdapter =
            PromptModelAdapter(
                false,
                mapOf(),
                ArrayList(),
                null,
                ItemClickListener { _, _, _ ->
                },
                false,
                viewModel.profileManager.userLiveData.value
            )

        binding.recyclerList.adapter = storeAdapter


        val spanCount = if (AppHelpers.isPortraitMode()) 2 else 3
        val gridLayoutManager = GridLayoutManager(binding.recyclerList.context, spanCount)
        // Paging uses the manager set in the layout, and the cast throws if that is not a
        // GridLayoutManager.
        val layoutManager = binding.recyclerList.layoutManager as GridLayoutManager
        binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Position 19 of 20 on screen asks for more models, and it asks again on every
                // scroll callback at the end. An empty list compares -1 with -1, so it also asks.
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    viewModel.getPublishedCustomModels()
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener {
        }

        // Each model with a non-null creatorId sends an AddUserId event; map is used only for
        // these side effects.
        viewModel.modelsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                it.map { promptModelEntity ->
                    promptModelEntity.let { customModelMetadata ->
                        customModelMetadata.creatorId?.let { owner ->

                            viewModel.handleEvent(
                                PublishedCustomModelsVM.Event.AddUserId(
                                    owner
                                )
                            )
                        }
                    }
                }
            }
            // Both branches replace the adapter items with the whole list. Only page 1 or below
            // also scrolls back to the top, so later pages keep the scroll position. Later pages
            // also log each known creator and that creator's models.
            if (viewModel.currentPage > 1) {
                storeAdapter.setItems(it)

                viewModel.getCreatorsList().map { creator ->
                    Log.d("creator@list", "${creator.userId}")

                    val tags =
                        it.listIterator().asSequence().filter { element -> element.creatorId == creator.userId }
                    Log.d("mycreator@tags", tags.toString())
                }


            } else {
                storeAdapter.setItems(it)
                binding.recyclerList.scrollToPosition(0)
            }
        }

        // A null value leaves the spinner as it is; true shows it and false hides it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it != null) {

                if (it == true) {
                    showCustomModelsLoader(true)
                } else {
                    showCustomModelsLoader(false)
                }
            }
        }

        // With no selected user, the status text shows the no-models message; otherwise it is
        // hidden.
        viewModel.selectedUserLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.statusText.text = getString(R.string.no_models_for_explore_tab)
                binding.statusText.show()
            } else {
                binding.statusText.hide()
            }
        }

        viewModel.userLiveData.observe(viewLifecycleOwner) {
        }
        viewModel.creatorsLiveData.observe(viewLifecycleOwner) {
        }

        viewModel.profileManager.userLiveData.observe(viewLifecycleOwner) {
        }


        // The popup takes focus. Its content is measured with no size limits, so its measured size
        // is known before it is shown. It spans the full width with no background.
        popupWindow = PopupWindow(context)
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener {
        }

        val popupViewFollow: View = LayoutInflater.from(binding.root.context)
            .inflate(R.layout.layout_model_information_published_model, null)
        popupViewFollow.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED,
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED,
            )
        )

        popupWindow.contentView = popupViewFollow
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.setBackgroundDrawable(null)
    }

    override fun onTabReselected() {
    }

    // The pull-to-refresh spinner doubles as the loader of the models list.
    private fun showCustomModelsLoader(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }

    /**
     * Static accessors expose the shared view model and the binding to code that holds only the
     * fragment.
     */
    companion object {
        const val INITIAL_POSITION = 0

        @JvmStatic
        fun getViewModel(fragment: PublishedCustomModelsFragment): PublishedCustomModelsVM = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: PublishedCustomModelsFragment): ScrollableListBinding = fragment.binding
    }
}
