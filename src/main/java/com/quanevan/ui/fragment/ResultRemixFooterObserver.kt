/*
 * Fills the result screen's remix footer from a pair: the newly created image and the fetched
 * creation details. The image URL comes from the pair's image, or else from the first image in the
 * details. It becomes the image adapter's comparison URL and decides whether the footer offers
 * editing or adding an image. The footer loads the image and the creator's avatar with Glide, and
 * the prompt's flags pick which remix or magic-edit actions the fragment shows.
 */
package com.quanevan.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.prompt.CreationDetailsResponse
import com.quanevan.utils.applyPinkToPurpleGradient
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal class ResultRemixFooterObserver(private val fragment: ResultFragment) : Lambda<Unit>(1), (Pair<ImageEntity?, CreationDetailsResponse?>) -> Unit {

    override fun invoke(creation: Pair<ImageEntity?, CreationDetailsResponse?>) {
        val immediateCreation = creation.first
        val immCreationDetail = creation.second
        // For example, a null image with details whose first image has URL u gives u. With
        // neither, the URL is null and the footer shows its add state.
        val imageUrl = immediateCreation?.imageUrl
            ?:immCreationDetail?.details?.images?.firstOrNull()?.imageUrl

        // Runs before the early return below, so even an all-empty pair resets the adapter's
        // comparison URL and redraws the list.
        fragment.imagePackageAdapter?.apply {
            comparatorImageUrl = imageUrl
            notifyDataSetChanged()
        }

        with(fragment.viewModel){
            // With no image, no details and no sub-feature type on the prompt, the footer is left
            // as it was.
            if (immediateCreation == null && immCreationDetail == null && prompt?.subFeatureType == null) return
            val currentUser = profileManager.currentUser.value
            // The avatar and creator name come from the details' user, falling back to the
            // signed-in user; a user named mira gives mira's.
            val pfpUrl = immCreationDetail?.user?.profilePictureUrls?.small
                ?: currentUser?.profilePictureUrls?.small

            val creatorName = "${immCreationDetail?.user?.username ?: currentUser?.username}\'s"
            val subFeatureBinding = fragment.binding.footerSlot

            subFeatureBinding.apply {
                root.showView()

                    tvRemixType.text= prompt?.subFeatureName
                    tvRemixType.applyPinkToPurpleGradient()

            // Glide shows the placeholder until the image loads, then cross-fades it in over 1000
            // ms. It first shows a thumbnail at a tenth of the size and caches all results on
            // disk.
            val remixRequest = Glide.with(fragment.requireActivity()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_remix)
            remixRequest.transition(DrawableTransitionOptions.withCrossFade(1000)).thumbnail(0.1f)
            remixRequest.into(ivRemixImage)

            Glide.with(fragment.requireActivity()).load(pfpUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_avatar_lg).into(ivAvatar)


                tvCreatorName.text = creatorName

            // These four checks set one state. With a URL, edit and creator info are shown and add
            // and the remix hint are hidden. Without one it is the reverse, and creator info
            // becomes INVISIBLE so it still takes its space.
            if (imageUrl.isNullOrEmpty()) {
                tvEdit.hideView()
            } else {
                tvEdit.showView()
            }

            if (imageUrl.isNullOrEmpty()) {
                tvAdd.showView()
            } else {
                tvAdd.hideView()
            }

            if (imageUrl.isNullOrEmpty()) {
                groupCreatorInfo.visibility = View.INVISIBLE
            } else {
                groupCreatorInfo.showView()
            }

            if (imageUrl.isNullOrEmpty()) {
                tvRemixInfo.showView()
            } else {
                tvRemixInfo.hideView()
            }

            // The branches are checked in this order. A photo-booth remix wins over a magic edit,
            // and an empty URL matters only when neither flag is set.
            if (prompt?.isFromPhotoBoothRemix == true) {
                fragment.setupRemixActions(true)
                // Without a fresh image, edit and add are hidden even when a URL came from the
                // details.
                if(immediateCreation == null) {
                    tvEdit.hideView()
                    tvAdd.hideView()
                }
            } else if (prompt?.isImageMagicEdited == true) {
                fragment.setupMagicEditActions()
                fragment.binding.flBtnGenerate.hideView()
                fragment.binding.spaceBottom.hideView()
            } else if (imageUrl.isNullOrEmpty()) {
                // For these prompt kinds, an empty URL hides the generate button and the space
                // beneath it.
                if (prompt?.isStandardRemix == true || prompt?.isImageReference == true || prompt?.isPhotoBooth == true || prompt?.isAnimate == true)   {
                    fragment.binding.flBtnGenerate.hideView()
                    fragment.binding.spaceBottom.hideView()
                } else if (prompt?.isFromPhotoBoothRemix == true) {
                    fragment.setupRemixActions(true)
                }
            } else {
                fragment.setupRemixActions(false)
            }

            // Runs after the state above, so a magic edit ends with edit and creator info hidden
            // whatever the URL.
            if(prompt?.isImageMagicEdited == true){
                tvEdit.hideView()
                groupCreatorInfo.hideView()
            }

            // The container is hidden only for a magic edit that also has a root creation id.
            if(prompt?.metaData?.rootCreationId!=null) {
                if (prompt?.isImageMagicEdited == true) {
                    container.hideView()
                }

            }

        }
        }
    }
}
