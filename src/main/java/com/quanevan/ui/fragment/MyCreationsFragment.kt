/*
 * Runs the screen that lists the user's creations in a grid (rvSecondary) above a strip of their
 * collections (rvPrimary), and switches between the recent list and the contents of one open
 * collection. Everything shared lives in the view model and its packageManager, whose LiveData
 * drive the views through setupObservers. The click listeners and the child sheets call back into
 * the public methods here. onViewCreated must build both adapters and gridLayoutManager before
 * setupObservers runs, because the observers write to them. Which bar, buttons and sheet entries
 * appear depends on viewModel.filter together with viewModel.currentCollection.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.CollectionAdapter
import app.ui.adapters.PromptAdapter as PromptGridAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.CollectionItem
import com.quanevan.models.OptionSheetItem
import com.quanevan.models.generateImage.VideoEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.viewModels.MyCreationsViewModel
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ToastType
import com.quanevan.utils.disable
import com.quanevan.utils.enable
import com.quanevan.utils.hide
import com.quanevan.utils.setDebouncedClickListener
import com.quanevan.utils.show
import app.listeners.CancelDialogClickListener
import app.listeners.PopupDismissListener
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import app.navigation.ActionMyLibraryToImageRepoArgs
import app.navigation.BooleanCallback
import app.navigation.FragmentObserver
import app.navigation.HiltMyCreationsFragmentBase
import app.databinding.MainScreenBaseBinding
import app.navigation.MyCreationsClickListener
import app.navigation.MyCreationsClickListener2
import app.navigation.MyCreationsItemClickListener
import app.navigation.MyCreationsListener
import app.navigation.MyCreationsOptionsClickListener
import app.navigation.MyCreationsScaleListener
import app.navigation.MyCreationsScrollListener
import app.navigation.MyLibraryToExplorePreviewArgs
import app.navigation.OnSettingsChangedListener
import app.navigation.TouchListener
import com.quanevan.models.collectionId
import com.quanevan.models.displayName
import com.quanevan.models.creationCount
import com.quanevan.models.thumb

/**
 * Manages "My Creations" screen and its actions
 * Displays user's recent/saved creations with filters
 * Handles selection mode, bookmarking, and collection management
 *
 */

class MyCreationsFragment : HiltMyCreationsFragmentBase<MainScreenBaseBinding, MyCreationsViewModel>(), OnSettingsChangedListener,
    BooleanCallback {

    /**
     * When true, a creation click with code 33 opens no option sheet. resetSelectionMode sets it
     * back to false.
     */
    var isOptionsLocked: Boolean = false

    /**
     * Set once in onViewCreated. The observers and onItemClick push lists and row changes into it,
     * and resetToRecentCreations attaches it to the grid again.
     */
    lateinit var myCreationsAdapter: PromptGridAdapter

    /**
     * Starts empty and is filled by the collections observer. It is given
     * viewModel.currentCollection only once, when it is built.
     */
    lateinit var myCollectionAdapter: CollectionAdapter

    /**
     * This is the same manager that is installed on rvSecondary. The dateRangeType observer
     * changes its spanCount to resize the grid without building a new manager.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    lateinit var popupWindow: PopupWindow

    /**
     * Uses ViewModelProvider(this), so the view model is scoped to this fragment's own
     * ViewModelStore.
     */
    override fun createViewModel(): MyCreationsViewModel {
        return ViewModelProvider(this)[MyCreationsViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_creations
    }


    /**
     * Initialize UI components and setup observers'
     *
     * @param view The fragment view
     * @param savedInstanceState Bundle containing fragment state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup collection RecyclerView
        val collections: ArrayList<CollectionItem> = arrayListOf()

        // The collection strip begins with an empty list. Its items arrive later through
        // viewModel.collections.
        myCollectionAdapter = CollectionAdapter(collections, viewModel.currentCollection,
            MyCreationsItemClickListener(this))
        binding.rvPrimary.adapter = myCollectionAdapter

        // Setup grid layout for creations
        val creations: ArrayList<PromptEntity> = arrayListOf()
        // dateRangeType must already hold a value here. It is read twice, once as the adapter's
        // argument and once as the grid's starting span count, and the !! throws on null.
        myCreationsAdapter =
            PromptGridAdapter(creations, this, viewModel.dateRangeType.value!!)
        binding.rvSecondary.apply {
            layoutManager = GridLayoutManager(binding.rvSecondary.context, viewModel.dateRangeType.value!!)
            adapter = myCreationsAdapter
        }
        // Keeps a typed reference to the manager that was just set, so the span count can be
        // changed later.
        gridLayoutManager = binding.rvSecondary.layoutManager as GridLayoutManager
        binding.tvExtraOne.setOnClickListener(MyCreationsOptionsClickListener(this,0))
        binding.rvSecondary.addOnScrollListener(MyCreationsScrollListener(this))
        // Pinch gestures on the grid go to the ScaleGestureDetector, which reports them to
        // MyCreationsScaleListener. The detector is passed to TouchListener so that touches reach
        // it.
        val scaleGestureDetector = ScaleGestureDetector(binding.rvSecondary.context, MyCreationsScaleListener(this))
        binding.rvSecondary.setOnTouchListener(TouchListener(scaleGestureDetector, 0))

        // Setup popup for maximum collections limit
        popupWindow = PopupWindow(requireContext()).apply {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            isOutsideTouchable = true
            isFocusable = true

            setOnDismissListener(PopupDismissListener(5))


            val dialogView = LayoutInflater.from(binding.coordinatorRoot.context).inflate(
                R.layout.layout_popup_maximum_collections,
                null
            )
            // Measuring with UNSPECIFIED specs lets the inflated layout take its natural size
            // before it is shown. Only the width is then forced to MATCH_PARENT.
            dialogView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            //Setting the content and size
            contentView = dialogView
            width = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(null)
        }

        binding.swipeRefresh.setOnRefreshListener(MyCreationsListener(this))


        binding.includedToolbar.primaryLabel.setOnClickListener(MyCreationsOptionsClickListener(this,1))
        binding.includedToolbar.imageIcon.setOnClickListener(MyCreationsClickListener(this, 0))
        binding.tvAction.setOnClickListener(MyCreationsOptionsClickListener(this,3))
        binding.tvExtraTwo.setOnClickListener(MyCreationsClickListener(this, 2))
        binding.tvExtraThree.setOnClickListener(MyCreationsClickListener2(this, 1))
        binding.ivExtraTwo.setOnClickListener(MyCreationsOptionsClickListener(this, 4))
        binding.ivMenu.setOnClickListener(MyCreationsClickListener(this, 3))
        binding.ivRight.setOnClickListener(MyCreationsClickListener2(this, 2))
        binding.ivLeft.setOnClickListener(MyCreationsOptionsClickListener(this, 5))
        binding.flContainer.setOnClickListener(MyCreationsClickListener(this,4))
        binding.tvCountTwo.setOnClickListener(MyCreationsClickListener2(this, 3))
        // Loads the collection list on every view creation, before the check below that may reopen
        // a collection.
        viewModel.checkForCollections(0)
        if (viewModel.filter == BookMarkFilter.SAVED_CREATIONS)
            if (viewModel.currentCollection != null) {
                // back in an open collection (e.g. from the creation picker): its bar and options show again
                resetSelectionMode()
                // Reloads the open collection's creations. resetSelectionMode has already restored
                // its bar above.
                viewModel.getItemsFromCollection(true)
            }
        binding.tvCountOne.setOnClickListener( MyCreationsClickListener2(this, 0))
        binding.tvCountFour.setOnClickListener( MyCreationsOptionsClickListener(this, 2))
        // The count arrives through moderatedCount, which is observed in setupObservers further
        // down. LiveData hands its latest value to an observer when the observer attaches, so this
        // order still updates the button.
        viewModel.getModeratedImagesCount()

        // The click is debounced, so a fast double tap sends a single request to delete moderated
        // creations.
        binding.ivExtraOne.setDebouncedClickListener {
            viewModel.deleteModeratedCreations()
        }
        binding.ivAdd.setOnClickListener(MyCreationsClickListener(this, 1))
        // This runs after every lateinit field above is set, because the observers touch the
        // adapters and gridLayoutManager as soon as they receive a value.
        setupObservers()
        // Both result keys go to a MyCreationsListener. The listener is tied to this fragment's
        // lifecycle and is dropped when the fragment is destroyed.
        parentFragmentManager.setFragmentResultListener("HASHTAG_SEARCH_FROM_MY_CREATION", this, MyCreationsListener(this))

        parentFragmentManager.setFragmentResultListener("PUBLISH_NOW_CLICKED", this, MyCreationsListener(this))
    }

    /**
     * Switches the publish button between its "Published" and "Publish" look
     *
     * @param filterApplied Whether the publish button is shown as selected
     */
    fun updatePublishButton(filterApplied: Boolean) {
        if (filterApplied) {
            binding.flContainer.isSelected = true
            binding.tvExtraFour.text = getString(R.string.published)
            binding.tvExtraFour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        } else {
            binding.flContainer.isSelected = false
            binding.tvExtraFour.text = getString(R.string.publish)
            binding.tvExtraFour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }
    }

    /**
     * Setup LiveData observers for:
     * - Selection state
     * - Prompts list
     * - Loading state
     * - Selected count
     * - Collections and their creations
     * - Moderated count and grid size
     * This will update UI based on data changes
     */
    private fun setupObservers() {
        // The second element of the pair picks the mode. A null second calls
        // setSelectionMode(true). Any non-null value calls setSelectionMode(false), which hides
        // tvAction and dims and disables flContainer, ivLeft and ivRight.
        viewModel.selectionState.observe(viewLifecycleOwner) { isSelecting ->
            setSelectionMode(isSelecting.second == null)
        }

        viewModel.packageManager.promptListLiveData.observe(viewLifecycleOwner) { promptList ->
            // the creations arrived: the refresh that asked for them is over
            viewModel.isLoading.value = false
            // A null or empty list shows the empty state. Otherwise the ivFilter placeholder is
            // hidden and the grid receives the list.
            if (promptList.isNullOrEmpty()) {
                showEmptyCreations()
            } else {
                binding.ivFilter.hide()
                binding.rvSecondary.show()
                myCreationsAdapter.updateItems(promptList)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading == true
        }

        // A null count is shown as 0.
        viewModel.packageManager.creationCountLiveData.observe(viewLifecycleOwner) { count ->
            binding.tvExtraFive.text = (count ?: 0).toString()
        }
        // the selection's bar: shown, and its actions enabled, once a creation is selected
        viewModel.packageManager.selectedCountLiveData.observe(viewLifecycleOwner, SelectionStateObserver(this))

        viewModel.actionEvent.observe(viewLifecycleOwner, FragmentObserver(this, 2))

        // Only the first element of the pair is read. Any value other than true, including null,
        // hides groupLoading.
        viewModel.packageManager.messageLiveData.observe(viewLifecycleOwner) { (isSearchActive, _) ->
            if (isSearchActive == true) {
                binding.groupLoading.show()
            } else {
                binding.groupLoading.hide()
            }
        }
        // a search asked from the library's search bar runs here
        viewModel.packageManager.searchState.observe(viewLifecycleOwner, SearchStateObserver(this))

        // the incoming deletion banner (each profile refresh fetches it)
        viewModel.packageManager.incomingDeletionData.observe(viewLifecycleOwner, IncomingDeletionObserver(this))

        // After a deletion the screen stays in the open collection and only its selection is
        // reset. From anywhere else it falls back to the recent list.
        viewModel.packageManager.deletionDataLiveData.observe(viewLifecycleOwner) {
            if (viewModel.filter == BookMarkFilter.SAVED_CREATIONS && viewModel.currentCollection != null) {
                resetSelectionMode()
            } else {
                resetToRecentCreations()
            }
        }

        // A non-null collection is highlighted in the strip and its name is shown in tvCountThree.
        // A null one outside SAVED_CREATIONS changes nothing.
        viewModel.selectedCollection.observe(viewLifecycleOwner) { collection ->
            if (collection != null) {
                myCollectionAdapter.updateSelectedCollection(collection)
                binding.tvCountThree.text = collection.displayName
            } else if (viewModel.filter == BookMarkFilter.SAVED_CREATIONS) {
                // the open collection was deleted: the screen leaves it as its close button does
                binding.ivMenu.callOnClick()
            }
        }
        viewModel.isCollectionDeleted.observe(viewLifecycleOwner, CollectionDeletedObserver(this))

        // A null or empty collection shows the prompt to add creations in place of the grid.
        viewModel.collectionCreations.observe(viewLifecycleOwner) { items ->
            if (!items.isNullOrEmpty()) {
                myCreationsAdapter.updateItems(items)
            } else {
                showEmptyCollection(getString(R.string.choose_some_creations_to_add_to_collection))
            }
        }

        viewModel.collections.observe(viewLifecycleOwner) { collections ->
            // the open collection stays the strip's item of its id, so a rename (onSettingsChanged) shows in its row
            viewModel.currentCollection?.let { open -> collections?.firstOrNull { it.collectionId == open.collectionId }?.let { viewModel.currentCollection = it } }
            // The strip gets the list only after currentCollection has been swapped for the
            // matching new item, so the highlighted row and currentCollection refer to the same
            // object.
            myCollectionAdapter.updateCollections(collections)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isProcessing ->
            binding.swipeRefresh.isRefreshing = isProcessing == true
        }

        viewModel.moderatedCount.observe(viewLifecycleOwner) { count ->
            updateDeleteModeratedVisibility(count)
        }

        // A null span count is ignored. Setting a new span count makes the grid lay out again with
        // that number of columns.
        viewModel.dateRangeType.observe(viewLifecycleOwner) { spanCount ->
            if (spanCount != null) {
                gridLayoutManager.spanCount = spanCount
            }
        }
        // the scrolled-date labels: their text, and gone again on the widest grid
        viewModel.dateText.observe(viewLifecycleOwner, DateTextObserver(this))
        viewModel.dateRangeType.observe(viewLifecycleOwner, DateVisibilityObserver(this))

        // Writes the scrolled date into the open collection's updatedAt and sets it back into
        // selectedCollection. That fires the selectedCollection observer above, which refreshes
        // the strip row and tvCountThree. When no collection is open, nothing happens.
        viewModel.dateText.observe(viewLifecycleOwner) { newDate ->
            viewModel.currentCollection?.let { selectedCollection ->
                selectedCollection.updatedAt = newDate
                viewModel.selectedCollection.value = selectedCollection
            }
        }

    }

    /**
     * Update delete moderated button visibility based on count
     *
     * @param count The count of moderated items
     */
    fun updateDeleteModeratedVisibility(count: Int?) {
        // A null count leaves the button as it is. Otherwise the button hides while the view model
        // is busy, under the SAVED_CREATIONS filter, or when fewer than 2 moderated creations
        // exist. For example, a count of 1 hides it, while a count of 5 in the recent list when
        // not busy shows it.
        count?.let {
            if (viewModel.isBusy || it < 2 || viewModel.filter == BookMarkFilter.SAVED_CREATIONS) {
                binding.ivExtraOne.hide()
            } else {
                binding.ivExtraOne.show()
            }
        }
    }

    /**
     * Switches both the view model and packageManager to RECENT so that later fetches and the UI
     * agree on the filter.
     */
    fun resetToRecentCreations() {
        viewModel.filter = BookMarkFilter.RECENT
        viewModel.packageManager.bookMarkFilter = BookMarkFilter.RECENT

        // Setting the list to itself makes promptListLiveData emit again, so its observer redraws
        // the grid from the cached recent creations. When the value is null, nothing is emitted.
        viewModel.packageManager.promptListLiveData.value?.let {
            viewModel.packageManager.promptListLiveData.value = it
        }

        // Puts the creations adapter back on the grid in case another adapter was attached, then
        // hides the collection bar and shows the default controls.
        binding.rvSecondary.adapter = myCreationsAdapter
        binding.llBottom.hide()
        binding.tvAction.show()
        binding.contentLayout.hide()
        showSearchGroup()

        binding.ivExtraTwo.hide()
    }

    /**
     * Inside an open collection, its bar and ivExtraTwo show again. Anywhere else the bar hides
     * and the delete-moderated button is re-checked against the last known count.
     */
    fun resetSelectionMode() {
        if (viewModel.filter == BookMarkFilter.SAVED_CREATIONS && viewModel.currentCollection != null) {
            binding.contentLayout.show()
            binding.ivExtraTwo.show()
        } else {
            binding.contentLayout.hide()

            updateDeleteModeratedVisibility(viewModel.moderatedCount.value)
        }
        // Passes true to setSelectionMode, which restores the enabled buttons and the Select
        // button, unlocks the option sheet that Select locked, then empties the selected prompts.
        setSelectionMode(true)
        isOptionsLocked = false
        viewModel.selectedPrompts.clear()
        viewModel.selectedPrompts.clear()
        // Clears the selection in the view model after the local list is emptied. The false
        // argument is passed through unchanged.
        viewModel.clearSelection(false)
    }


    /**
     * true restores the normal bar: flContainer, ivLeft and ivRight are enabled at full alpha,
     * tvExtraThree is hidden and the publish button returns to its unselected look. false does the
     * reverse at alpha 0.5 and shows tvExtraFive. tvAction stays hidden in both modes while a
     * collection is open under SAVED_CREATIONS.
     */
    fun setSelectionMode(isSelecting: Boolean) {
        if (isSelecting) {
            if ((viewModel.filter == BookMarkFilter.SAVED_CREATIONS) && (viewModel.currentCollection != null)) {
                binding.tvAction.hide()
            } else {
                binding.tvAction.show()
            }
            binding.tvExtraFive.hide()
            binding.llBottom.hide()
            binding.tvExtraTwo.show()
            binding.flContainer.enable()
            binding.ivLeft.enable()
            binding.ivRight.enable()
            binding.flContainer.alpha = 1.0f
            binding.ivLeft.alpha = 1.0f
            binding.ivRight.alpha = 1.0f
            binding.tvExtraThree.hide()
            updatePublishButton(false)
        } else {
            binding.ivExtraTwo.hide()
            binding.tvAction.hide()
            binding.tvExtraFive.show()
            binding.tvExtraTwo.hide()

            if ((viewModel.filter == BookMarkFilter.SAVED_CREATIONS) && (viewModel.currentCollection != null)) {
                binding.contentLayout.show()
            } else {
                binding.contentLayout.hide()
            }
            binding.flContainer.disable()
            binding.ivLeft.disable()
            binding.ivRight.disable()
            binding.flContainer.alpha = 0.5f
            binding.ivLeft.alpha = 0.5f
            binding.ivRight.alpha = 0.5f
            binding.tvExtraThree.show()
        }
    }

    /**
     * Acts only when a search query is set; a null or empty query leaves everything unchanged.
     * Otherwise it clears the message pair, which hides groupLoading through its observer. It then
     * empties the query, returns to RECENT, fetches creations again and re-enables ivExtraTwo.
     */
    fun resetSelectedCollection() {
        if (viewModel.packageManager.searchQuery.isNullOrEmpty().not()
        ) {
            viewModel.packageManager.run {
                messageLiveData.value = Pair(false, "")
                searchQuery = ""
                bookMarkFilter = BookMarkFilter.RECENT
                fetchMyCreations(true)
            }
            binding.ivExtraTwo.enable()
            binding.ivExtraTwo.alpha = 1.0f
        }
    }

    /**
     * Handles clicks on a creation: opens its option sheets, starts polling for
     * creations in progress, opens the preview or toggles the selection
     */
    override fun onItemClick(position: Int?, model: Any, data: Any?) {

        // The data argument carries a click code. The codes 2, 33, 34 and 6 each have their own
        // case, and any other value, including null, is handled as a tap on the creation itself.
        when (data) {
            2 -> {
                // The single-entry Delete sheet opens only while creationCountLiveData is null.
                // The creation is marked selected and its row is redrawn, with the entity passed
                // as the payload.
                if (viewModel.packageManager.creationCountLiveData.value == null) {
                    val entity = model as PromptEntity
                    val baseViewModel = viewModel
                    // optionItems is a list shared on the view model. Clearing it first keeps
                    // entries from piling up across clicks.
                    baseViewModel.optionItems.clear()
                    baseViewModel.optionItems.add(OptionSheetItem("Delete Creation", colorId = R.color.colorError))
                    val listener = CreationOptionListener(this, entity, position)
                    val optionsSheet = BottomSheetOptionsFragment(baseViewModel.optionItems, listener, null)
                    optionsSheet.show(requireActivity().supportFragmentManager, optionsSheet.tag)
                    entity.isSelected = true
                    myCreationsAdapter.notifyItemChanged(position!!, entity)
                }

            }

            33 -> {
                if (isOptionsLocked.not()) {
                    val entity = model as PromptEntity
                    optionListHelper(entity, position)
                }
            }

            34 -> {
                // This code carries a VideoEntity, not a PromptEntity. Its single entry reads
                // "Unsave" when the video is already bookmarked and "Save" otherwise.
                val entity = model as VideoEntity
                val list = ArrayList<OptionSheetItem>()
                list.add(
                    if (entity.isVideoBookmarked) {
                        OptionSheetItem("Unsave", colorId = R.color.colorPrimary)
                    } else {
                        OptionSheetItem("Save", colorId = R.color.colorPrimary)
                    }
                )
                val listener = VideoOptionListener(this, entity)
                val optionsSheet = BottomSheetOptionsFragment(list, listener, null)
                optionsSheet.show(requireActivity().supportFragmentManager, optionsSheet.tag)
            }

            6 -> {
                val entity = model as PromptEntity
                val user = viewModel.profileManager.userLiveData.value
                val publishState = viewModel.updateShareState(entity)
                // selectedPrompt is set before the like is sent, whether or not a like follows.
                viewModel.packageManager.selectedPrompt = entity
                // The pair's second element tells whether the creation was liked already; the like
                // is sent only when it is false, with the first element, the share id.
                if (!(publishState.second as Boolean)) {
                    viewModel.packageManager.likePost(publishState.first as String)
                }
            }

            else -> {
                val entity = model as PromptEntity
                try {
                    // A creation still in progress has the generate tab poll it again when nothing is polling,
                    // otherwise marks polling active, then switches to the generate tab. The
                    // activity cast throws if the host does not implement
                    // SwitchBottomNavTabListener, and the catch below swallows that.
                    if (entity.getStatus() == PromptEntity.PromptStatus.IN_PROGRESS) {
                        if (viewModel.packageManager.pollingProgress.value == PollingProgress.NO_POLLING) {
                            viewModel.packageManager.isRemixLoadingLiveData.value = true
                        } else {
                            viewModel.packageManager.isPollingActive = true
                        }
                        (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
                    } else if (viewModel.packageManager.creationCountLiveData.value == null) {
                        val action = MyLibraryToExplorePreviewArgs()
                        action.argumentMap["PromptEntity"] = entity
                        action.argumentMap["SOURCE_SCREEN"] = SourceScreen.MY_CREATIONS
                        action.argumentMap["eventPath"] = "mycreations_results"
                        findNavController().navigate(action)
                    } else if (viewModel.selectedPrompts.contains(entity)) {
                        if (position != null) {
                            viewModel.toggleSelection(entity)
                            entity.isSelected = !entity.isSelected
                            myCreationsAdapter.notifyItemChanged(position, entity)
                        }
                    } else {
                        val selectedCount = viewModel.packageManager.creationCountLiveData.value!!
                        // The cap applies only to adding. At a count of 100, 100 + 1 > 100 shows
                        // the limit toast. At 99 the creation is added. A null position skips the
                        // toggle.
                        if (selectedCount + 1 > 100) {
                            showToast(getString(R.string.bulk_download_max_limit_reached_error))
                        } else if (position != null) {
                            viewModel.toggleSelection(entity)
                            entity.isSelected = !entity.isSelected
                            myCreationsAdapter.notifyItemChanged(position, entity)
                        }
                    }
                    // Runs after every branch above that did not throw, including the cap toast
                    // and selection toggles, not only after the preview opens.
                    viewModel.trackCreationOpened(model)
                } catch (e: Exception) {
                    // failures while handling the click are ignored
                }
            }
        }
    }

    /**
     * Builds the sheet in a fixed order. "Publish" comes first, and only when the first image has
     * no share; null or empty images also skip it. "Download" is always next. "Remove from
     * Collection" is added only inside an open collection under SAVED_CREATIONS. "Delete Creation"
     * always comes last. For example, an already-shared creation in the recent list gives just
     * Download and Delete.
     */
    private fun optionListHelper(entity: PromptEntity, position: Int?) {
        viewModel.apply {
            val list = ArrayList<OptionSheetItem>()
            if (!entity.images.isNullOrEmpty()) {
                if (entity.images?.get(0)?.share == null) {
                    list.add(OptionSheetItem("Publish", colorId = R.color.colorPrimary))
                }
            }
            list.add(OptionSheetItem("Download", colorId = R.color.colorPrimary))
            if (currentCollection != null && filter == BookMarkFilter.SAVED_CREATIONS) {
                list.add(OptionSheetItem("Remove from Collection", colorId = R.color.colorPrimary))
            }
            list.add(OptionSheetItem("Delete Creation", colorId = R.color.colorNoteRed))
            val listener =
                CreationOptionListener(this@MyCreationsFragment, entity, position)
            val optionsSheet = BottomSheetOptionsFragment(list, listener, null)
            optionsSheet.show(
                requireActivity().supportFragmentManager, optionsSheet.tag
            )
        }
    }

    /**
     * Called by the collection sheet: opens the creation picker for a newly created
     * collection, or applies a renamed collection
     */
    override fun onSettingsChanged(folderName: String?, folderId: String?, isEditing: Boolean, isSwitch: Boolean) {
        // isEditing takes precedence over isSwitch. When both are false, nothing happens.
        if (isEditing) {
            try {
                val action = ActionMyLibraryToImageRepoArgs()
                action.argumentMap["SOURCE_SCREEN"] = SourceScreen.MY_CREATIONS
                // The new collection's id and a true flag tell the picker that the collection was
                // just created here, not opened from an existing one.
                action.argumentMap["createdCollectionId"] = folderId
                action.argumentMap["isFromPlusIconNewCollection"] = true
                findNavController().navigate(action)
            } catch (e: Exception) {
                // navigation failures are ignored
            }
        } else if (isSwitch) {
            // A rename changes the open collection in place and then posts it. postValue delivers
            // the change to the selectedCollection observer asynchronously, on the main thread.
            val selected = viewModel.currentCollection
            if (selected != null) {
                if (folderName != null) {
                    selected.displayName = folderName
                }
                viewModel.selectedCollection.postValue(selected)
            }
            // Redraws the strip row at selectedIndex right away, before the posted value is
            // delivered.
            myCollectionAdapter.notifyItemChanged(
                viewModel.selectedIndex, viewModel.currentCollection
            )
        }
    }

    /**
     * Besides swapping the grid for the empty group, this turns off pull-to-refresh and dims
     * tvExtraTwo to 0.4. showSearchGroup enables tvExtraTwo again at full alpha.
     */
    private fun showEmptyCreations() {
        binding.groupLoading.hide()
        binding.swipeRefresh.isEnabled = false
        binding.rvSecondary.hide()
        binding.ivFilter.show()
        binding.groupList.hide()
        binding.groupEmpty.show()
        binding.tvExtraTwo.isEnabled = false
        binding.tvExtraTwo.alpha = 0.4f
    }

    /**
     * A hashtag tapped in one of the creations searches My Creations for it: the query becomes the
     * search text and the search controls are shown again.
     */
    fun applyHashtagQuery(query: String) {
        // Only stores the query and shows the search controls. It does not fetch anything itself.
        viewModel.searchText = query
        showSearchGroup()
    }

    fun showSearchGroup() {
        binding.groupLoading.hide()
        binding.tvExtraTwo.enable()
        binding.tvExtraTwo.alpha = 1.0f
    }

    /**
     * Request codes 121 and 122 both reload the collection list when the result is RESULT_OK, and
     * 122 also resets the selection. Any other code, or a cancelled result, only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            viewModel.checkForCollections(0)
        } else if (requestCode == 122 && resultCode == Activity.RESULT_OK) {
            viewModel.checkForCollections(0)
            resetSelectionMode()
        }
    }

    /**
     * true hides the delete-moderated button and false shows it.
     */
    fun setDeleteModeratedVisible(isHide: Boolean) {
        if (isHide) {
            binding.ivExtraOne.hide()
        } else {
            binding.ivExtraOne.show()
        }
    }

    /**
     * Turns the collection bar into an empty-state banner with the ic_no_collections image and the
     * given message. ivExtraTwo is hidden and left disabled at 0.5 alpha.
     */
    fun showEmptyCollection(message: String) {
        binding.llBottom.hide()
        binding.tvAction.hide()
        binding.contentLayout.show()
        binding.ivExtraTwo.hide()
        binding.tvExtraTwo.show()
        binding.ivClose.setImageResource(R.drawable.ic_no_collections)
        binding.tvCountThree.text = message
        binding.ivExtraTwo.disable()
        binding.ivExtraTwo.alpha = 0.5f
    }

    /**
     * Opens the screen for adding creations to the selected collection
     *
     */
    fun navigateToCreateCollection() {
        try {
            val action = ActionMyLibraryToImageRepoArgs()
            action.argumentMap["SOURCE_SCREEN"] = SourceScreen.MY_CREATIONS
            // With no open collection, the id passed is null. The false flag marks this as adding
            // to an existing collection, unlike the route in onSettingsChanged.
            action.argumentMap["createdCollectionId"] = viewModel.currentCollection?.collectionId
            action.argumentMap["isFromPlusIconNewCollection"] = false
            findNavController().navigate(action)
        } catch (e: Exception) {
            // navigation failures are ignored
        }
    }

    /**
     * With isEdit false, the sheet gets an empty name but still receives the open collection's id,
     * if there is one. Setting this fragment as the listener is how the sheet's result reaches
     * onSettingsChanged.
     */
    fun openEditCollectionSheet(isEdit: Boolean) {
        val currentName = if (isEdit) viewModel.currentCollection?.displayName else ""
        val isEditCollection = isEdit
        val collectionId: String? = viewModel.currentCollection?.collectionId
        val sourceScreen = SourceScreen.MY_CREATIONS

        val bundle = Bundle()
        bundle.putBoolean("is_edit_collection", isEditCollection)
        bundle.putString("extras_collection_name", currentName)
        bundle.putString("extras_collection_id", collectionId)
        bundle.putString("EXTRAS_CREATION_ID", null)
        bundle.putSerializable("source_screen", sourceScreen)
        val editSheet = EditCollectionFragment()
        editSheet.arguments = bundle
        editSheet.listener = this
        editSheet.show(parentFragmentManager, editSheet.tag)
    }

    /**
     * A false flag does nothing. The toast reads moderatedCount before the new count is requested.
     * Exactly 100 uses the fixed text; any other value, for example 7, is formatted into the
     * message.
     */
    override fun onFlagChanged(flag: Boolean) {
        if (flag) {
            binding.ivExtraOne.hide()
            if (viewModel.moderatedCount.value == 100) {
                showToast(
                    getString(R.string.label_ftg_more_than_100_deleted), null, ToastType.SUCCESS
                )
            } else {
                showToast(
                    getString(R.string.label_failed_generation_deleted, viewModel.moderatedCount.value),
                    null,
                    ToastType.SUCCESS
                )
            }
            // Asks for a new moderated count and refreshes the creations, so the grid and button
            // reflect the deletion.
            viewModel.getModeratedImagesCount()
            viewModel.refreshCreations(true, false)
        }
    }

    /**
     * Show confirmation dialog before deleting creations
     *
     * @param selectedItems The creation to delete, or null for the current selection
     */
    fun showDeleteConfirmDialog(selectedItems: PromptEntity?) {
        // A null count is treated as 0, which gives the singular title and message. A count of 3
        // gives the plural ones. The same count and the given creation are handed to the delete
        // listener.
        val count = viewModel.packageManager.creationCountLiveData.value ?: 0
        val title = if (count > 1) getString(R.string.delete_creations) else getString(R.string.delete_creation)
        val message = if (count > 1) getString(R.string.delte_prompts_msg) else getString(R.string.delte_prompt_msg)
        val alertDialog: AlertDialog
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message).setTitle(title)
            .setPositiveButton(R.string.delete, MyCreationsDeleteConfirmListener(count, selectedItems, this))
            .setNegativeButton(R.string.cancel, CancelDialogClickListener(9))
        // The dialog can be closed only with its two buttons, not by back or an outside tap.
        builder.setCancelable(false)
        alertDialog = builder.create()
        alertDialog.show()
        // AlertDialog creates its buttons in show(), so getButton returns them, and their colours
        // can be set, only after that call.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorError))
        }
    }

    /**
     * Shows a confirmation dialog before publishing
     */
    fun showPublishConfirmDialog() {
        // Same pattern as the delete dialog. Here both buttons use the primary colour, and the
        // confirm click goes to MyCreationsDialogClickListener(this, 0).
        val alertDialog: AlertDialog
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.permanently_publish_creations).setTitle(R.string.confirm_publish)
            .setPositiveButton(
                R.string.label_bold_publish, MyCreationsDialogClickListener(this, 0)
            ).setNegativeButton(R.string.cancel, CancelDialogClickListener(8))
        builder.setCancelable(false)
        alertDialog = builder.create()
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val CLASS_INIT = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_POSITION = 0
        const val DEFAULT_VALUE = 0
        const val baseIndex = 0
        const val initMarker = 0

        @JvmStatic
        fun getViewModel(fragment: MyCreationsFragment): MyCreationsViewModel = fragment.viewModel

        @JvmStatic
        fun getViewModelFor(fragment: MyCreationsFragment): MyCreationsViewModel = fragment.viewModel

        @JvmStatic
        fun viewModelOf(fragment: MyCreationsFragment): MyCreationsViewModel = fragment.viewModel
    }

    /**
     * Writes RECENT to the view model filter and copies it into packageManager.bookMarkFilter, so
     * both hold the same filter.
     */
    private fun applyRecentFilter() {
        viewModel.filter = BookMarkFilter.RECENT
        viewModel.also { viewModel ->
            viewModel.filter = viewModel.filter
            viewModel.packageManager.bookMarkFilter = viewModel.filter
        }
    }
}
