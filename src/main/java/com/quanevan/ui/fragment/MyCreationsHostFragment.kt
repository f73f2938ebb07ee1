/*
 * Shows a set of creations as a swipeable pager with a header strip of thumbnails, and marks the
 * selected creation as boosted or not. onCreate copies the navigation arguments into the view
 * model, but only on the view model's first load. onViewCreated then reads sourceScreen,
 * isFromCollection and selectedIndex from the view model to pick which creation list backs the
 * pager and the header. updateBoostUi looks up the creation at selectedIndex in that same list and
 * restyles the header from its boost status; it runs once at setup and again on every
 * boostStatusChanged emission. Fragment results from child screens trigger boosting or navigation.
 */
package com.quanevan.ui.fragment

import adapters.MyCreationsHeaderAdapter
import adapters.MyCreationsHostAdapter
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.RelativeLayout.LayoutParams as y0_2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.CreationsHostCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.quanevan.R
import com.quanevan.models.prompt.CreationEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.MyCreationsHostViewModel
import com.quanevan.utils.SourceScreen
import databinding.FragmentMyCreationsHostBinding
import com.quanevan.utils.gone
import com.quanevan.utils.onSingleClick
import com.quanevan.utils.reduceDragSensitivity
import com.quanevan.utils.visible
import app.textview.AppHelpers as BadgeResources
import java.io.Serializable
import jp.wasabeef.glide.transformations.CropTransformation
import screens.BaseFragment
import tracking.Tracker

/**
 * Passes itself to MyCreationsHostAdapter as the CreationsHostCallback, so the pages it creates
 * can call back into this fragment.
 */
class MyCreationsHostFragment :
    BaseFragment<FragmentMyCreationsHostBinding, MyCreationsHostViewModel>(),
    CreationsHostCallback {

    override val layoutId: Int
        get() = R.layout.fragment_my_creations_host

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException. The header RecyclerView and the optional rvCreations
     * both share this one instance.
     */
    lateinit var myCreationsHeaderAdapter: MyCreationsHeaderAdapter
    lateinit var myCreationHostAdapter: MyCreationsHostAdapter

    /**
     * Sends the delete request, then logs a cta_click event. The repository call gets no result
     * back here: success does nothing and failure is only logged, so any list refresh must come
     * from the repository's own LiveData.
     */
    fun deleteCreation(creation: CreationEntity) {
        // A null header adapter gives a null count, not 1, so no click happens. With exactly one
        // item left, the close button posts FORCE_STOP before the delete is sent.
        if (binding.header.rvCreations.adapter?.itemCount == 1) {
            binding.header.ivClose.performClick()
        }
        viewModel.repository.deleteCreations(
            mutableListOf<String>().apply {
                // A null creationId still sends a request, but with an empty id list.
                creation.creationId?.let { id -> add(id) }
            },
            success = {
            },
            error = {
                Log.e("MyCreationsHost", "Deleting creation failed")
            },
            isFromCollection = viewModel.isFromCollection
        )
        // If the style lookup returns null, the name falls back to "No Style". For example, a
        // prompt with no artStyleId is logged as "No Style".
        var selectedStyleName = viewModel.styleRepository.getSelectedStyleName(creation.prompt?.artStyleId)?.displayName ?: "No Style"
        // Only MY_CREATIONS is logged as "my_creations"; EXPLORE, GENERATE and any other source
        // are all logged as "results". The boolean records whether negativePromptText is non-null,
        // so an empty string still counts as true.
        viewModel.analyticsParams.logEvent(
            "cta_click", if (viewModel.sourceScreen == SourceScreen.MY_CREATIONS) "my_creations" else "results",
            "delete_creation", selectedStyleName,
            creation.prompt?.negativePromptText != null,
            creation.mediaType
        )
    }

    /**
     * When arguments are null, nothing is written, and the view model keeps whatever values it
     * already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            // Navigation arguments, read the same way the generated fromBundle does
            args.classLoader = javaClass.classLoader
            // A missing SOURCE_SCREEN key falls back to EXPLORE, but a key that is present with a
            // null value throws.
            val screen = if (args.containsKey("SOURCE_SCREEN")) {
                // This check depends only on the class, not on the bundle, so it passes or fails
                // the same way on every call.
                if (!Parcelable::class.java.isAssignableFrom(SourceScreen::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SourceScreen::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SourceScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                args.get("SOURCE_SCREEN") as SourceScreen?
                    ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.")
            } else {
                SourceScreen.EXPLORE
            }
            // A missing key or a null value both leave creation as null.
            val creation = if (args.containsKey("creationEntity")) {
                if (!Parcelable::class.java.isAssignableFrom(CreationEntity::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CreationEntity::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CreationEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                args.get("creationEntity") as CreationEntity?
            } else {
                null
            }
            if (args.containsKey("userEntity")) {
                if (!Parcelable::class.java.isAssignableFrom(UserEntity::class.java) &&
                    !Serializable::class.java.isAssignableFrom(UserEntity::class.java)
                ) {
                    throw UnsupportedOperationException(
                        UserEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                args.get("userEntity") as UserEntity?
            }
            // Defaults when a key is absent: path null, index -1, isCollection false. An index of
            // -1 makes the lookup in updateBoostUi throw, and that exception is caught there.
            val path = if (args.containsKey("eventPath")) args.getString("eventPath") else null
            val index = if (args.containsKey("index")) args.getInt("index") else -1
            val isCollection = if (args.containsKey("isCollection")) args.getBoolean("isCollection") else false

            with(viewModel) {
                // The view model comes from ViewModelProvider(this), so it outlives configuration
                // changes. Clearing firstLoad here keeps a re-created fragment from overwriting
                // selectedIndex and the lists with the original arguments.
                if (firstLoad) {
                    firstLoad = false
                    sourceScreen = screen
                    selectedCreation = creation
                    isFromCollection = isCollection
                    eventPath = path
                    selectedIndex = index
                    // For EXPLORE the list holds only the passed creation, or nothing if none was
                    // passed. So only selectedIndex 0 finds an item; index 1 would throw in
                    // updateBoostUi.
                    if (screen == SourceScreen.EXPLORE) {
                        exploreCreations.value = mutableListOf<CreationEntity>().apply {
                            selectedCreation?.let { add(it) }
                        }
                    }
                    // GENERATE takes the creations from the repository's last generateResponse,
                    // which may be null, leaving the list empty.
                    if (sourceScreen == SourceScreen.GENERATE) {
                        generateCreations.value =
                            repository.generateResponse?.creations
                    }
                }
            }
        }
    }

    /**
     * Finds the current creation, derives its boost status, then sets the badge, image mask,
     * tablet container height, timers and image loads from that one value.
     */
    fun updateBoostUi() {
        // Any exception, such as a list that is not an ArrayList or an index out of range, aborts
        // the rest and is logged. The header can then be left partly updated.
        try {
            // The branches match the list selection in onViewCreated, so selectedIndex refers to
            // the same list that the pager shows.
            val selectedCreation = if (viewModel.sourceScreen == SourceScreen.EXPLORE) {
                (viewModel.exploreCreations.value as ArrayList<CreationEntity>?)?.get(viewModel.selectedIndex)
            } else if (viewModel.sourceScreen == SourceScreen.GENERATE) {
                (viewModel.generateCreations.value as ArrayList<CreationEntity>?)?.get(viewModel.selectedIndex)
            } else {
                if (viewModel.isFromCollection) {
                    (viewModel.repository.collectionCreations.value as ArrayList<CreationEntity>?)?.get(viewModel.selectedIndex)
                } else {
                    (viewModel.repository.userCreations.value as ArrayList<CreationEntity>?)?.get(viewModel.selectedIndex)
                }
            }

            // Null here covers three cases: no creation found, no share, or boostStatus()
            // returning null. All three are rendered as not boosted.
            val boostStatus = selectedCreation?.share?.boostStatus()

            if (boostStatus != null) {
                binding.header.tvCreationBoosted.visible()
            } else {
                binding.header.tvCreationBoosted.gone()
            }

            binding.header.ivCreation.foreground = ContextCompat.getDrawable(
                requireContext(),
                if(boostStatus!=null) R.drawable.bg_image_mask_boosted else R.drawable.bg_image_mask
            )

            // Container height changes only on tablets and foldables: _134sdp when boosted, _80sdp
            // otherwise. Phone layouts keep their declared size.
            if (BadgeResources.isTablet() || BadgeResources.isFoldable()) {
                val layoutParams = if (boostStatus != null) {
                    y0_2(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen._134sdp)
                    )
                } else {
                    y0_2(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen._80sdp)
                    )
                }

                binding.header.clCreationImage.layoutParams = layoutParams
            }

            Log.d("onViewCreated",boostStatus.toString())
            val url = selectedCreation?.smallMedia?.url

            if(boostStatus!=null){
                // The view-model timer is started with the same creation whose status was just
                // read.
                viewModel.startBoostTimer(selectedCreation)


                // The carbon_700 root background is set only in this boosted branch, and only on
                // tablets and foldables.
                if (BadgeResources.isTablet() || BadgeResources.isFoldable()) {
                    binding.clRoot.setBackgroundColor(ContextCompat.getColor(requireContext(),
                        R.color.carbon_700
                    ))
                }

                Tracker.track("boosted","tarnb")
                // Glide applies these in order: a center crop, then a crop anchored to the top.
                val transformations = MultiTransformation(
                CenterCrop(),
                CropTransformation(0, 0, CropTransformation.CropType.TOP)
                )

                // Glide first shows a thumbnail at 0.1 of full size, then crossfades to the full
                // image over 300 ms. A null url is passed to Glide unchanged.
                Glide.with(this).load(url)
                    .apply(
                        bitmapTransform(transformations)
                    )
                    .transition(
                        DrawableTransitionOptions.withCrossFade(300)
                    )
                    .thumbnail(0.1f).into(binding.header.ivCreation!!)

                // View binding makes this field nullable, so the view exists only in some layout
                // variants; the blurred background copy is loaded only when it is present.
                binding.ivCreationBackground?.let {
                    Glide.with(this).load(url)
                        .apply(
                            bitmapTransform(transformations)
                        )
                        .transition(
                            DrawableTransitionOptions.withCrossFade(300)
                        )
                        .thumbnail(0.1f).into(it)
                }
            }
            else{
                binding.header.ivCreation!!.foreground = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_image_mask
                )

                Tracker.track("boosted","image")
                // Both the countdown on the creation's prompt and the view-model timer are
                // stopped, so no countdown keeps running for a creation that is not boosted.
                selectedCreation?.prompt?.countDownTimer?.cancel()
                viewModel.stopBoostTimer()
                binding.header.tvCreationBoosted.gone()

                val transformations = MultiTransformation(
                    CenterCrop(),
                    CropTransformation(0, 0, CropTransformation.CropType.TOP)
                )

                Glide.with(this).load(url)
                    .apply(
                        bitmapTransform(transformations)
                    )
                    .transition(
                        DrawableTransitionOptions.withCrossFade(300)
                    )
                    .thumbnail(0.1f).into(binding.header.ivCreation!!)

                binding.ivCreationBackground?.let {
                    Glide.with(this).load(url)
                        .apply(
                            bitmapTransform(transformations)
                        )
                        .transition(
                            DrawableTransitionOptions.withCrossFade(300)
                        )
                        .thumbnail(0.1f).into(it)
                }
            }
        } catch (e: Exception) {
            Log.e("MyCreationsHost", "Updating boost UI failed", e)
        }
    }

    /**
     * Builds the screen from the view model state that onCreate prepared, then wires the observers
     * and result listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.repository.setViewingCreations(true)
        with(binding.header){
            // GENERATE shows the local_creations title; every other source shows my_creations.
            tvTitle.text = getString(if(viewModel.sourceScreen == SourceScreen.GENERATE) R.string.local_creations else R.string.my_creations)
            // The close button does not leave the screen itself. It posts FORCE_STOP with status
            // false to the parent fragment manager and leaves the reaction to whoever listens
            // there.
            ivClose.setOnClickListener {
                val bundle = Bundle().apply {
                    putBoolean("status",false)
                }
                parentFragmentManager.setFragmentResult("FORCE_STOP", bundle)
            }
        }
        val listOfCreation = mutableListOf<CreationEntity>()
        // The header starts empty. The LiveData observers further down fill it, since each one
        // receives the current value once the view lifecycle becomes active.
        myCreationsHeaderAdapter = MyCreationsHeaderAdapter(listOfCreation, {

        },viewModel.selectedIndex)

        binding.header.rvCreations.adapter = myCreationsHeaderAdapter

        binding.rvCreations?.adapter = myCreationsHeaderAdapter

        // The pager adapter gets this list once. Later LiveData emissions reach only the header
        // adapter, through the observers below.
        val listOfCreations = when (viewModel.sourceScreen) {
            SourceScreen.EXPLORE -> {
                viewModel.exploreCreations.value ?: arrayListOf()
            }
            SourceScreen.GENERATE ->{
                viewModel.generateCreations.value ?: arrayListOf()
            }
            else -> {
                if (viewModel.isFromCollection) {
                    viewModel.repository.collectionCreations.value
                        ?: arrayListOf()
                } else {
                    viewModel.repository.userCreations.value ?: arrayListOf()
                }
            }
        }

        myCreationHostAdapter = MyCreationsHostAdapter(
            childFragmentManager,
            this, listOfCreations,
            viewModel.sourceScreen, viewModel.eventPath,
        )

        with(binding.vpMyCreations) {
            reduceDragSensitivity(5)
            adapter = myCreationHostAdapter
            // Relies on ViewPager2 keeping its inner RecyclerView as child 0; that is what lets
            // overscroll glow be turned off.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // Keeps one page built on each side of the visible one.
            offscreenPageLimit = 1
            // Deferred until after layout so the adapter is attached before the pager jumps to
            // selectedIndex, with smooth scrolling.
            post {
                setCurrentItem(viewModel.selectedIndex, true)
            }
        }

        updateBoostUi()

        // Throws ClassCastException if the layout gives rvCreations anything other than a
        // LinearLayoutManager.
        val linearLayoutManager = binding.header.rvCreations.layoutManager as LinearLayoutManager
        binding.header.rvCreations.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                    // Rebind the items left visible once scrolling stops
                    if (firstVisibleItem != RecyclerView.NO_POSITION) {
                        // The range is inclusive: if items 2 to 5 are visible, positions 2, 3, 4
                        // and 5 are each notified.
                        for (position in firstVisibleItem..lastVisibleItem) {
                            myCreationsHeaderAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        })

        // Only in layouts that have rvCreations. Because it shares the header adapter, its rebinds
        // also refresh the header list.
        if (binding.rvCreations != null) {
            val linearLayoutManager = binding.rvCreations?.layoutManager as LinearLayoutManager
            binding.rvCreations?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                        // Rebind the items left visible once scrolling stops
                        if (firstVisibleItem != RecyclerView.NO_POSITION) {
                            for (position in firstVisibleItem..lastVisibleItem) {
                                myCreationsHeaderAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            })
        }

        // Pops this fragment off the navigation back stack.
        binding.header.ivMoreOptions.onSingleClick{ findNavController().popBackStack() }

        // Each of the four observers writes to the header adapter only when its list matches the
        // current mode. The collection and user lists are chosen by isFromCollection, the explore
        // and generate lists by sourceScreen.
        viewModel.repository.collectionCreations.observe(viewLifecycleOwner) {
                if (viewModel.isFromCollection) {
                    myCreationsHeaderAdapter.creationList = it ?: arrayListOf()
                }
            }

        viewModel.repository.userCreations.observe(viewLifecycleOwner) {
                if (!viewModel.isFromCollection) {
                    myCreationsHeaderAdapter.creationList = it ?: arrayListOf()
                }
            }

        viewModel.exploreCreations.observe(viewLifecycleOwner) {
                if (viewModel.sourceScreen == SourceScreen.EXPLORE) {
                    myCreationsHeaderAdapter.creationList = it ?: arrayListOf()
                }
            }

        viewModel.generateCreations.observe(viewLifecycleOwner) {
            if (viewModel.sourceScreen == SourceScreen.GENERATE) {
                myCreationsHeaderAdapter.creationList = it ?: arrayListOf()
            }
        }

        // Re-renders the header whenever the view model signals a boost change, for example after
        // boostCreation succeeds.
        viewModel.boostStatusChanged.observe(viewLifecycleOwner) {
            updateBoostUi()
        }

        // Stores each new event in
        // MyCreationsHostAdapter.CreationFragmentData.currentCreationData, replacing the previous
        // one.
        viewModel.creationEvent.observe(viewLifecycleOwner) { event ->
            MyCreationsHostAdapter.CreationFragmentData.currentCreationData = event
        }


        // Registered with the fragment, not with viewLifecycleOwner, as lifecycle owner. A
        // registration under the same key on this manager replaces the earlier one.
        parentFragmentManager.setFragmentResultListener(
            "BOOST_CREATION",
            this
        ) { _, bundle ->
            val creation = bundle.getSerializable("CREATION_DATA") as? CreationEntity

            // A missing CREATION_DATA value, or one of another type, becomes null through the as?
            // cast, and then nothing is boosted.
            creation?.let {
                viewModel.boostCreation(
                    it,
                    success = {
                        viewModel.repository.fetchUserCreationsWithoutPagination()
                    },
                    error = {
                        Log.e("MyCreationsHost", "Boosting creation failed")
                    }
                )
            }
        }

        parentFragmentManager.setFragmentResultListener("PUBLISH_PROMPT",this){ _, _ ->
        }

        parentFragmentManager.setFragmentResultListener("IMAGE_ASPECT_RATIO",this){ _, _ ->
        }

        parentFragmentManager.setFragmentResultListener(
            "ADD_CAPTION_FROM_CAPTION_TUTORIAL",
            this
        ) { _, _ ->
        }

        // Navigates with the activity's NavController, found through the main_nav_graph view,
        // rather than this fragment's own controller.
        parentFragmentManager.setFragmentResultListener("PUBLISH_FROM_TUTORIAL",viewLifecycleOwner){ _, _ ->
            requireActivity().findNavController(R.id.main_nav_graph).navigate(
                R.id.tutorialWebViewFragment,
            )
        }

        parentFragmentManager.setFragmentResultListener("SAVE_TO_COLLECTION",this){ _, _ ->
        }

        Log.d("onViewCreated","MyCreationHost")

    }

    /**
     * The view model is scoped to this fragment instance, so its state lasts through configuration
     * changes but is not shared with other fragments.
     */
    override fun createViewModel() = ViewModelProvider(this)[MyCreationsHostViewModel::class.java]

}
