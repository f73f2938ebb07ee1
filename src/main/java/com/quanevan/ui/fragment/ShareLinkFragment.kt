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
import app.navigation.HiltBottomSheetFragmentAlt
import org.greenrobot.eventbus.EventBus

class ShareLinkFragment : HiltBottomSheetFragmentAlt<ShareBindingBase, ShareLinkFragmentViewModel>() {

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(ShareLinkFragmentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.share_link_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            viewModel.run {

                // These reads run only when arguments exist. A missing "source_screen" fails the
                // cast and a missing "prompt_entity" fails the !!, so both keys are required.
                sourceScreen = getSerializable("source_screen") as SourceScreen
                promptEntity = getParcelable<PromptEntity>("prompt_entity")!!
                shareLinkId = getString("creation_id")

                // Keep only the creations matching the requested creation id
                promptEntity.images?.takeIf(Collection<ImageEntity>::isNotEmpty)?.let { images ->
                    this.images = images.filterTo(ArrayList()) { it.creationId == shareLinkId }
                }

                // A null or empty list is left as it is, so the view model keeps its previous
                // videos value. Otherwise only videos whose creationId equals shareLinkId are
                // kept.
                promptEntity.videos?.takeIf(Collection<VideoEntity>::isNotEmpty)?.let { videos ->
                    this.videos = videos.filterTo(ArrayList()) { it.creationId == shareLinkId }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            ibClose.setOnClickListener {
                dismiss()
            }
            tvCopyLink.setOnClickListener {
                context?.run {
                    ShareHelper.copyToClipboard(
                        this, ShareInfo(
                            binding.etShareLink.text.toString(),
                            getString(R.string.share_link_copied)
                        )
                    )
                }
            }
            etShareLink.setOnClickListener {
                sendGeneralEvent(CLICK_DYNAMIC_LINK, SHARE, viewModel.promptEntity)
                updatePublishBTN()
            }
            btnShare.setOnClickListener {
                // This reads the first entry of the unfiltered promptEntity lists, not the
                // filtered view model copies. Images are checked before videos.
                val creationId =
                    viewModel.promptEntity.images?.get(0)?.creationId ?: viewModel.promptEntity.videos?.get(0)?.creationId
                // A null or empty id sends the sheet down the shareCreations path, with the
                // analytics event chosen by shareEnable. Any other id requests a dynamic link
                // instead.
                if (creationId.isNullOrEmpty()) {
                    if (viewModel.promptEntity.shareEnable == false) {
                        sendGeneralEvent(CLICK_CANCEL_SHARE, CANCEL_SHARE, viewModel.promptEntity)
                    } else {
                        sendGeneralEvent(CLICK_SHARE_LINK, SHARE_LINK, viewModel.promptEntity)
                    }
                    viewModel.shareCreations(null)
                } else {
                    sendGeneralEvent(CLICK_DYNAMIC_LINK, GENERATE_DYNAMIC_LINK, viewModel.promptEntity)
                    viewModel.generateDynamicLink(requireContext())
                    updatePublishBTN()
                }
            }
        }
        // Sets the initial button and text state before any of the observers below have delivered
        // a value.
        updatePublishBTN()
        viewModel.run {
            // An error and a publish result both post the same "succeed" event, so subscribers
            // cannot tell them apart from the event alone.
            errorResponse.observe(viewLifecycleOwner) {
                EventBus.getDefault().post("succeed")
            }
            publishResultLiveData.observe(viewLifecycleOwner) {
                EventBus.getDefault().post("succeed")
                updatePublishBTN()
            }
            packageLiveData.observe(viewLifecycleOwner) {
                updatePublishBTN()
            }
        }
    }

    /**
     * A non-empty shareUrl on the last filtered entry marks the creation as published. Any other
     * media type returns without touching the views.
     */
    fun updatePublishBTN() {
        when (viewModel.promptEntity.mediaType) {
            MediaType.VIDEO -> {
                // A null videos list gives a null entity, which leads to the unpublished state.
                val videoEntity = viewModel.videos?.run { this.last() }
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
                            // The enabled state changes only when the flag is non-null. A null
                            // flag keeps whatever state the button already had.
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
                            if (shareEnable != null) setButtonEnabled(binding.btnShare, shareEnable == true)
                        }
                    }
                }
            }

            MediaType.IMAGE -> {
                val imageEntity = viewModel.images?.run { this.last() }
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
            tvTitle.text = getString(R.string.confirm_publish)
            tvMessage.text = getString(R.string.permanently_publish_creations)
            hideView(etShareLink)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The sheet is expanded on every resume. The parent of the fragment view is treated as
            // the bottom sheet, and BottomSheetBehavior.from throws if that parent has no behavior
            // attached.
            requireView().let {
                val parent: View = it.parent as View
                val bottomSheetBehavior = BottomSheetBehavior.from(parent)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A disabled button is drawn at half opacity. An enabled one is fully opaque.
     */
    fun setButtonEnabled(it: MaterialButton, enable: Boolean) = if (enable) {
        it.alpha = 1f
        it.isEnabled = true
    } else {
        it.alpha = 0.5f
        it.isEnabled = false
    }
}
