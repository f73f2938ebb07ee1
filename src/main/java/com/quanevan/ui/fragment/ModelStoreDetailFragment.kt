/*
 * Shows the detail screen for one prompt model passed in navigation arguments and wires its
 * actions. onCreate copies the model and the filter keys taken from it (model id, custom id, first
 * category) into the view model. onViewCreated attaches click listeners and embeds an
 * ExploreMoreFragment fed with those keys. It then calls setupData and starts observing the view
 * model's user. setupData renders tags, relative publish time, creator, description, counts and
 * the preview image from the view model's model, and bindCreator redraws the creator row whenever
 * that user changes. toggleFavorite edits the model and re-runs setupData, while the remaining
 * callbacks navigate elsewhere.
 */
package com.quanevan.ui.fragment

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.quanevan.R
import com.quanevan.models.ModelStoreMetaData
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.feed.FilterOptions
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.quanevan.ui.viewModels.ModelStoreDetailsViewModel
import com.quanevan.utils.ImageSizeType
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import androidx.core.content.ContextCompat
import app.databinding.FragmentModelStoreDetailBinding
import app.textview.AppHelpers
import app.billing.listeners.BindingClickListener
import app.billing.listeners.ClickDispatcher
import app.navigation.ActionModelDetailsToCommentsArgs
import app.navigation.ResultCallbackDispatcher as FollowUserResultListener
import app.navigation.HiltModelStoreDetailFragmentBase
import app.navigation.ModelDetailsToProfileArgs
import app.navigation.ModelDetailsToSharedPromptArgs
import app.navigation.ModelStoreClickListener5
import app.navigation.ModelStoreDetailClickListener
import com.quanevan.ui.fragment.ModelStoreDetailClickListener as ModelEntityClickListener
import app.navigation.ModelStoreDetailFragmentArgs
import app.navigation.ViewClickDispatcher
import androidx.navigation.fragment.NavHostFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Receives style selections from the embedded ExploreMoreFragment through ExploreMoreListener, and
 * passes itself as that child's listener in onViewCreated.
 */
class ModelStoreDetailFragment:
    HiltModelStoreDetailFragmentBase<FragmentModelStoreDetailBinding, ModelStoreDetailsViewModel>(),
    ExploreMoreFragment.ExploreMoreListener {
    /**
     * Turns a style chosen in the embedded list into an explore filter and moves the user to the
     * explore tab. modelId must be null or numeric text, because toInt throws otherwise, and the
     * host activity must implement the tab-selection interface or the cast fails. The filter is
     * assigned before loading is set to true, so it is already in place when loading turns on.
     */
    override fun onStyleSelected(
        source: SourceScreen?,
        modelId: String?,
        customModelId: String?,
        categoryId: String
    ) {

        (viewModel as ModelStoreDetailsViewModel).exploreManager.filterOptions = FilterOptions(
            modelId?.toInt(), customModelId, categoryId
        )
        (viewModel as ModelStoreDetailsViewModel).exploreManager.loading.value = true
        // Pops every destination above the explore destination while keeping explore itself,
        // because the second argument is false.
        NavHostFragment.findNavController(this).popBackStack(R.id.explore, false)
        (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_explore)
    }

    override fun getLayoutId(): Int = R.layout.fragment_model_store_detail

    /**
     * The view model is scoped to this fragment, so it outlives configuration changes but not the
     * fragment itself.
     */
    override fun createViewModel(): ModelStoreDetailsViewModel =
        ViewModelProvider(this)[ModelStoreDetailsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the view model keeps whatever it already holds; with arguments its
        // model and the keys derived from it are overwritten.
        arguments?.also {
            val args =
                ModelStoreDetailFragmentArgs.fromBundle(it)
            (viewModel as ModelStoreDetailsViewModel).apply {
                sourceScreen = args.sourceScreen
                model = args.promptModel
                // sortIndex and marker carry the model id and custom id to the explore child that
                // onViewCreated builds.
                sortIndex = model?.modelId
                marker = model?.customModelId
                val cats = model?.categories
                // Falls back to "v2" when there is no model or it has no categories; for
                // categories ["anime", "photo"] the key becomes "anime".
                sortKey = if (model != null && !cats.isNullOrEmpty()) cats[0] else "v2"
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Renders the whole screen from the view model's model, which onCreate must already have set,
     * since the !! throws otherwise. It runs again after each favorite toggle, so every binding
     * here is recomputed from the current model.
     */
    fun setupData() {
        val model = (viewModel as ModelStoreDetailsViewModel).model!!
        model.apply {
            (binding as FragmentModelStoreDetailBinding).ivMoreOptions.let {
                // The more-options icon appears only for models with a non-empty custom id.
                if (customModelId.isNullOrEmpty()) {
                    hideView(it)
                } else {
                    showView(it)
                }
            }

            val metadataList = this.metadata
            var metadata: ModelStoreMetaData? = null
            // one past the index of the entry shown in the first tag; 0 while none was shown
            var highlightedIndex = 0
            // Metadata keys on the model are resolved through this map; a null map leaves every
            // lookup null, so no tag is shown.
            val metadataMap = (viewModel as ModelStoreDetailsViewModel).announcementManager.metadataMap()
            metadataList?.forEachIndexed { index, it ->
                metadata = metadataMap?.get(it)
                // Only entries explicitly marked not highlighted count; a missing entry yields
                // null, which does not equal false, so it is skipped. The first such entry with a
                // name fills the first tag, and each later one overwrites the second tag, so the
                // last one wins. Example: keys a, b, c all qualifying put a in the first tag and c
                // in the second.
                if (metadata?.isHighlighted == false) {
                    if (highlightedIndex == 0) {
                        // An entry with an empty name leaves highlightedIndex at 0, so the next
                        // qualifying entry still gets the first tag.
                        if (!metadata?.displayName.isNullOrEmpty()) {
                            (binding as FragmentModelStoreDetailBinding).tvNewLightning.text = metadata?.displayName
                            showView((binding as FragmentModelStoreDetailBinding).tvNewLightning)
                            highlightedIndex = index + 1
                        }
                    } else {
                        if(!metadata?.displayName.isNullOrEmpty()) {
                            (binding as FragmentModelStoreDetailBinding).tvTrendingLit.text = metadata?.displayName
                            showView((binding as FragmentModelStoreDetailBinding).tvTrendingLit)
                        }
                    }
                }
            }

            val tvTime = (binding as FragmentModelStoreDetailBinding).tvCreatedAt
            tvTime.apply {
                this@apply.text = publishedAt?.let {
                    try {
                        // The first pattern reads up to the seconds and ignores the fraction. On failure,
                        // Android O and later retry with a zone offset; older versions parse only
                        // up to the seconds. A second failure is caught below and leaves the text
                        // empty.
                        val date: Date = try {
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it)
                        } catch (e: ParseException) {
                            val dateFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX", Locale.getDefault()
                                )
                            } else {
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
                                )
                            }
                            dateFormat.parse(it)
                        }

                        // abs makes a future timestamp read as the same distance in the past
                        // instead of a negative span.
                        val millis = Math.abs(Date().time - date.time)

                        // Each unit is the whole truncated count of the same span, so 90 minutes
                        // gives minutes 90 and hours 1; the first matching branch below picks
                        // which unit is shown.
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                        val hours = TimeUnit.MILLISECONDS.toHours(millis)
                        val days = TimeUnit.MILLISECONDS.toDays(millis)

                        when {
                            // Branches are tried in order: under a minute, under an hour, under a
                            // day, then days. 0 seconds reads "Just now" and exactly 1 uses the
                            // singular.
                            seconds < 60 -> {
                                var message = "$seconds ${if (seconds.toInt() == 1) "second" else "seconds"} ago"
                                if (seconds == 0L) {
                                    message = "Just now"
                                }
                                message
                            }

                            minutes < 60 -> "$minutes ${if (minutes.toInt() == 1) "minute" else "minutes"} ago"
                            // Example: 90 minutes fails minutes < 60 and hours is 1, giving "1h
                            // ago".
                            hours < 24 -> "${hours}h ago"

                            // Reached only at 24 hours or more; a month is counted as 30 days and
                            // a year as 360. Examples: 10 days gives "1w ago", 45 days gives "1mo
                            // ago" and 400 days gives "1y ago".
                            days >= 7 -> {
                                val value: Long
                                val unit: String
                                when {
                                    days > 360 -> {
                                        value = days / 360
                                        unit = "y"
                                    }

                                    days > 30 -> {
                                        value = days / 30
                                        unit = "mo"
                                    }

                                    else -> {
                                        value = days / 7
                                        unit = "w"
                                    }
                                }
                                "$value$unit ago"
                            }

                            // Covers 1 to 6 days, since anything under 24 hours was caught by an
                            // earlier branch.
                            days < 7 -> "$days d ago"
                            else -> ""
                        }
                    } catch (e: Exception) {
                        // Any parse or formatting failure is printed and the time text ends up
                        // empty.
                        e.printStackTrace()
                        ""
                    }
                } ?: ""
            }

            var user: UserEntity? = null
            // The creator is taken only from the in-memory cache. When present and non-null it is
            // also pushed into userLiveData, which re-runs bindCreator through the observer
            // registered in onViewCreated.
            if ((viewModel as ModelStoreDetailsViewModel).modelsManager.userCache.containsKey(this.creatorId)) {
                user =
                    (viewModel as ModelStoreDetailsViewModel).modelsManager.userCache[this.creatorId]
                if (user != null) {
                    (viewModel as ModelStoreDetailsViewModel).userLiveData.value = user
                }
            }

            // A null user here draws the fallback creator row until userLiveData supplies one.
            bindCreator(user)

            (binding as FragmentModelStoreDetailBinding).tvToolbarTitle.text = this.modelDisplayName
            (binding as FragmentModelStoreDetailBinding).tvModelDescription.text =
                this.modelDescription
            // The description label and copy button are shown only when the model has a
            // description.
            if (this.modelDescription.isNullOrEmpty()) {
                hideView((binding as FragmentModelStoreDetailBinding).tvLabelDescription)
                hideView((binding as FragmentModelStoreDetailBinding).tvCopy)
            } else {
                showView((binding as FragmentModelStoreDetailBinding).tvLabelDescription)
                showView((binding as FragmentModelStoreDetailBinding).tvCopy)
            }
            (binding as FragmentModelStoreDetailBinding).tvCopy.setOnClickListener(
                ModelEntityClickListener(this@ModelStoreDetailFragment, this)
            )

            (binding as FragmentModelStoreDetailBinding).tvUserCount.text =
                AppHelpers.formatCount(totalGenerations ?: 0L, false)

            (binding as FragmentModelStoreDetailBinding).ivFav.isSelected =
                this.isFavorites == true && (this.totalFavorites ?: 0) > 0

            (binding as FragmentModelStoreDetailBinding).tvFavCount.text =
                AppHelpers.formatCount(this.totalFavorites ?: 0L, false)


            (binding as FragmentModelStoreDetailBinding).ivFav.setOnClickListener(
                BindingClickListener(
                    5, this@ModelStoreDetailFragment, this
                )
            )


            (binding as FragmentModelStoreDetailBinding).tvFavCount.setOnClickListener(
                ClickDispatcher(
                    12, this@ModelStoreDetailFragment, this
                )
            )


            (binding as FragmentModelStoreDetailBinding).btnEnterOwnPrompt.setOnClickListener(
                ModelEntityClickListener(this, this@ModelStoreDetailFragment)
            )
            // A paywalled model turns the prompt button into an upgrade button with the warning
            // tint.
            if (this.isPayWalled) {
                (binding as FragmentModelStoreDetailBinding).btnEnterOwnPrompt.apply {
                    text = getString(R.string.upgrade_for_access)
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.colorWarning))
                }
            }
            (Glide.with((binding as FragmentModelStoreDetailBinding).ivModel.context).load(this.previewUrl).diskCacheStrategy(CacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_placeholder) as RequestBuilder<*>).into((binding as FragmentModelStoreDetailBinding).ivModel)

        }
    }

    /**
     * Draws the creator row. The user argument chooses between avatar and fallback. The follow
     * label and the final visibility of the follow button and creator label come from userLiveData
     * and the profile manager's user.
     */
    fun bindCreator(user: UserEntity?) {
        // A non-empty username loads the avatar, using its first character as the initial, and
        // shows the name; otherwise a built-in icon and a fixed name string are used.
        if (!user?.username.isNullOrEmpty()) {
            (binding as FragmentModelStoreDetailBinding).includedBinding.tvInitial.textSize =
                16.0F
            AppHelpers.loadAvatar(
                (binding as FragmentModelStoreDetailBinding).includedBinding.tvInitial,
                (binding as FragmentModelStoreDetailBinding).includedBinding.ivProfilePic,
                user?.username?.firstOrNull(),
                user?.profilePictureUrls,
                ImageSizeType.MEDIUM,
                Glide.with(this)
            )
            showView((binding as FragmentModelStoreDetailBinding).tvFollow)
            showView((binding as FragmentModelStoreDetailBinding).tvLabelCreator)
            (binding as FragmentModelStoreDetailBinding).tvUsername.text = user?.username

        } else {
            (binding as FragmentModelStoreDetailBinding).includedBinding.ivProfilePic.setImageResource(
                R.drawable.ic_octop
            )
            showView((binding as FragmentModelStoreDetailBinding).includedBinding.ivProfilePic)
            hideView((binding as FragmentModelStoreDetailBinding).tvFollow)
            hideView((binding as FragmentModelStoreDetailBinding).tvLabelCreator)
            (binding as FragmentModelStoreDetailBinding).tvUsername.text = getString(R.string.belnovo)
        }


        // Follow state is read from userLiveData, not from the argument; only an explicit true
        // shows the selected following label.
        if ((viewModel as ModelStoreDetailsViewModel).userLiveData.value?.followedByUser == true) {
            (binding as FragmentModelStoreDetailBinding).tvFollow.text = ContextCompat.getString(
                (binding as FragmentModelStoreDetailBinding).tvFollow.context,
                R.string.following_capitalized
            )
            (binding as FragmentModelStoreDetailBinding).tvFollow.isSelected = true

        } else {
            (binding as FragmentModelStoreDetailBinding).tvFollow.text = ContextCompat.getString(
                (binding as FragmentModelStoreDetailBinding).tvFollow.context,
                R.string.follow
            )
            (binding as FragmentModelStoreDetailBinding).tvFollow.isSelected = false
        }
        (binding as FragmentModelStoreDetailBinding).tvFollow.setTextColor(
            ContextCompat.getColor(
                (binding as FragmentModelStoreDetailBinding).tvFollow.context,
                R.color.colorPrimary
            )
        )

        // This check settles visibility and overrides the show and hide calls above. The follow
        // button and creator label appear only when the viewed user has a non-empty id that
        // differs from the profile manager's user id, so a creator viewing their own model sees
        // neither.
        if (!(viewModel as ModelStoreDetailsViewModel).userLiveData.value?.userId.isNullOrEmpty() && (viewModel as ModelStoreDetailsViewModel).userLiveData.value?.userId != (viewModel as ModelStoreDetailsViewModel).profileManager.userLiveData.value?.userId) {
            showView((binding as FragmentModelStoreDetailBinding).tvFollow)
            showView((binding as FragmentModelStoreDetailBinding).tvLabelCreator)
        } else {
            hideView((binding as FragmentModelStoreDetailBinding).tvFollow)
            hideView((binding as FragmentModelStoreDetailBinding).tvLabelCreator)
        }
    }

    /**
     * Flips the favorite flag on the passed model, adjusts the count on the view model's model,
     * reports the change to the profile manager, then redraws.
     */
    fun toggleFavorite(model: PromptModelEntity) {
        (binding as FragmentModelStoreDetailBinding).ivFav.isSelected = !(model.isFavorites ?: false)

        // A null flag counts as not favorite, so the first toggle sets it to true.
        model.isFavorites = !(model.isFavorites ?: false)

        (viewModel as ModelStoreDetailsViewModel).run {
            val isFavorite = model.isFavorites ?: false
            // the favorites count is kept on the model held by the view model
            val selectedModel = this.model
            // The count never goes below zero: 3 becomes 4 when favoriting and 2 when
            // unfavoriting, while 0 stays 0 on unfavorite.
            var totalFavorites = selectedModel?.totalFavorites ?: 0L
            if (isFavorite) {
                totalFavorites += 1
            } else if (totalFavorites > 0) {
                totalFavorites -= 1
            }
            selectedModel?.totalFavorites = totalFavorites
            // The custom id is preferred over the model id, and an empty string is sent when
            // neither is set. An empty custom id is passed as it is, because only null falls
            // through to the next option.
            profileManager.setFavoriteModel(
                selectedModel?.customModelId ?: selectedModel?.modelId ?: "",
                isFavorite
            )
        }
        // Redrawing recomputes the icon from the view model's model, selected only when it is a
        // favorite and the count is above zero, and this replaces the selection set above.
        setupData()
    }

    /**
     * Opens comments for the shared post, taking the share id and caption from the first image for
     * image posts and from the first video otherwise. An empty media list makes get(0) throw, and
     * the catch then leaves the screen where it is.
     */
    override fun onShareRequested(model: SharePostDetails) {
        try {
            val directions = ActionModelDetailsToCommentsArgs()
            directions.args["shareIdString"] =
                if (model.prompt?.mediaType == MediaType.IMAGE) {
                    model.prompt.images?.get(0)?.share?.shareIdStr ?: ""
                } else {
                    model.prompt?.videos?.get(0)?.share?.shareIdStr ?: ""
                }
            directions.args["user"] = model.user
            directions.args["commentText"] = model.prompt?.promptText
            directions.args["SOURCE_SCREEN"] = SourceScreen.EXPLORE
            directions.args["prompt"] = model.prompt
            directions.args["captionText"] =
                if (model.prompt?.mediaType == MediaType.IMAGE) {
                    model.prompt.images?.get(0)?.creationDescription ?: ""
                } else {
                    // For non-image posts the caption can remain null.
                    model.prompt?.videos?.get(0)?.creationDescription
                }
            NavHostFragment.findNavController(this).navigate(directions)
        } catch (e: Exception) {
        }
    }


    /**
     * Wires the toolbar, creator and options clicks, attaches the explore list and renders the
     * screen, then subscribes to follow results and user changes; setupData relies on onCreate
     * having filled the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentModelStoreDetailBinding).ivNavigationIcon.setOnClickListener(
            ModelStoreClickListener5(
                this@ModelStoreDetailFragment, 0
            )
        )
        (binding as FragmentModelStoreDetailBinding).tvUsername.setOnClickListener(
            ModelStoreDetailClickListener(
                this@ModelStoreDetailFragment, 0
            )
        )
        (binding as FragmentModelStoreDetailBinding).includedBinding.ivProfilePic.setOnClickListener(
            ViewClickDispatcher(this@ModelStoreDetailFragment, 18)
        )
        (binding as FragmentModelStoreDetailBinding).tvFollow.setOnClickListener(
            ModelStoreClickListener5(
                this@ModelStoreDetailFragment, 1
            )
        )
        (binding as FragmentModelStoreDetailBinding).ivMoreOptions.setOnClickListener(
            ModelStoreDetailClickListener(this@ModelStoreDetailFragment, 1)
        )


        val srcScreen: SourceScreen = (viewModel as ModelStoreDetailsViewModel).sourceScreen
        val modelId: String = (viewModel as ModelStoreDetailsViewModel).sortIndex.toString()
        val customModelId = (viewModel as ModelStoreDetailsViewModel).marker
        val selectedCategoryKey: String = (viewModel as ModelStoreDetailsViewModel).sortKey
        val exploreFragment = ExploreMoreFragment()

        // Arguments handed to the explore child: the source screen, model id, custom id and
        // category key.
        val args = Bundle().apply {
            putSerializable("extras_source", srcScreen)
            putString("EXTRAS_MODEL_ID", modelId)
            putString("EXTRAS_CUSTOM_MODEL_ID", customModelId)
            putString("selected_cat_id_for_filter", selectedCategoryKey)
        }
        exploreFragment.arguments = args
        exploreFragment.listener = this
        // After recreation the child manager may already hold the child under this tag. That child
        // is reused with its existing arguments and only its listener is pointed here; the freshly
        // built instance is dropped, so the list is never added twice.
        val existingExplore = childFragmentManager.findFragmentByTag(ExploreMoreFragment::class.java.name) as? ExploreMoreFragment
        if (existingExplore != null) {
            existingExplore.listener = this
        } else childFragmentManager.beginTransaction().apply {
            add(
                (binding as FragmentModelStoreDetailBinding).seeMoreFragmentContainer.id,
                exploreFragment,
                ExploreMoreFragment::class.java.name
            )
        }.commit()
        setupData()

        // The result listener is tied to this fragment's lifecycle and receives results sent to
        // the parent fragment manager under "follow_user".
        parentFragmentManager.setFragmentResultListener(
            "follow_user", this, FollowUserResultListener(this, 10)
        )

        (viewModel as ModelStoreDetailsViewModel).userLiveData.observe(
            viewLifecycleOwner
        ) { user ->
            (viewModel as ModelStoreDetailsViewModel).run {
                // A follow state held in the view model takes precedence over the flag on the user
                // record before the row is redrawn.
                if (isFollowed != null && user != null) {
                    user.followedByUser = isFollowed
                }
            }

            // The observer is bound to the view lifecycle, so it stops when the view is destroyed
            // and delivers the latest user again when a new view starts observing.
            bindCreator(user)

        }
    }

    /**
     * Navigates to the profile by username and user id, marked as coming from explore.
     */
    fun openUserProfile(user: UserEntity) {
        try {
            val directions = ModelDetailsToProfileArgs()
            directions.argsMap["username"] = user.username
            directions.argsMap["SOURCE_SCREEN"] = SourceScreen.EXPLORE
            directions.argsMap["userid"] = user.userId
            NavHostFragment.findNavController(this).navigate(directions)
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the shared prompt screen. The screenType argument is not forwarded; the source is
     * always set to model store details.
     */
    override fun onPromptClicked(
        screenType: SourceScreen?,
        prompt: PromptEntity?,
        user: UserEntity?
    ) {
        try {
            val directions = ModelDetailsToSharedPromptArgs()
            directions.argumentMap["PromptEntity"] = prompt
            directions.argumentMap["userEntity"] = user
            directions.argumentMap["SOURCE_SCREEN"] = SourceScreen.MODEL_STORE_DETAILS
            directions.argumentMap["eventPath"] = "community_details"
            NavHostFragment.findNavController(this).navigate(directions)
        } catch (e: Exception) {
        }
    }

}
