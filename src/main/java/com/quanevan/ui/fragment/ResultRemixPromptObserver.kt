/*
 * Applies a remix prompt, which may be null, to the result screen. It stores the prompt on the
 * view model and points the image adapter's comparison at the prompt's first image. It then either
 * binds the prompt through bindPromptData or hides the prompt-model group. When the view model's
 * prompt has the magic_edit sub-feature, it fills the magic-edit panel. Afterwards, that prompt's
 * flags decide what is hidden or bound for magic edits and photo-booth remixes.
 */
package com.quanevan.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quanevan.R
import com.quanevan.models.Styles
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal class ResultRemixPromptObserver(private val fragment: ResultFragment) : Lambda<Unit>(1), (PromptEntity?) -> Unit {

    override fun invoke(remixPrompt: PromptEntity?) {
        with(fragment.viewModel) {
            // Stored first, so any later read of the view model's remixPrompt sees the new value,
            // including null.
            this.remixPrompt = remixPrompt
            remixPrompt?.let {
                // A remix prompt with no images sets the comparison URL to null.
                fragment.imagePackageAdapter.comparatorImageUrl = it.images?.firstOrNull()?.imageUrl
                fragment.imagePackageAdapter.notifyDataSetChanged()
                // A remix prompt without an id is bound right away unless the image was magic-edited
                if (it.promptId.isNullOrEmpty() && prompt?.isImageMagicEdited != true) {
                    fragment.bindPromptData(it)
                } else {
                    // Otherwise the prompt-model group is hidden. A magic-edited prompt with an id
                    // is bound further down.
                    with(fragment.binding) {
                        layoutPromptWrapper.groupPromptModel.hideView()
                    }
                    // This check and the panel below use the view model's prompt, not the incoming
                    // one. Inside, the local remixPrompt shadows the parameter and holds prompt.
                    if (prompt?.metaData?.subFeature == "magic_edit") {
                        val remixPrompt = prompt
                        with(fragment.binding) {
                            clMagicEdited.showView()
                            layoutPromptWrapper.groupNegativePrompt.hideView()
                            // The panel is filled only when that prompt has at least one image. It
                            // shows the first image, the prompt text when present, and the
                            // negative text with its divider when that text is non-empty.
                            if (!remixPrompt?.images.isNullOrEmpty()) {
                                val magicEditedRequest = Glide.with(layoutMagicEdited.magicEditedImage.context)
                                        .load(remixPrompt?.images?.get(0)?.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)
                                magicEditedRequest.transition(DrawableTransitionOptions.withCrossFade(1000))
                                    .thumbnail(0.1f).into(layoutMagicEdited.magicEditedImage)
                                remixPrompt?.promptText?.let { promptText ->
                                    layoutMagicEdited.promptText.text = promptText
                                }
                                if (!remixPrompt?.negativePromptText.isNullOrEmpty()) {
                                    layoutMagicEdited.dividerPrompt.showView()
                                    layoutMagicEdited.tvMagicEditNegativePromptText.apply {
                                        showView()
                                        text = remixPrompt?.negativePromptText
                                    }
                                } else {
                                    layoutMagicEdited.dividerPrompt.hideView()
                                }
                                // The style label shows the matched style's display name. With no
                                // match its text is set to null, and the label shows empty.
                                remixPrompt?.artStyleId?.let {
                                    styleId ->
                                    // Find matching style
                                    val matchedStyle: Styles? =
                                        announcementManager.getStyleById(styleId)

                                    // Show in UI
                                    layoutMagicEdited.tvStyle.apply {
                                        showView()
                                        text = matchedStyle?.displayName
                                    }
                                }
                            }
                        }
                    }
                }

                // For a magic-edited prompt, a remix prompt with an id is bound after the panel is
                // set up.
                if (!it.promptId.isNullOrEmpty() && prompt?.isImageMagicEdited == true) {
                    fragment.bindPromptData(it)
                }
            }
            // A null remix prompt on a magic-edited result hides the magic-edit panel.
            if (remixPrompt == null && prompt?.isImageMagicEdited == true) {
                with(fragment.binding){
                    clMagicEdited.hideView()
                }
            }
            // For a photo-booth remix, a null prompt hides every prompt section: style, model,
            // aspect ratio, prompt and negative prompt. A non-null one is bound.
            if (prompt?.isFromPhotoBoothRemix == true) {
                if (remixPrompt == null) {
                    with(fragment.binding){
                        layoutPromptWrapper.wrapperStyle.hideView()
                        layoutPromptWrapper.groupPromptModel.hideView()
                        layoutPromptWrapper.llAspectRatioWrapper.hideView()
                        layoutPromptWrapper.groupPrompt.hideView()
                        layoutPromptWrapper.groupNegativePrompt.hideView()
                    }
                } else {
                    fragment.bindPromptData(remixPrompt)
                }
            }

        }
    }
}
