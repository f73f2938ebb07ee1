/*
 * Lets the user choose one of their image posts to crop into a profile picture. onCreate copies
 * the navigation arguments into the view model: user id, source screen, and the edit-profile flag
 * stored as initialized. onViewCreated builds the toolbar and a wrapping flexbox list, then
 * subscribes to the view model. The assets observer keeps only image posts, and the user observer
 * hands the user to the parent fragment manager as a fragment result. A tap navigates to the crop
 * screen only when the screen was opened from the account change-picture flow.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.navigation.CropImageDirections
import app.navigation.InjectableProfilePictureFragment
import app.navigation.SelectProfilePictureArgs
import app.databinding.RecyclerRefreshBaseBinding
import app.ui.adapters.MyCreationsAdapter
import com.quanevan.R
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.ui.viewModels.SelectProfilePictureVM
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.makeInvisible
import com.quanevan.utils.showView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Used to Select Existing Images for the Profile Picture.
 * Has 2 entry points:
 *  1. Accounts -> Change
 *  2. Accounts -> Edit Profile
 * */

@AndroidEntryPoint
class SelectProfilePictureFragment : InjectableProfilePictureFragment<RecyclerRefreshBaseBinding, SelectProfilePictureVM>() {

    /**
     * Its list is cleared and refilled by the assets observer rather than replaced.
     */
    private lateinit var myCreationsAdapter: MyCreationsAdapter

    override fun createViewModel() = ViewModelProvider(this)[SelectProfilePictureVM::class.java]

    override fun getLayoutId() = R.layout.fragment_select_profile_picture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            SelectProfilePictureArgs.fromBundle(bundle).let {
                getViewModel().apply {
                    val sourceScreen = it.sourceScreen
                    var receivedUserId = it.username
                    // A missing username becomes an empty string, so userId is never set to null
                    // from here.
                    if (receivedUserId == null) {
                        receivedUserId = ""
                    }
                    val isFromEditProfileButton = it.isFromEditProfileButton
                    it.isFromChangeButton

                    // If no source screen is passed, none of the three fields change, and the view
                    // model keeps its earlier values.
                    if (sourceScreen != null) {
                        this.userId = receivedUserId
                        this.sourceScreen = sourceScreen
                        // initialized carries the edit-profile flag and is later passed to the
                        // crop screen as isFromEditProfileButton.
                        this.initialized = isFromEditProfileButton
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includedEmptyState.apply {
            toolbarRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appBackgroundColor))
            ivNavigationIcon.apply {
                setOnClickListener { findNavController().popBackStack() }
                showView()
            }
            ivMoreOptions.makeInvisible()
            tvTitle.text = getString(R.string.select_profile_picture)
        }

        myCreationsAdapter = MyCreationsAdapter(arrayListOf(), this)
        with(binding.rvMyCreations) {
            val flexBoxLayoutManager = FlexboxLayoutManager(requireContext())
            // Row direction with wrapping lets items flow left to right and continue on new lines,
            // instead of being squeezed onto one row.
            flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
            flexBoxLayoutManager.flexDirection = FlexDirection.ROW
            layoutManager = flexBoxLayoutManager
            adapter = myCreationsAdapter
        }

        setupObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after the base class has written to it, so nothing placed in outState
        // by this fragment or its base is kept for restoration.
        outState.clear()
    }

    private fun setupObservers() = with(getViewModel()) {
        assetsLiveData.observe(viewLifecycleOwner, SelectProfilePictureObserver { sharePosts ->
            binding.swipeRefreshLayout.showView()

            // Example: with one video post and two image posts, the else branch shows the two
            // image posts. With null, an empty list or no image posts, the list is hidden and help
            // text is shown. The adapter's earlier items stay, just out of sight.
            if (sharePosts.isNullOrEmpty() || sharePosts.none { share -> share.prompt?.mediaType == MediaType.IMAGE }) {
                binding.rvMyCreations.hideView()
                binding.tvHelpText.showView()
                // Setting loading to false hides the swipe refresh layout through the loading
                // observer below, undoing the showView at the top of this block.
                loadingLiveData.value = false
            } else {
                myCreationsAdapter.sharePosts.let { shares ->
                    val imagePosts = sharePosts.filter { share -> share.prompt?.mediaType == MediaType.IMAGE }
                    shares.clear()
                    shares.addAll(imagePosts)
                }
                myCreationsAdapter.notifyDataSetChanged()
                binding.rvMyCreations.showView()
                loadingLiveData.value = false
            }
        })

        loadingLiveData.observe(viewLifecycleOwner, SelectProfilePictureObserver {
            binding.swipeRefreshLayout.isVisible = it
        })

        userLiveData.observe(viewLifecycleOwner, SelectProfilePictureObserver {
            // The result key and the extra key must match the strings the parent's fragment result
            // listener reads.
            parentFragmentManager.setFragmentResult("USER_PROFILE_FETCHED", Bundle().apply { putParcelable("extras_user", it) })
        })
    }

    /**
     * Any item that is not a SharePostDetails gives a null prompt. That fails the image check
     * below, so the tap does nothing.
     */
    override fun onItemClick(integer: Int?, sharePostDetails: Any, errorResponse: Any?) {
        val sharePost = (sharePostDetails as? SharePostDetails)?.prompt
        getViewModel().let {
            if (it.sourceScreen == SourceScreen.ACCOUNT_CHANGE_PROFILE_PIC && sharePost?.mediaType == MediaType.IMAGE) {
                // Only the first image is used. A null URL leaves the tap doing nothing; a null id
                // reaches the crop screen as the text "null", since toString() on null yields that.
                val shareIdString = sharePost.images?.get(0)?.share?.shareIdStr
                val imageUrl = sharePost.images?.get(0)?.imageUrl ?: return
                try {
                    val directions = CropImageDirections()
                    val sourceScreen = it.sourceScreen
                        ?: throw IllegalArgumentException("Argument \"SOURCE_SCREEN_CROP\" is marked as non-null but was passed a null value.")
                    directions.arguments.put("SOURCE_SCREEN_CROP", sourceScreen)
                    directions.arguments.put("shareIdString", shareIdString.toString())
                    directions.arguments.put("imgUrlString", imageUrl.toString())
                    directions.arguments.put("isFromEditProfileButton", it.initialized)
                    // The crop screen is always told that changing the aspect ratio is not allowed
                    // for profile pictures.
                    directions.arguments.put("isAspectRatioAllowed", false)
                    // Any exception from building the arguments or navigating, such as the current
                    // destination having no route to the crop screen, is swallowed, and the tap
                    // then has no effect.
                    findNavController().navigate(directions)
                } catch (e: Exception) {
                    // Unable To Navigate
                }
            }
        }
    }
}
