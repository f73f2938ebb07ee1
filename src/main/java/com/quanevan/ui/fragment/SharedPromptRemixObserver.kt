/*
 * Fills and shows the remix panel of the shared prompt screen from an observed pair of image and
 * creation details. It sets the parent image, the creator's avatar and possessive name, and a
 * label for the remix kind. The share icon shows only when the view model's current details hold a
 * share URL. Only then does tapping the avatar pass the creator's username to the profile manager.
 */
package com.quanevan.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quanevan.R
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.CreationDetailsResponse
import com.quanevan.utils.MediaType
import com.quanevan.utils.applyPinkToPurpleGradient
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class SharedPromptRemixObserver(private val fragment: SharedPromptFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val pair = value as Pair<*, *>
        val f = fragment
        val imagePair = pair.first as ImageEntity?
        val creationDetails = pair.second as CreationDetailsResponse?
        val remixImg = imagePair?.imageUrl ?: creationDetails?.details?.images?.firstOrNull()?.imageUrl
        val profilePic = creationDetails?.user?.profilePictureUrls?.small
            ?: f.viewModel.profileManager.userLiveData.value?.profilePictureUrls?.small
        // E.g. username "alex" gives "alex's"; a null or empty name gives "", which also decides
        // the label below.
        val postedByUsername = if (creationDetails?.user?.username.isNullOrEmpty()) "" else "${creationDetails?.user?.username}'s"
        val dialogBinding = f.binding.refreshInclude
        dialogBinding.root.showView()
        // Photobooth_remix creations with a known creator use the fixed photobooth label; every
        // other case takes the prompt's sub-feature name.
        val mainRemix = if (f.viewModel.prompt?.metaData?.subFeature == "photobooth_remix") {
            if (postedByUsername.isNotEmpty()) {
                f.getString(R.string.label_photobooth_remixed_with)
            } else {
                f.viewModel.prompt?.getSubFeatureName()
            }
        } else {
            f.viewModel.prompt?.getSubFeatureName()
        }
        dialogBinding.tvRemixType.text = mainRemix
        dialogBinding.tvRemixType.applyPinkToPurpleGradient()
        Glide.with(f.requireActivity()).load(remixImg)
            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_remix)
            .transition(DrawableTransitionOptions.withCrossFade(1000)).thumbnail(0.1f)
            .into(dialogBinding.remixImage)
        Glide.with(f.requireActivity()).load(profilePic).circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_avatar_lg)
            .into(dialogBinding.avatarImage)
        dialogBinding.usernameText.text = postedByUsername
        val remixBaseGroup = dialogBinding.remixGroup
        // Hidden when no remix image URL was found.
        if (remixImg.isNullOrEmpty().not()) remixBaseGroup.showView() else remixBaseGroup.hideView()
        val shareTv = dialogBinding.shareIcon
        // The share state comes from the view model's current pair, not from the observed one
        val details = f.viewModel.imagePairLiveData.value?.second?.details
        // Without current details, the share icon keeps its previous visibility and the avatar
        // gets no click listener.
        if (details != null) {
            val isImage = details.mediaType == MediaType.IMAGE
            val shareUrl = if (isImage) {
                details.images?.firstOrNull()?.share?.shareUrl
            } else {
                details.videos?.get(0)?.share?.shareUrl
            }
            if (shareUrl.isNullOrEmpty()) shareTv.hideView() else shareTv.showView()
            dialogBinding.avatarImage.setOnClickListener {
                if (creationDetails?.user?.username.isNullOrEmpty().not()) {
                    f.viewModel.profileManager.setProfileUsername(creationDetails?.user?.username.toString())
                }
            }
        }
    }
}
