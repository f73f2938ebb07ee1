/*
 * Redraws the style picker of the generate screen from the view model's current styles pair,
 * ignoring the observed value itself. The pair holds the style list and the selected index.
 * Nothing is drawn while the fragment is detached. Prompt visibility is refreshed after every
 * attached update, even when the pair is missing or the index is out of range.
 */
package com.quanevan.ui.fragment

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.models.Styles
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class StyleSelectionObserver(private val fragment: GenerateFragment) :
    (Any?) -> Unit {
    override fun invoke(p: Any?) {
        if (fragment.isActivityAttached) {
            when (val selectedStylePair =
                fragment.viewModel.announcementManager.stylesLiveData.value) {
                else -> {
                    if (selectedStylePair != null && selectedStylePair.second != null) {
                        val position = selectedStylePair.second as Int
                        val styleItems = selectedStylePair.first as ArrayList<Styles>?
                        if (styleItems != null && position != -1 && position < styleItems.size) {
                            fragment.binding.layoutStyleSelection.apply {
                                // Id -1 is the placeholder item: grey "select" text and the
                                // empty-image wrapper instead of a picture.
                                if (styleItems[position].id == -1) {
                                    tvStyleName.text = fragment.getString(R.string.select_generate2)
                                    styleImageGenerate2.hideView()
                                    styleImageGenerate2Wrapper.showView()
                                    tvStyleName.setTextColor(
                                        ContextCompat.getColor(
                                            tvStyleName.context,
                                            R.color.text_grey
                                        )
                                    )
                                } else {
                                    tvStyleName.text = styleItems[position].displayName
                                    tvStyleName.setTextColor(
                                        ContextCompat.getColor(
                                            tvStyleName.context,
                                            R.color.blue_500
                                        )
                                    )
                                }
                                // The image is loaded for either kind, but only a non-empty URL
                                // swaps the wrapper for the picture and shows the forward arrow.
                                Glide.with(fragment).load(styleItems[position].url).into(styleImageGenerate2)
                                if (styleItems[position].url.isNotEmpty()) {
                                    ivImagePreviewForward2.showView()
                                    styleImageGenerate2.showView()
                                    styleImageGenerate2Wrapper.hideView()
                                }
                            }
                        }
                    }
                }
            }
            fragment.updatePromptVisibility()
        }
    }
}
