/*
 * Shows a wrapping grid of prompt entities and, when opened from MY_CREATIONS, lets the user
 * select items and confirm them with a counted Done button. onCreate copies the launch arguments
 * into the view model once. onViewCreated then sets which buttons are visible, builds the adapter
 * around the view model's selection map, wires up paging, refresh and bottom-sheet result
 * listeners, and finally calls setupObservers. The adapter is filled only from the
 * promptListLiveData observer. navigateToCrop turns the view model's action, ratio and source
 * screen into crop arguments, and updateDoneButton keeps the Done button in step with the
 * selection map.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.PromptListAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.viewModels.MyCreationsRepoViewModel
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.setDebouncedClickListener
import com.quanevan.utils.showView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.MyCreationsBindingBase as MyCreationsBinding
import com.quanevan.base.BaseFragment
import app.navigation.CreationClickHandler
import app.navigation.CropImageArgs
import app.navigation.FragmentClickListener3
import app.navigation.MyCreationsRepoScrollListener as InfiniteScrollListener

/**
 * Lists the user's creations. Opened from MY_CREATIONS, it lets the user pick creations and
 * add them to the collection. Other sources only show the list.
 */
class MyCreationsRepoFragment :
    BaseFragment<MyCreationsBinding, MyCreationsRepoViewModel>() {
    /**
     * Static accessors that return this fragment's view model and binding to callers that hold
     * only the fragment.
     */
    companion object {
        private const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getViewModel(fragment: MyCreationsRepoFragment): MyCreationsRepoViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: MyCreationsRepoFragment): MyCreationsBinding = fragment.binding
    }

    /**
     * Assigned in onViewCreated. The click listeners registered above that assignment use it, but
     * they only run on a later click, after it is set. Any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myCreationsRepoAdapter: PromptListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_creations_repo
    }

    // This page has no Hilt base of its own: its view model comes from the app's factory that the
    // host activity hands out, kept in this page's store.
    override fun createViewModel(): MyCreationsRepoViewModel =
        ViewModelProvider(viewModelStore, requireActivity().defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MyCreationsRepoViewModel::class.java]

    /**
     * The view model lives in this fragment's own store, so it can outlast a recreated fragment.
     * isReady is turned off after the first copy, so later onCreate calls leave the stored values
     * alone. "source_screen" and "extras_aspect_ratio" must be present, because casting a missing
     * value to a non-null type throws. A missing plus-icon flag counts as false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.run {
                if (isReady) {
                    isReady = false
                    sourceScreen = it.getSerializable("source_screen") as SourceScreen
                    action = it.getString("extras_feature_subtype")
                    ratio = it.getSerializable("extras_aspect_ratio") as Ratio
                    collectionId = it.getString("extras_collection_id")
                    isBusy = it.getBoolean("extras_from_plus_icon_new_creation", false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.sourceScreen != SourceScreen.MY_CREATIONS) {
            viewModel.setLoadingState(true)
        }

        // On MY_CREATIONS the button row appears and Done is drawn straight away from the current
        // selection map, so a rebuilt view shows selections the view model still holds.
        if (viewModel.sourceScreen == SourceScreen.MY_CREATIONS) {
            binding.llButtons.showView()
            updateDoneButton()
        } else {
            binding.llButtons.hideView()
        }

        // The comparison to true means a null isBusy is treated like false. That case shows Clear
        // selection; a true value shows Add later in its place.
        if (viewModel.isBusy == true) {
            binding.tvClearSelection.hideView()
            binding.tvAddLater.showView()
        } else {
            binding.tvClearSelection.showView()
            binding.tvAddLater.hideView()
        }

        binding.btnDone.setOnClickListener {
            FragmentClickListener3(this, 18).onClick(it)
        }

        // Empties the selection, rebinds every row so none is drawn as selected, then disables
        // Done through updateDoneButton.
        binding.tvClearSelection.setOnClickListener {
            viewModel.selectedCreations.clear()
            myCreationsRepoAdapter.notifyDataSetChanged()
            updateDoneButton()
        }

        binding.tvAddLater.setOnClickListener {
            navigateToCrop()
        }

        // Starts with an empty list; rows arrive only through the promptListLiveData observer's
        // updateData.
        myCreationsRepoAdapter =
            PromptListAdapter(
                arrayListOf(),
                viewModel.selectedCreations,
                CreationClickHandler(this),
            )

        // ROW with WRAP places items left to right and starts a new line when a row is full, so
        // items of different widths form a grid.
        val rvLayoutManager = FlexboxLayoutManager(requireContext())
        rvLayoutManager.flexWrap = FlexWrap.WRAP
        rvLayoutManager.flexDirection = FlexDirection.ROW

        binding.rvMyCreations.run {
            layoutManager = rvLayoutManager
            adapter = myCreationsRepoAdapter
        }

        binding.tvGenerateNow.setDebouncedClickListener {
            navigateToCrop()
        }

        // GETTING THE LAYOUT MANAGER
        val layoutManager = binding.rvMyCreations.layoutManager as FlexboxLayoutManager
        // INITIALIZING SCROLL LISTENER
        binding.rvMyCreations.addOnScrollListener(
            InfiniteScrollListener(
                layoutManager,
                this,
            ),
        )
        // A pull-to-refresh reloads prompts, models and collections, each called with 0. The
        // spinner follows loadingState in the observer below.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.run {
                getAllPrompts(0)
                getAllModels(0)
                getAllCollections(0)
            }
        }

        // Fetches the mobile config and then opens crop on a debounced tap.
        binding.tvGenerateNow.setDebouncedClickListener {
            viewModel.getMobileConfigDetails()
            navigateToCrop()
        }

        setupObservers()

        // Either result key posted on the parent fragment manager opens the same bottom sheet with
        // the same arguments; only the tag differs. The result bundle is ignored. Because the
        // fragment itself is the lifecycle owner, results are delivered while it is started.
        parentFragmentManager.setFragmentResultListener(
            "FEATURE_SELECT_CHOOSER",
            this,
        ) { _, _ ->
            AddImageFeatureSelectBottomSheet.newInstance(
                sourceScreen = viewModel.sourceScreen,
                isUpload = viewModel.isRemixVisible,
            ).show(childFragmentManager, "FEATURE_SELECT_CHOOSER")
        }
        parentFragmentManager.setFragmentResultListener(
            "IMAGE_ASPECT_RATIO",
            this,
        ) { _, _ ->
            AddImageFeatureSelectBottomSheet.newInstance(
                sourceScreen = viewModel.sourceScreen,
                isUpload = viewModel.isRemixVisible,
            ).show(childFragmentManager, "IMAGE_ASPECT_RATIO")
        }
    }

    /**
     * Only CHOOSE_REMIX is passed on as the crop source; every other source becomes IMAGE_REPO.
     */
    fun navigateToCrop() {
        try {
            val bundle = CropImageArgs()
            val cropScreen =
                if (viewModel.sourceScreen == SourceScreen.CHOOSE_REMIX) {
                    SourceScreen.CHOOSE_REMIX
                } else {
                    SourceScreen.IMAGE_REPO
                }
            bundle.setSOURCESCREENCROP(cropScreen)

            bundle.setImgUrlString(viewModel.prompt)

            // For "photobooth_remix", the ratio comes from the first image's width and height. A
            // null entity, an empty image list, or dimensions that match no ratio all fall back to
            // SQUARE. For "animate" the ratio is always SQUARE_ANIMATE; any other action uses the
            // ratio from the arguments.
            val aspectRatio =
                when {
                    viewModel.action == "animate" -> {
                        Ratio.SQUARE_ANIMATE
                    }
                    viewModel.action == "photobooth_remix" -> {
                        viewModel.promptEntity?.let { prompt ->
                            prompt.images?.firstOrNull()?.let { imageEntity ->
                                Ratio.RatioLookup.findByDimensions(
                                    imageEntity.width,
                                    imageEntity.height,
                                ) ?: Ratio.SQUARE
                            } ?: Ratio.SQUARE
                        } ?: Ratio.SQUARE
                    }
                    else -> {
                        viewModel.ratio
                    }
                }
            bundle.setImageAspectRatio(
                aspectRatio,
            )
            // The ratio can be changed only when the action is neither "animate" nor
            // "photobooth_remix" and the source is not CHOOSE_REMIX. For example, "photo_booth"
            // from IMAGE_REPO gives true, while the same action from CHOOSE_REMIX gives false.
            bundle.setIsAspectRatioAllowed(
                viewModel.action != "animate" &&
                    viewModel.action != "photobooth_remix" &&
                    viewModel.sourceScreen != SourceScreen.CHOOSE_REMIX,
            )
            bundle.setIsFaceDetection(
                viewModel.action == "photo_booth" || viewModel.action == "photobooth_remix",
            )
            // findNavController and navigate throw when no controller is found or the target
            // cannot be reached from the current destination. The catch logs the error, and the
            // user stays on this screen.
            findNavController().navigate(bundle)
        } catch (e: Exception) {
            Log.e("MyCreationsRepoFragment", "navigateToCrop failed", e)
        }
    }

    /**
     * With an empty map, Done reads plain "done", is disabled and has no elevation. Otherwise the
     * label carries the number of selected values (three selected gives label_done_count formatted
     * with 3), and the button is enabled, raised and tinted with the primary colour.
     */
    fun updateDoneButton() {
        if (viewModel.selectedCreations.isEmpty()) {
            binding.btnDone.apply {
                text = getString(R.string.done)
                isEnabled = false
                elevation = 0f
                backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireActivity(),
                        R.color.disabledButtonColor,
                    )
            }
        } else {
            binding.btnDone.apply {
                text =
                    getString(
                        R.string.label_done_count,
                        viewModel.selectedCreations.values.size,
                    )
                isEnabled = true
                elevation = resources.getDimension(R.dimen.elevation)
                backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireActivity(),
                        R.color.colorPrimary,
                    )
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again with a new view.
     */
    private fun setupObservers() {
        // toMutableList hands the adapter a new list. The unchecked cast does not inspect the
        // elements, so a wrong element type fails only later, when the adapter reads it.
        viewModel.packageManager.promptListLiveData.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            myCreationsRepoAdapter.updateData(
                it.toMutableList() as MutableList<PromptEntity>,
            )
        }
        // A null loading value counts as not refreshing. The empty-state check reads the adapter's
        // count at the moment loadingState emits; a list update on its own does not run it again.
        viewModel.loadingState.observe(viewLifecycleOwner) { serverLoadingState ->
            binding.swipeRefresh.isRefreshing = serverLoadingState == true
            // The swipe refresh shows the loading; the list itself has no loader row.
            // DEFAULT_INDEX stands for zero items here. The empty state is shown only when the
            // adapter has nothing and no further API load is needed.
            if (myCreationsRepoAdapter.itemCount == DEFAULT_INDEX && !viewModel.isNeedForApi) {
                (binding.swipeRefresh.hideView())
                binding.layoutNoData.showView()
            } else {
                binding.layoutNoData.hideView()
                binding.swipeRefresh.showView()
            }
        }
        // creations added to the collection: back to it
        viewModel.collectionCreated.observe(viewLifecycleOwner, RepoCollectionCreatedObserver(this))
        // On each edit signal, prompts are reloaded with the default argument and the current rows
        // rebind straight away, before the reload returns.
        viewModel.editDone.observe(viewLifecycleOwner) {
            viewModel.getAllPrompts()
            myCreationsRepoAdapter.notifyDataSetChanged()
        }
        viewModel.errorResponse.observe(viewLifecycleOwner) { message ->
            showToast(errorResponse = message)
        }
    }
}
