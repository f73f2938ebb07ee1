/*
 * Shows one page of prompt models as a paged grid inside a parent fragment, and lets the user
 * sort, open or select them. onCreate reads the arguments into ModelsViewModel, builds the sort
 * options and starts the first load. onViewCreated then builds the grid and adapter and subscribes
 * to LiveData that resubmits or redraws the rows. Taps go to the details screen, to the parent
 * ModelStoreFragment or to the purchase screen, depending on the source screen, the user's tier
 * and the paywall flag. Selection state is held in ModelStoreViewModel, which is scoped to the
 * parent fragment so sibling pages share it. A separate popup lists a model's incompatible models
 * next to the tapped view.
 */
package com.quanevan.ui.fragment

import R2.ModelStoreAdapter
import S2.ModelDetailsArgs
import S2.ModelDetailsFallbackArgs
import S2.ModelsHostFragment
import S2.PagingScrollListener
import com.quanevan.base.BaseFragment as ViewModelFragment
import app.textview.AppHelpers as BadgeResources
import app.listeners.OnModelClickListener
import a3.OnModelItemListener
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.billing.PlanPurchaseActivity
import com.quanevan.models.Categories
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.SortListItem
import com.quanevan.ui.viewModels.ModelStoreViewModel
import com.quanevan.ui.viewModels.ModelsViewModel
import com.quanevan.utils.SearchTab
import com.quanevan.utils.SourceScreen
import k6.BundleCompatUtils
import u2.FragmentModelsBinding
import app.databinding.LayoutIncompatibleModelsPopupBinding
import com.quanevan.utils.ViewExtensionsKt as ViewVisibilityUtils

class ModelsFragment : ViewModelFragment<FragmentModelsBinding, ModelsViewModel>(),
    BaseActivity.BottomNavTabReselectedListener, OnModelClickListener, OnModelItemListener {
    /**
     * Created only in setupRecyclerView during onViewCreated; scrollToTop checks isInitialized
     * before using it, while onResume reads it directly.
     */
    lateinit var storeAdapter: ModelStoreAdapter
    lateinit var layoutManagerStore: GridLayoutManager
    /**
     * Scoped to the parent fragment, so selection mode, selected models and error messages are
     * shared with the host and its other pages.
     */
    val storeViewModel: ModelStoreViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.fragment_models

    override fun onModelClick(promptModel: PromptModelEntity?) {
        openModelDetails(promptModel)
    }

    /**
     * Navigates with the first directions class and retries with the fallback class, using
     * identical arguments, if anything in the first attempt throws. An exception in the retry is
     * swallowed, so the tap does nothing. A null sourceScreen throws in both attempts and
     * therefore ends up silent too.
     */
    fun openModelDetails(promptModel: PromptModelEntity?) {
        try {
            val directions = ModelDetailsArgs()
            val argumentMap = directions.argumentMap
            val sourceScreen = viewModel.sourceScreen
                ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")
            argumentMap.put("SOURCE_SCREEN", sourceScreen)
            argumentMap.put("promptModel", promptModel)
            // The blend flag is the view model's isRefreshing, which onCreate fills from the
            // "is_blend_mode" argument.
            argumentMap.put("isInBlendModel", viewModel.isRefreshing)
            argumentMap.put("eventPath", "community_details")
            findNavController().navigate(directions)
        } catch (e: Exception) {
            try {
                val directions = ModelDetailsFallbackArgs()
                val argumentMap = directions.argumentMap
                val sourceScreen = viewModel.sourceScreen
                    ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")
                argumentMap.put("SOURCE_SCREEN", sourceScreen)
                argumentMap.put("promptModel", promptModel)
                argumentMap.put("isInBlendModel", viewModel.isRefreshing)
                argumentMap.put("eventPath", "community_details")
                findNavController().navigate(directions)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onTabReselected() {

    }

    /**
     * Does nothing before the adapter exists. On page 0 it calls the parent host's view pager
     * (only when the parent is a ModelsHostFragment that is added); on any other page it scrolls
     * the list back to position 0.
     */
    fun scrollToTop() {
        if (this::storeAdapter.isInitialized) {
            if (viewModel.currentPage == 0) {
                val parent = parentFragment as? ModelsHostFragment
                if (parent != null && parent.isAdded) {
                    parent.binding.viewPager.c(3, false)
                }
            } else {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * There are three routes. From the explore screen the tap opens details. Otherwise a user with
     * a nonzero tier, or a model without a paywall, is forwarded to the parent, and nothing
     * happens if the parent is not a ModelStoreFragment. Everyone else is sent to
     * PlanPurchaseActivity. A missing user counts as tier 0.
     */
    override fun onModelSelected(model: PromptModelEntity, position: Int?) {
        if (viewModel.sourceScreen == SourceScreen.EXPLORE_SCREEN) {
            openModelDetails(model)
        } else if ((viewModel.profileManager.userLiveData.value?.tierLevel
                ?: 0) != 0 || !model.isPayWalled
        ) {
            (requireParentFragment() as? ModelStoreFragment)?.onModelClick(model, position)
        } else {
            var settingsIntent = Intent(activity, PlanPurchaseActivity::class.java)

            (requireActivity() as BaseActivity<*, *>).launchActivity(
                settingsIntent,
                binding.recyclerView
            )
        }
    }

    /**
     * Nothing is shown when anchorView is null.
     */
    override fun onPopupShow(promptModel: PromptModelEntity, anchorView: View?) {
        if (anchorView != null) {
            // Ids with no entry in idToNameMap, or whose model is not enabled, are skipped; if
            // none match, the text is only the header string.
            val modelAndLoraList = promptModel.incompatibleModelIds
            val modelNamesList = StringBuffer(viewModel.appContext.getString(R.string.incompatible_models_list_text))
            modelAndLoraList?.forEach {
                // Numeric ids may come as doubles; look them up as ints
                val modelId = if (it is Double) it.toInt() else it
                val model = viewModel.modelManager.idToNameMap[modelId]
                if (model != null && model.enable == true) {
                    modelNamesList.append("\n• ").append(viewModel.appContext.getString(R.string.incompatible_item_text, model.modelDisplayName))
                }
            }
            val description = modelNamesList.toString()

            val context = anchorView.context
            val inflater = LayoutInflater.from(context)
            val binding = LayoutIncompatibleModelsPopupBinding.inflate(inflater)

            binding.tvDescription.apply {
                text = description
                movementMethod = ScrollingMovementMethod()
            }

            // Being outside-touchable and focusable lets a tap outside the popup dismiss it; the
            // transparent background leaves only the inflated layout visible.
            val popupWindow = PopupWindow(context).apply {
                contentView = binding.root
                elevation = 10f
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isOutsideTouchable = true
                isFocusable = true
            }

            // Get screen metrics
            val displayFrame = Rect()
            anchorView.getWindowVisibleDisplayFrame(displayFrame)
            val screenHeight = displayFrame.height()
            val screenWidth = displayFrame.width()

            // Get anchor view position
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)
            val anchorX = location[0]
            val anchorY = location[1]
            val anchorHeight = anchorView.height
            val anchorWidth = anchorView.width

            // Measure popup size
            popupWindow.contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            // The content is measured with UNSPECIFIED specs before showing, so that its natural
            // size is known for placement.
            val popupHeight = popupWindow.contentView.measuredHeight
            val popupWidth = popupWindow.contentView.measuredWidth

            // The offset is both the gap from the anchor and part of the space test. Example:
            // screen height 2000, anchorY 1500, anchor height 100 leaves 400 below; popup 350 +
            // offset 30 = 380 fits, so it goes below. Otherwise the y offset -(anchorHeight +
            // popupHeight + offset) lifts the popup from under the anchor to sit offset pixels
            // above its top.
            val popupYOffset = resources.getDimensionPixelSize(R.dimen._11sdp)

            // Determine whether to show the popup above or below
            val isEnoughSpaceBelow =
                (screenHeight - (anchorY + anchorHeight)) >= (popupHeight + popupYOffset)

            // Set arrow visibility
            if (isEnoughSpaceBelow) {
                ViewVisibilityUtils.show(binding.arrowTop)
                ViewVisibilityUtils.gone(binding.arrowBottom)
            } else {
                ViewVisibilityUtils.gone(binding.arrowTop)
                ViewVisibilityUtils.show(binding.arrowBottom)
            }
            // Calculate the popup x-position
            val anchorCenterX = anchorX + anchorWidth / 2
            // popupX is relative to the anchor's left edge, as showAsDropDown expects. Example:
            // screen width 1080, anchorX 900, anchor width 100 gives a center of 950. A popup
            // width of 400 overflows (950 + 200 > 1080), so popupX = 1080 - 400 - 900 = -220, and
            // the popup spans 680 to 1080.
            val popupX = when {
                anchorCenterX - popupWidth / 2 < 0 -> -anchorX  // Popup goes off the left edge
                anchorCenterX + popupWidth / 2 > screenWidth -> screenWidth - popupWidth - anchorX  // Popup goes off the right edge
                else -> anchorWidth / 2 - popupWidth / 2  // Keep the popup centered below the anchor view
            }

            // Horizontal bias that keeps the arrow pointing at the anchor's center
            val arrowPosition = R1.d_2.i(-(popupX - anchorWidth / 2).toFloat() / popupWidth)

            // Only the visible arrow gets the bias. The value fed to the conversion above is the
            // anchor center's distance from the popup's left edge over the popup width: in the
            // example, 270 / 400 = 0.675.
            if (isEnoughSpaceBelow) {
                val layoutParams = binding.arrowTop.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = arrowPosition
                binding.arrowTop.layoutParams = layoutParams
            } else {
                val layoutParams = binding.arrowBottom.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = arrowPosition
                binding.arrowBottom.layoutParams = layoutParams
            }
            // Show the popup either above or below the anchor
            if (isEnoughSpaceBelow) {
                // Show the popup below the anchor
                popupWindow.showAsDropDown(
                    anchorView,
                    popupX,
                    popupYOffset
                )
            } else {
                // Show the popup above the anchor
                popupWindow.showAsDropDown(
                    anchorView,
                    popupX,
                    -(anchorHeight + popupHeight + popupYOffset)
                )
            }
        }
    }

    /**
     * The sort row is hidden for the "favorited" category and for search tabs; the label shows the
     * current sort option.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val isFav: Boolean = viewModel.selectedCategory?.catId == "favorited"
            when {
                isFav -> ViewVisibilityUtils.hide(sortLayout)
                viewModel.searchTab != null -> ViewVisibilityUtils.hide(sortLayout)
                else -> ViewVisibilityUtils.show(sortLayout)
            }

            tvSort.text = viewModel.sortItem?.optionName

            tvSort.setOnClickListener { showOptionsPopup(it) }
        }

        // Pull-to-refresh gestures are disabled on the swipe layout.
        ViewVisibilityUtils.disableSwipe(binding.srlModels)

        // Initialize grid layout manager
        layoutManagerStore = if (BadgeResources.isLargeTablet()) {
            // The large-tablet check comes first, so a device matching both checks gets 5 columns.
            GridLayoutManager(requireContext(), 5)
        } else if (BadgeResources.isTablet()) {
            GridLayoutManager(requireContext(), 3)
        } else {
            GridLayoutManager(requireContext(), 2)
        }
        // Must follow the layout manager assignment, because it installs layoutManagerStore, and
        // must precede the scroll listener, which casts recyclerView.layoutManager.
        setupRecyclerView()

        // This fragment is passed as the paging listener's callback.
        binding.recyclerView.addOnScrollListener(
            PagingScrollListener(
                4,
                binding.recyclerView.layoutManager as GridLayoutManager,
                this
            )
        )

        // Observe selection mode
        storeViewModel.isSelectionMode.observe(viewLifecycleOwner) {
            // Every row is redrawn so the items can reflect the new selection mode.
            storeAdapter.notifyDataSetChanged()
        }

        // Observe explore updates
        viewModel.exploreManager.updateExploreObserver.observe(viewLifecycleOwner) {
            // Only update events addressed to "ModelsFragment" scroll this list.
            if (it?.fragment == "ModelsFragment") {
                scrollToTop()
            }
        }

        storeViewModel.errorMessage.observe(viewLifecycleOwner) {
            it?.let { showSnackbar(it.toString()) }
        }

        viewModel.profileManager.userBalance.observe(viewLifecycleOwner) { it?.let { onUpdateUserBalance(it) } }

        // A non-empty result replaces the list. A null or empty result clears it only when
        // currentPage is 1, so an empty later page keeps the rows already shown.
        viewModel.resultsData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                storeAdapter.submitList(it)
            } else if (viewModel.currentPage == 1) {
                storeAdapter.submitList(mutableListOf())
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            storeAdapter.notifyDataSetChanged()
        }

        viewModel.selectedEntities.observe(viewLifecycleOwner) {
            storeAdapter.notifyDataSetChanged()
        }

        // Tied to this fragment's lifecycle; any "UPDATE_MODEL_SELECTION" result just redraws the
        // rows.
        parentFragmentManager.setFragmentResultListener("UPDATE_MODEL_SELECTION", this) { _, _ ->
            storeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Scoped to this fragment's own ViewModelStore, unlike storeViewModel.
     */
    override fun createViewModel(): ModelsViewModel {
        return ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ModelsViewModel::class]
    }

    /**
     * Choosing the option already selected changes nothing; a different option resets the data,
     * restarts loading and updates the label.
     */
    private fun showOptionsPopup(view: View) {
        view?.let {
            Navigator.ModelsFragment().showPopupWindow(it, viewModel.sortItem) { option: SortListItem, position: Int ->
                if (viewModel.sortItem != option) {
                    viewModel.resetDataAndRestart(option)
                    binding.tvSort.text = option.optionName
                }
            }
        }
    }

    /**
     * The view model outlives configuration changes, so clearing isAutoRefresh first means the
     * arguments are read and the load started only once per view model. requireArguments throws
     * when the fragment has no arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // Only refresh when autoRefresh flag is true
        if (viewModel.isAutoRefresh) {
            viewModel.isAutoRefresh = false
            viewModel.selectedCategory =
                BundleCompatUtils.getParcelableCompat(bundle, Categories::class.java, "models_category")
            viewModel.sourceScreen = BundleCompatUtils.getSerializableCompat(
                bundle,
                SourceScreen::class.java,
                "source_screen"
            ) ?: SourceScreen.GENERATE
            viewModel.isRefreshing = bundle.getBoolean("is_blend_mode")
            viewModel.searchTab = BundleCompatUtils.getSerializableCompat(
                bundle,
                SearchTab::class.java,
                "search_category"
            )

            // The explore screen searches an empty list; other screens use the current models
            // list, which may be null.
            viewModel.modelsManager.setSearchListDatabase(
                when (viewModel.sourceScreen) {
                    SourceScreen.EXPLORE_SCREEN -> arrayListOf()
                    else -> viewModel.modelsManager.modelsListLiveData.value?.dataList
                }
            )

            // Determine which category content to show based on the selected tab
            val selectedTab = if (viewModel.searchTab !=
                null
            ) {
                "community"
            } else {
                // Search tabs use "community"; otherwise the category id, or "v2" when there is
                // none.
                if (viewModel.selectedCategory?.catId != null) viewModel.selectedCategory?.catId.toString() else "v2"
            }
            viewModel.hasLoaded = bundle.getBoolean("has_selection_ui")

            // Build the sort options; the favorites tab has none
            viewModel.items.clear()
            if (selectedTab == "favorited") {
                viewModel.sortItem = null
            } else {
                // The results are: "v2" gets Recommended, Most Favorited, Most Generated, Newest,
                // Oldest; "featured" gets the same without Most Favorited; any other tab gets all
                // but Recommended. An existing sortItem is kept; otherwise the first option
                // becomes the default.
                if (selectedTab == "v2" || selectedTab == "featured") {
                    val recommendedOption =
                        SortListItem("Recommended ", false, orderItemId = "recommended")
                    viewModel.items.add(recommendedOption)
                    if (viewModel.sortItem == null) {
                        viewModel.sortItem = recommendedOption
                    }
                } else {
                    val mostFavoritedOption =
                        SortListItem("Most Favorited ", false, orderItemId = "most_favorited")
                    if (viewModel.sortItem == null) {
                        viewModel.sortItem = mostFavoritedOption
                    }
                }

                if (selectedTab != "featured") {
                    viewModel.items.add(SortListItem("Most Favorited ", false, orderItemId = "most_favorited"))
                }

                viewModel.items.add(SortListItem("Most Generated ", false, orderItemId = "most_generated"))
                viewModel.items.add(SortListItem("Newest ", false, orderItemId = "newest"))

                viewModel.items.add(SortListItem("Oldest ", false, orderItemId = "oldest"))
            }
            // Starts loading only inside the auto-refresh branch.
            viewModel.loadModels(true)
        }
    }

    /**
     * Redraws rows on return while the shared store view model reports it is loading more.
     */
    override fun onResume() {
        super.onResume()
        val adapter = storeAdapter
        if (storeViewModel.isLoadingMore) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The adapter is rebuilt on each view creation from the current view model state. It receives
     * the shared selected models, a fresh empty deleted list and this fragment as listener.
     */
    private fun setupRecyclerView() {
        val isBlendMode = viewModel.isRefreshing
        val updatedSelectedModels = storeViewModel.selectedModels
        val updatedDeletedModels = mutableListOf<PromptModelEntity>()
        val onBoardingModels = viewModel.announcementManager.announcements?.modelListWrapper?.metadata ?: hashMapOf()
        val stackListData = viewModel.announcementManager.getStackListDb() ?: hashMapOf()
        val userTierLevel = viewModel.profileManager.userLiveData.value?.tierLevel ?: 0
        // True only when the source screen is GENERATE.
        val currentScreen = (viewModel.sourceScreen == SourceScreen.GENERATE)
        val currentUser = viewModel.selectedEntities.value

        val shouldShowNotifyPro = viewModel.profileManager.shouldShowNotifyPro

        storeAdapter =
            ModelStoreAdapter(
                isBlendMode,
                updatedSelectedModels,
                updatedDeletedModels,
                this,
                currentScreen,
                currentUser,
            )
        binding.recyclerView.apply {
            layoutManager = layoutManagerStore
            adapter = storeAdapter
            // hasLoaded comes from the "has_selection_ui" argument; when set, extra bottom padding
            // is added to the list.
            if (viewModel.hasLoaded) {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    binding.recyclerView.context.resources.getDimensionPixelSize(R.dimen._70sdp)
                )
            }
        }
    }
}
