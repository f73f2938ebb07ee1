/*
 * Shows the creations of one collection in a staggered grid, with a horizontal strip of active
 * filters, a header, an empty state and an optional banner, and turns item events into navigation,
 * selection toggles, like toggles or an options dialog. onCreate reads the collection from the
 * fragment arguments and starts the first fetch, and onViewCreated then builds the adapters,
 * layout managers, click handlers and LiveData observers that call back into the update methods
 * here. Selection state lives in the view model (selectedCreations, selectedIds, selectedCount,
 * isSelectionMode), and the grid adapter is handed the same selectedCreations list, so the grid
 * and the view model work on one selection. Header, filter and empty-state visibility is
 * recomputed from buildFilterList() and the downloaded list each time an update method runs, not
 * cached. The lateinit adapters and layout manager are assigned only in onViewCreated, so any
 * method that touches them must not run before it.
 */
package com.quanevan.ui.fragment

import Q2.DialogClickCallback
import Q2.DismissCallback
import app.listeners.IndexCallback as SwitchBottomNavTabListener

import R2.ImageListAdapter
import R2.MyCreationsAdapter

import com.quanevan.base.BaseBindingFragment
import S2.CreationFragmentContract
import S2.CreationsClickCallback
import S2.DeleteCreationListener
import S2.DialogButtonListener
import S2.FragmentCallback
import S2.FunctionObserver
import S2.IndexedClickListener
import S2.LongPressOptionsDialog
import S2.MyCollectionFragmentArgs
import S2.ObserverCallback
import S2.RecyclerScrollListener
import S2.ScaleGestureListener
import S2.ShareCreationArgs
import S2.CreationDetailsArgs
import S2.BackPressedHandler
import S2.TouchListener

import W2.ViewModelCallback

import B1.OptionSelectedListener

import Y2.CreationItemDecoration
import Y2.DeviceUtils

import j4.IndexedCallback

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.e0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.viewModels.MyCollectionViewModel
import com.quanevan.ui.viewModels.SelectedCreationsCallback
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ToastType

import u2.FragmentMyCollectionBinding

import com.quanevan.utils.ViewExtensionsKt as ViewVisibilityUtils

/**
 * Implements CreationFragmentContract through onItemClick and onDialogResult below, and gets
 * binding and viewModel from BaseBindingFragment.
 */
class MyCollectionFragment :
        BaseBindingFragment<FragmentMyCollectionBinding, MyCollectionViewModel>(),
        CreationFragmentContract {
    /**
     * Grid adapter, created in onViewCreated with an empty list, the view model's
     * selectedCreations and the column count that gridColumns holds at that moment.
     */
    lateinit var myCreationsAdapter: MyCreationsAdapter
    /**
     * Filter-strip adapter whose items list is emptied and refilled by updateFilterVisibility on
     * every call.
     */
    lateinit var creationFilterAdapter: ImageListAdapter
    /**
     * Assigned in onViewCreated, and its results go to FragmentCallback(this, 2).
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * The same instance the grid uses as its layoutManager, captured just after it is set.
     */
    lateinit var staggeredLayoutManager: StaggeredGridLayoutManager
    /**
     * Mirrors the view model's current filters into the strip and the count badge. With three
     * filters the adapter holds those three, the strip shows and the badge reads "3". With none
     * the adapter is cleared and both views are hidden, so chips from an earlier filter never
     * linger.
     */
    fun updateFilterVisibility() {
        val filters = viewModel.buildFilterList()
        if (filters.isEmpty()) {
            creationFilterAdapter.items.clear()
            creationFilterAdapter.notifyDataSetChanged()
            ViewVisibilityUtils.gone(binding.listSection.filterList)
            ViewVisibilityUtils.gone(binding.filterCount)
        } else {
            val filterList = viewModel.buildFilterList()
            creationFilterAdapter.items.clear()
            creationFilterAdapter.items.addAll(filterList)
            creationFilterAdapter.notifyDataSetChanged()
            ViewVisibilityUtils.visible(binding.listSection.filterList)
            binding.filterCount.text = filters.size.toString()
            ViewVisibilityUtils.visible(binding.filterCount)
        }
    }

    /**
     * Layout resource id handed to the base class through this override.
     */
    override fun getLayoutId(): Int {
        return 2131558564
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view and
     * configuration recreation, and the shouldLoadCollection flag read in onCreate keeps its value
     * across them.
     */
    override fun createViewModel(): BaseViewModel =
            ViewModelProvider(this).get(MyCollectionViewModel::class)

    /**
     * Has an empty body, so dialog results reported through the contract have no effect on this
     * screen.
     */
    override fun onDialogResult(action: String, apiAction: String, isSuccess: Boolean) {}

    /**
     * Works in two passes over selectedCreations. The first aborts with an error toast before any
     * id is gathered or loading is shown. The second collects the ids, and then the request is
     * sent with isLoading set to true. Selection is cleared right after the request is issued,
     * without waiting for its callbacks.
     */
    fun addSelectedToCollection() {
        val creationIds = emptyList<String>().toMutableList()
        // Published creations block the whole action
        viewModel.selectedCreations.forEachIndexed { index, _ ->
            val postId = viewModel.selectedCreations[index].share?.postId
            // A single published creation blocks the whole batch. Of five selected creations, if
            // one has a non-empty postId, none of the five are added.
            if (!postId.isNullOrEmpty()) {
                (requireActivity() as BaseActivity<*, *>).showMessage(
                        getString(2132018836),
                        toastType = ToastType.ERROR
                )
                return
            }
        }
        // Creations with a null creationId are skipped, so creationIds can be shorter than the
        // selection.
        for (creation in viewModel.selectedCreations) {
            creation.creationId?.let { creationIds.add(it) }
            if (creation.prompt?.status == PromptEntity.PromptStatus.REFUNDED) {
                viewModel
            }
        }

        val collectionViewModel = viewModel
        val onComplete = FragmentActionCallback(this, 3)
        // Loading is raised before the request so the isLoading observer registered in
        // onViewCreated sees it first.
        collectionViewModel.isLoading.setValue(true)
        collectionViewModel.getPackageManager().addToCollection(
                creationIds,
                SelectedCreationsCallback(collectionViewModel, onComplete, creationIds, 0),
                ViewModelCallback(collectionViewModel, 2),
                true
        )
        // creationIds is a separate list built above, so clearing the selection here does not
        // change what the pending request sends.
        viewModel.clearSelection()
        // Passing true removes the grid's bottom padding and turns off the adapter's bottom
        // spacing, as described in updateRecyclerPadding.
        updateRecyclerPadding(true)
    }

    /**
     * Dispatches on the action code: 33 is a long press, 6 toggles a like, 13 opens sharing, and
     * anything else, including null, is handled as a tap. obj is cast before the when and outside
     * any try, so a non-CreationEntity throws ClassCastException to the caller.
     */
    fun handleCreationAction(
            position: Int?,
            obj: Any,
            action: Any?
    ) {
        val creation = obj as CreationEntity
        when (action) {
            33 -> {
                // In selection mode a long press does nothing, and the options dialog opens only
                // outside it.
                if (!viewModel.isSelectionMode) {
                    val optionsDialog = LongPressOptionsDialog(
                            viewModel.getLongPressOptions(creation),
                            OptionSelectedListener(
                                    23,
                                    this,
                                    creation
                            ),
                            null
                    )
                    optionsDialog.show(requireActivity().supportFragmentManager, optionsDialog.tag)
                }
            }
            6 -> {
                val collectionViewModel = viewModel
                // toggleLike returns a pair whose first value is passed to the like request and
                // whose second value picks between adding and removing. The local creation is
                // updated through creationUpdater before either request is sent.
                val likeToggle = BaseViewModel.toggleLike(creation, true)
                collectionViewModel.creationUpdater.update(creation, false)
                if (!likeToggle.second) {
                    collectionViewModel.getPackageManager().removeLike(likeToggle.first)
                } else {
                    collectionViewModel.getPackageManager().addLike(likeToggle.first)
                }
            }
            13 -> {
                try {

                    // Exceptions thrown by navigation are caught below, so a failed navigate
                    // leaves the screen as it was.
                    androidx.navigation.fragment.NavHostFragment.findNavController(this)
                            .navigate(
                                    ShareCreationArgs()
                                            .setShareIdString(creation.share?.shareIdString)
                                            .setUser(viewModel.getProfileManager().getUserLiveData().value)
                                            .setCommentText(creation.prompt?.promptText)
                                            .setSourceScreen(SourceScreen.MY_CREATIONS)
                                            .setCreationEntity(creation)
                                            .setExpandedItemPosition(-1)
                                            .setCaptionText(creation.creationDescription)
                            )
                } catch (e: Exception) {
                }
            }
            else -> {
                try {
                    // A creation whose prompt is still in progress never opens details. If no
                    // polling is running, progress display is switched on. Otherwise progress is
                    // refreshed. Then the activity is cast to SwitchBottomNavTabListener to select
                    // the create tab, and a failed cast is caught by the surrounding try.
                    if (creation.prompt?.status == PromptEntity.PromptStatus.IN_PROGRESS) {
                        if (viewModel.getPackageManager().getProgress().getValue() ==
                                PollingProgress.NO_POLLING
                        ) {
                            viewModel
                                    .getPackageManager()
                                    .getShouldShowProgress()
                                    .setValue(true)
                        } else {
                            viewModel.getPackageManager().refreshProgress(true)
                        }

                        (activity as SwitchBottomNavTabListener).selectIndex(
                                R.id.navigation_create
                        )
                    } else {
                        // Outside selection mode a tap opens the details screen, and a null
                        // position is sent as index -1.
                        if (!viewModel.isSelectionMode) {
                            androidx.navigation.fragment.NavHostFragment.findNavController(this)
                                    .navigate(
                                            CreationDetailsArgs()
                                                    .setCreationEntity(creation)
                                                    .setSourceScreen(SourceScreen.MY_CREATIONS)
                                                    .setEventPath("mycreations_results")
                                                    .setIsCollection(true)
                                                    .setIndex(position ?: -1)
                                    )
                            // Returning here skips trackCreationOpened, so only in-progress taps
                            // and selection taps reach that call.
                            return
                        }

                        // Selection is capped at 100. With 100 already selected, a tap on an
                        // unselected creation shows a message and returns before any toggle happens.
                        if (!creation.isSelected && viewModel.selectedCount + 1 > 100) {
                            (requireActivity() as BaseActivity<*, *>).showMessage(
                                    getString(2132017277)
                            )
                            return
                        }
                        // The toggle happens only with a non-null position. With a null position
                        // nothing is toggled, but trackCreationOpened still runs.
                        position?.let {
                            // The flag is flipped first so that toggleCreationSelection, the
                            // adapter payload and the selectedIds update below all see the new
                            // state: now selected means add, now unselected means remove.
                            creation.isSelected = !creation.isSelected

                            viewModel.toggleCreationSelection(creation)
                            // Passing the creation as payload requests a partial rebind of just
                            // that item.
                            myCreationsAdapter.notifyItemChanged(it, creation)
                            if (!creation.isSelected) viewModel.selectedIds.remove(creation)
                            else viewModel.selectedIds.add(creation)
                        }
                    }

                    viewModel.trackCreationOpened(creation)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Contract entry point for item events, and all handling lives in handleCreationAction.
     */
    override fun onItemClick(position: Int?, model: Any, action: Any?) {
        handleCreationAction(position, model, action)
    }

    /**
     * Switches the empty state between two variants keyed on whether any filter is active. With no
     * filters the first title shows, the subtitle is hidden with empty text, and the action button
     * is shown with a start icon. With filters the other title and the subtitle show, and the
     * action is hidden with no icon. The title's top drawable and the action's text are the same
     * in both variants.
     */
    fun updateEmptyState() {
        val emptyStateBinding = binding.listSection.emptyState

        emptyStateBinding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                2131231652,
                0,
                0
        )

        val title =
                if (viewModel.buildFilterList().isEmpty()) getString(2132018412)
                else getString(2132018440)
        emptyStateBinding.title.text = title

        val subtitle =
                if (viewModel.buildFilterList().isEmpty()) ""
                else getString(2132018414)
        emptyStateBinding.subtitle.text = subtitle
        emptyStateBinding.subtitle.visibility =
                if (viewModel.buildFilterList().isEmpty()) View.GONE else View.VISIBLE

        val actionText = getString(2132017771)
        emptyStateBinding.action.text = actionText

        val iconRes =
                if (viewModel.buildFilterList().isEmpty()) 2131231588
                else
                        0

        emptyStateBinding.action.setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconRes,
                0,
                0,
                0
        )
        emptyStateBinding.action.visibility =
                if (viewModel.buildFilterList().isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Refreshes the header from currentCollection, the downloaded list and selection mode, and it
     * can be called repeatedly.
     */
    fun updateHeaderUi() {

        binding.title.text = viewModel.currentCollection?.displayName

        // The count serves as both the plural quantity and the format argument. With a null
        // collection the quantity falls back to 0 while the format argument stays null.
        binding.subtitle.text =
                resources.getQuantityString(
                        2131886088,
                        viewModel.currentCollection?.creationCount ?: 0, // quantity
                        viewModel.currentCollection?.creationCount // format argument
                )
        binding.tvSelect.also {
            // Select shows only outside selection mode and when the downloaded list has at least
            // one item, and a null list counts as zero.
            if (!viewModel.isSelectionMode &&
                            (viewModel.getPackageManager().getDownloadedList().value?.size
                                            ?: 0) >= 1
            )
                    ViewVisibilityUtils.visible(it)
            else ViewVisibilityUtils.gone(it)
        }
        // Cancel and more-options are always in opposite states: Cancel shows only in selection
        // mode, and more-options only outside it.
        binding.tvCancel.also {
            if (viewModel.isSelectionMode) ViewVisibilityUtils.visible(it) else ViewVisibilityUtils.gone(it)
        }
        binding.tvMoreOptions.also {
            if (viewModel.isSelectionMode) ViewVisibilityUtils.gone(it) else ViewVisibilityUtils.visible(it)
        }

        binding.filterCreations.also {
            // Hidden only when the downloaded list is null or empty and no filter is active, so
            // with filters applied the button stays visible even if the list is empty.
            if (viewModel.getPackageManager().getDownloadedList().value.isNullOrEmpty() &&
                            viewModel.buildFilterList().isEmpty()
            ) {
                ViewVisibilityUtils.gone(it)
            } else {
                ViewVisibilityUtils.visible(it)
            }
        }
    }

    /**
     * Scrolls unless an adapter is attached and empty. With 12 items or no adapter it scrolls, and
     * with an attached adapter of 0 items it does not.
     */
    fun scrollToTop() {
        binding.listSection.also {
            if (it.creationList.adapter == null || it.creationList.adapter?.itemCount != 0)
                    it.creationList.scrollToPosition(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 122 with RESULT_OK triggers a refetch, and every other result is
        // ignored.
        if (requestCode == 122 && resultCode == Activity.RESULT_OK) {
            viewModel.fetchCollectionItems(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            val args = MyCollectionFragmentArgs.fromBundle(bundle)

            val collectionViewModel = viewModel
            // The collection is read on every create but is stored only when the flag below allows
            // it.
            val collectionItem = args.getCollectionItem()
            // Only the first collection passed in triggers a load
            if (collectionViewModel.shouldLoadCollection) {
                // The flag is cleared before the fetch, so a later onCreate with the same view
                // model keeps the stored collection and does not fetch again.
                collectionViewModel.shouldLoadCollection = false
                collectionViewModel.currentCollection = collectionItem
                collectionViewModel.fetchCollectionItems(true)
            }
        }
    }

    /**
     * Title and body plurals follow selectedCount, and the same count goes to the positive
     * button's DeleteCreationListener along with this creation. The dialog cannot be cancelled, so
     * it closes only through one of its buttons.
     */
    fun showDeleteDialog(creation: CreationEntity) {
        val creationString =
                resources.getQuantityString(
                        2131886081,
                        viewModel.selectedCount
                )
        val bodyString =
                resources.getQuantityString(
                        2131886082,
                        viewModel.selectedCount
                )
        val builder = AlertDialog.Builder(requireContext())
        builder
                .setMessage(bodyString)
                .setTitle(creationString)
                .setPositiveButton(
                        2132017448,
                        DeleteCreationListener(viewModel.selectedCount, this, creation, 1)
                )
                .setNegativeButton(
                        2132017290,
                        DialogClickCallback(
                                22
                        )
                )
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        // The buttons are fetched only after show(), because AlertDialog creates them while it is
        // being shown.
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeBtn.setTextColor(ContextCompat.getColor(requireContext(), 2131099738))
        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), 2131099734))
    }

    /**
     * Uses the same non-cancelable pattern as showDeleteDialog, but with fixed strings and
     * DialogButtonListener(this, 0) on the positive button.
     */
    fun showConfirmDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder
                .setMessage(2132018479)
                .setTitle(2132017383)
                .setPositiveButton(2132017807, DialogButtonListener(this, 0))
                .setNegativeButton(
                        2132017290,
                        DialogClickCallback(
                                21
                        )
                )
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        dialog
                .getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), 2131099738))
        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), 2131099738))
    }

    /**
     * Passes the creation, the source screen, its id and followPill (under
     * "extras_from_published_button_click") to the details dialog, which is shown on the parent
     * fragment manager.
     */
    fun showCreationDetails(creationEntity: CreationEntity, followPill: Boolean) {

        val sourceScreen = SourceScreen.MY_CREATIONS
        val creationId = creationEntity.creationId
        val bundle = Bundle()
        bundle.putParcelable("prompt_entity", creationEntity)
        bundle.putSerializable("source_screen", sourceScreen)
        bundle.putString("creation_id", creationId)
        bundle.putBoolean("extras_from_published_button_click", followPill)
        val creationDetailDialog = CreationDetailsDialogFragment()
        creationDetailDialog.arguments = bundle
        creationDetailDialog.show(parentFragmentManager, creationDetailDialog.tag)
    }

    /**
     * Shows nothing when the activity is finishing or the fragment is not added. Otherwise it
     * builds a non-cancelable dialog from the given title and message resource ids.
     */
    fun showErrorDialog(errorTitle: Int, errorDesc: Int) {
        if (!requireActivity().isFinishing) {
            if (isAdded) {
                val builder = AlertDialog.Builder(requireActivity())
                builder
                        .setMessage(errorDesc)
                        .setTitle(errorTitle)
                        .setPositiveButton(2132018910, DialogButtonListener(this, 3))
                        .setNegativeButton(
                                2132018446,
                                DialogClickCallback(
                                        26
                                )
                        )
                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.show()
                val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                val negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                negativeBtn.setTextColor(ContextCompat.getColor(requireContext(), 2131099738))
                positiveButton.setTextColor(ContextCompat.getColor(requireContext(), 2131099738))
                // The positive label keeps its own casing instead of the button's default all-caps
                // style.
                positiveButton.isAllCaps = false
            }
        }
    }

    /**
     * With true, bottom padding becomes 0 and the adapter's bottom spacing is turned off. With
     * false, the dimension is applied and spacing is turned back on. Left, top and right padding
     * are always reset to 0.
     */
    fun updateRecyclerPadding(isSelectionMode: Boolean) {
        val recyclerView = binding.listSection.creationList
        val context = recyclerView.context

        // Get dimensions
        val bottomPadding =
                context.resources.getDimensionPixelSize(2131165386)
        context.resources.getDimensionPixelSize(2131165392)

        // No bottom padding while in selection mode
        recyclerView.setPadding(
                0,
                0,
                0,
                if (isSelectionMode) 0 else bottomPadding
        )

        myCreationsAdapter.isBottomSpacingEnabled = !isSelectionMode

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On large screens the banner takes 40% of the screen width, so a 1600 px wide screen
        // gives 640 px.
        if (DeviceUtils.isLargeScreen()) {
            val layoutParams = binding.banner.root.layoutParams
            layoutParams.width =
                    (0.4 * (requireActivity() as BaseActivity<*, *>).getScreenWidth()).toInt()
            binding.banner.root.layoutParams = layoutParams
        }

        // The header is filled before any observer is registered, using whatever the view model
        // already holds.
        updateHeaderUi()

        ViewVisibilityUtils.setClickListener(binding.ivBack, IndexedClickListener(this, 0))

        ViewVisibilityUtils.setClickListener(binding.addMore, IndexedClickListener(this, 8))

        // Bound to viewLifecycleOwner, so the back handler is removed when this view is destroyed.
        requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, BackPressedHandler(this, 5))

        updateEmptyState()

        ViewVisibilityUtils.setClickListener(
                binding.listSection.emptyState.action,
                IndexedClickListener(this, 9)
        )

        ViewVisibilityUtils.setClickListener(binding.tvMoreOptions, IndexedClickListener(this, 10))
        ViewVisibilityUtils.setClickListener(binding.tvSelect, IndexedClickListener(this, 11))
        ViewVisibilityUtils.setClickListener(binding.tvCancel, IndexedClickListener(this, 12))

        // The adapter shares the view model's selectedCreations list. gridColumns must already
        // hold a value, because the !! throws on null here and again in the layout manager below.
        myCreationsAdapter =
                MyCreationsAdapter(
                        ArrayList(),
                        viewModel.selectedCreations,
                        this,
                        viewModel.gridColumns.value!!,
                        CreationsClickCallback(this, 0)
                )
        binding.listSection.creationList.apply {
            layoutManager = StaggeredGridLayoutManager(
                    viewModel.gridColumns.value!!,
                    StaggeredGridLayoutManager.VERTICAL
            )
            adapter = myCreationsAdapter
            addItemDecoration(CreationItemDecoration())
            // Must follow the layoutManager assignment above, since it captures that exact
            // instance.
            staggeredLayoutManager =
                    (binding.listSection.creationList.layoutManager
                            as StaggeredGridLayoutManager)
        }
        // The filter adapter starts empty and is filled by updateFilterVisibility below, which
        // needs this lateinit to be assigned first.
        creationFilterAdapter = ImageListAdapter(
                ArrayList(),
                IndexedCallback(this, 19),
                11
        )
        binding.listSection.filterList.apply {
            layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
            )
            adapter = creationFilterAdapter
        }

        updateFilterVisibility()
        binding.listSection.creationList.addOnScrollListener(
                RecyclerScrollListener(this, 1)
        )

        // Pinch gestures on the grid go to ScaleGestureListener, with raw touches fed in through
        // TouchListener.
        val scaleGestureDetector =
                ScaleGestureDetector(
                        binding.listSection.creationList.context,
                        ScaleGestureListener(
                                this,
                                0
                        )
                )

        binding.listSection.creationList.setOnTouchListener(
                TouchListener(scaleGestureDetector, 0)
        )

        // Content is measured with UNSPECIFIED specs so it gets its natural size. The window spans
        // full width, closes on outside touches, takes focus and has no background drawable.
        val popupWindow = PopupWindow(requireContext()).apply {
            contentView = LayoutInflater.from(binding.sortMenu.context)
                    .inflate(2131558699, null)
            contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            width = ViewGroup.LayoutParams.MATCH_PARENT
            isOutsideTouchable = true
            isFocusable = true
            setOnDismissListener(DismissCallback(3))
            setBackgroundDrawable(null)
        }

        binding.listSection.swipeRefresh.setOnRefreshListener(
                FragmentCallback(this, 1)
        )

        binding.banner.also {
            // The free-tier badge shows only when the user's tierLevel is 0, and a null user hides
            // it.
            it.freeTierBadge.visibility =
                    if ((viewModel.getProfileManager().getUserLiveData().getValue())?.tierLevel ==
                                    0
                    )
                            View.VISIBLE
                    else View.GONE
            ViewVisibilityUtils.setClickListener(it.bannerIcon, IndexedClickListener(this, 13))
            ViewVisibilityUtils.setClickListener(it.primaryContainer, IndexedClickListener(this, 1))
            ViewVisibilityUtils.setClickListener(it.primaryButton, IndexedClickListener(this, 2))
            ViewVisibilityUtils.setClickListener(it.secondaryContainer, IndexedClickListener(this, 3))
            ViewVisibilityUtils.setClickListener(it.secondaryButton, IndexedClickListener(this, 4))
        }
        ViewVisibilityUtils.setClickListener(
                binding.filterCreations,
                IndexedClickListener(this, 5)
        )
        ViewVisibilityUtils.setClickListener(
                binding.listSection.sortText,
                IndexedClickListener(this, 6)
        )
        ViewVisibilityUtils.setClickListener(
                binding.listSection.sortIcon,
                IndexedClickListener(this, 7)
        )

        // Every observer is tied to viewLifecycleOwner, so none of them runs after the view is
        // destroyed.
        viewModel
                .isLoading
                .observe(viewLifecycleOwner, FunctionObserver(5, ObserverCallback(this, 2)))

        viewModel
                .getPackageManager()
                .getDownloadProgress()
                .observe(viewLifecycleOwner, FunctionObserver(5, ObserverCallback(this, 3)))

        viewModel
                .getPackageManager()
                .getDownloadedList()
                .observe(viewLifecycleOwner, FunctionObserver(5, ObserverCallback(this, 4)))

        viewModel
                .getCreationsLiveData()
                .observe(viewLifecycleOwner, FunctionObserver(5, ObserverCallback(this, 5)))
        viewModel
                .gridColumns
                .observe(viewLifecycleOwner, FunctionObserver(5, ObserverCallback(this, 6)))
        viewModel
                .getDateRangeLabel()
                .observe(viewLifecycleOwner, FunctionObserver(5, ObserverCallback(this, 0)))
        // These three result listeners are tied to the fragment's own lifecycle. Registering a
        // listener again for the same key replaces the earlier one.
        parentFragmentManager.setFragmentResultListener(
            "APPLY_MY_CREATION_FILTER",
            this,
            FragmentCallback(this, 0)
        )

        parentFragmentManager
                .setFragmentResultListener("SAVE_TO_COLLECTION", this, FragmentCallback(this, 3))
        parentFragmentManager
                .setFragmentResultListener(
                        "ADD_MORE_TO_COLLECTION",
                        this,
                        FragmentCallback(this, 4)
                )

        // Each new view registers a fresh launcher, and it replaces the field's previous value.
        activityResultLauncher = registerForActivityResult(e0_2(4), FragmentCallback(this, 2))

        // Unlike the three listeners above, this one is tied to the view lifecycle and stops when
        // the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "PUBLISH_FROM_TUTORIAL",
            viewLifecycleOwner,
            FragmentCallback(this, 5)
        )
    }
}
