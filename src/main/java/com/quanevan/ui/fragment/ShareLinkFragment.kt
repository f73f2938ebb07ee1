/*
 * Shows a bottom sheet that publishes or unpublishes one creation of a prompt and shows its public
 * link once it is published. onCreate copies the source screen, the prompt and the creation id
 * from the arguments into the view model. It also narrows the prompt's images and videos to the
 * entries carrying that id. onViewCreated wires the clicks, draws the first state and observes the
 * view model's results. updatePublishBTN reads only that filtered state, so the arguments must be
 * read in onCreate before the view exists.
 */
package com.quanevan.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.generateImage.VideoEntity
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.viewModels.ShareLinkFragmentViewModel
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import app.databinding.ShareBindingBase
import app.navigation.HiltShareLinkFragmentBase
import app.navigation.FragmentClickListener3
import app.navigation.ShareClickListener

// The layout's names for the publish button, the title and the message
private val ShareBindingBase.btnShare: MaterialButton get() = btnPublish
private val ShareBindingBase.tvTitle get() = tvShareLabel
private val ShareBindingBase.tvMessage get() = tvShareDesc

class ShareLinkFragment : HiltShareLinkFragmentBase<ShareBindingBase, ShareLinkFragmentViewModel>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the fields set in
     * onCreate outlive configuration changes but are not shared with other fragments.
     */
    override fun createViewModel(): ShareLinkFragmentViewModel {
        return ViewModelProvider(this).get(ShareLinkFragmentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.share_link_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            viewModel.run {

                // The cast throws if "source_screen" is missing or of another type, and the !!
                // below throws if the prompt is missing, so callers must always pass both.
                sourceScreen = getSerializable("source_screen") as SourceScreen
                promptEntity = getParcelable<PromptEntity>("prompt_entity")!!
                // A missing id falls back to an empty string instead of throwing, and the filters
                // below then compare against that value.
                shareLinkId = getString("creation_id") ?: ""

                // Keep only the creations matching the requested creation id
                promptEntity.images?.takeIf(Collection<ImageEntity>::isNotEmpty)?.let { images ->
                    this.images = images.filterTo(ArrayList()) { it.creationId == shareLinkId }
                }

                promptEntity.videos?.takeIf(Collection<VideoEntity>::isNotEmpty)?.let { videos ->
                    this.videos = videos.filterTo(ArrayList()) { it.creationId == shareLinkId }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The privacy and terms links open their pages and close the sheet, tapping the link
            // copies it, and the button publishes or unpublishes the creation.
            tvSharePrivacy.setOnClickListener(ShareClickListener(this@ShareLinkFragment, 0))
            tvShareTerms.setOnClickListener(FragmentClickListener3(this@ShareLinkFragment, 29))
            etShareLink.setOnClickListener(app.navigation.FragmentClickListener(this@ShareLinkFragment, 2))
            btnShare.setOnClickListener(ShareClickListener(this@ShareLinkFragment, 1))
        }
        // This runs after the listeners are set and before any observer fires, so the sheet first
        // shows the state that came with the arguments.
        updatePublishBTN()
        viewModel.run {
            // Errors are ignored here; a publish result tells the caller, toasts, and refreshes
            // the button or closes the sheet; a rating request opens the rating dialog.
            errorResponse.observe(viewLifecycleOwner, ShareLinkErrorObserver)
            publishResultLiveData.observe(viewLifecycleOwner, PublishResultObserver(this@ShareLinkFragment))
            packageLiveData.observe(viewLifecycleOwner, ShareLinkRatingObserver(this@ShareLinkFragment))
        }
    }

    /**
     * Derives the button's colour, text and enabled state, the title, the message and whether the
     * link is shown from the last entry of the filtered list that matches the prompt's media type.
     */
    fun updatePublishBTN() {
        // Only VIDEO and IMAGE change the views; any other media type returns at once and leaves
        // the layout untouched.
        when (viewModel.promptEntity.mediaType) {
            MediaType.VIDEO -> {
                // A null or empty videos list gives a null entity, which leads to the unpublished state.
                val videoEntity = viewModel.videos?.run { this.lastOrNull() }
                // The creation counts as published only when the last entry's share URL is
                // non-null and non-empty. A null share or a blank URL falls through to the publish
                // state.
                if (videoEntity?.share?.shareUrl?.isNotEmpty() == true) {
                    binding.btnShare.run {
                        backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorBlackDescription
                            )
                        )
                        text = getString(R.string.unpublish)
                        videoEntity?.run {
                            // A null unshareEnable leaves the button's enabled state as it was, so
                            // an earlier setButtonEnabled call still holds after a redraw.
                            if (unshareEnable != null) setButtonEnabled(binding.btnShare, unshareEnable == true)
                        }
                    }
                    binding.run {
                        tvTitle.text = getString(R.string.your_public_link)
                        tvMessage.text = getString(R.string.label_use_the_link_to_share_video)
                        etShareLink.run {
                            showView(this)
                            text = videoEntity?.share?.shareUrl ?: ""
                        }
                    }
                    // Already published: the public link stays visible
                    return
                } else run {
                    binding.btnShare.run {
                        backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.colorPrimary
                                )
                            )
                        text = getString(R.string.publish)
                        videoEntity?.run {
                            // The same null rule applies to shareEnable. With no matching entity
                            // the button keeps its current enabled state.
                            if (shareEnable != null) setButtonEnabled(binding.btnShare, shareEnable == true)
                        }
                    }
                }
            }

            MediaType.IMAGE -> {
                val imageEntity = viewModel.images?.run { this.lastOrNull() }
                // This mirrors the video branch; only the message text and the order of setting
                // the link and showing it differ.
                if (imageEntity?.share?.shareUrl?.isNotEmpty() == true) {
                    binding.btnShare.run {
                        backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorBlackDescription
                            )
                        )
                        text = getString(R.string.unpublish)
                        imageEntity?.run {
                            if (unshareEnable != null) setButtonEnabled(binding.btnShare, unshareEnable == true)
                        }
                    }
                    binding.run {
                        tvTitle.text = getString(R.string.your_public_link)
                        tvMessage.text = getString(R.string.use_the_link_to_share_creation)
                        etShareLink.run {
                            text = imageEntity?.share?.shareUrl ?: ""
                            showView(this)
                        }
                    }
                    // Already published: the public link stays visible
                    return
                } else run {
                    binding.btnShare.run {
                        backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.colorPrimary
                                )
                            )
                        text = getString(R.string.publish)
                        imageEntity?.run {
                            if (shareEnable != null) setButtonEnabled(binding.btnShare, shareEnable == true)
                        }
                    }
                }
            }

            else -> return
        }
        // Not published yet: ask for confirmation and hide the link
        binding.run {
            // Only the unpublished branches of VIDEO and IMAGE reach this point, because the
            // published branches and every other media type return earlier.
            tvTitle.text = getString(R.string.confirm_publish)
            tvMessage.text = getString(R.string.permanently_publish_creations)
            hideView(etShareLink)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // requireView throws if the view is gone, the cast fails if the root has no View
            // parent, and BottomSheetBehavior.from throws when that parent carries no bottom sheet
            // behavior. All of these end in the catch, so the fragment still works when it is not
            // hosted in a bottom sheet.
            requireView().let {
                val parent: View = it.parent as View
                val bottomSheetBehavior = BottomSheetBehavior.from(parent)
                // Expanding the sheet on every resume keeps it fully open after it returns from
                // the background.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Half alpha gives the disabled look; isEnabled is what actually blocks taps. Both branches
     * only assign, so the function's value is Unit.
     */
    fun setButtonEnabled(it: MaterialButton, enable: Boolean) = if (enable) {
        it.alpha = 1f
        it.isEnabled = true
    } else {
        it.alpha = 0.5f
        it.isEnabled = false
    }
}
