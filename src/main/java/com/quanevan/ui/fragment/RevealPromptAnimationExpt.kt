/*
 * Sets prompt or profile text on a view. When the text runs past three lines, it cuts the text at
 * the end of the view's last allowed line and stores that offset in viewModel.mediaIndex, where
 * revealRemainingPrompt continues from. With shouldAnimate false it runs animateTextReveal and
 * marks the section loaded. With true it shows the text at once, or switches to the description
 * view, depending on view-model flags. isPrompt selects which view-model fields are written.
 */
package com.quanevan.ui.fragment

import android.widget.TextView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

fun SharedPromptFragment.revealPromptAnimationExpt(
    view: TextView,
    text: String,
    shouldAnimate: Boolean,
    isPrompt: Boolean,
    shadowTextView: TextView,
    descTextView: TextView
) {

    view.text = text
    if (view.lineCount > 3) {
        var idx = 0
        // If the view has no layout yet, nothing else happens in this branch: no index, text or
        // loaded flag is stored.
        view.layout?.let { layout ->
            val end = layout.getLineEnd(view.maxLines - 1)
            idx = end
            viewModel.mediaIndex = idx
            val txtPart = text.substring(0, viewModel.mediaIndex)


            if (!shouldAnimate) {
                animateTextReveal(view, true, txtPart, shadowTextView)

                if (isPrompt) {
                    viewModel.isCommentsLoaded = true
                } else {
                    viewModel.isProfileLoaded = true
                }
            } else {

                when (isPrompt) {
                    true -> {

                        if (!viewModel.isCommentMode) {
                            showView(shadowTextView)
                            hideView(descTextView)
                            showView(view)
                            view.text = txtPart
                        } else {
                            hideView(shadowTextView)
                            hideView(view)
                            showView(descTextView)
                            descTextView.text = viewModel.prompt?.negativePromptText
                        }

                    }
                    else -> {

                        if (!viewModel.hasReportedPost) {
                            showView(shadowTextView)
                            hideView(descTextView)
                            showView(view)
                            view.text = txtPart
                        } else {
                            hideView(shadowTextView)
                            hideView(view)
                            showView(descTextView)
                            descTextView.text = viewModel.prompt?.promptText

                        }
                    }
                }
            }

            // This is saved after the branch above; the animated path shows the cut text directly.
            if (isPrompt){
                viewModel.shareHash = txtPart
            } else {
                viewModel.shareLink = txtPart
            }


        }

    } else {

        // Short text is shown whole, and the description view is hidden in both cases.
        showView(view)
        hideView(descTextView)

        if (!shouldAnimate) {
            animateTextReveal(view, false, text, shadowTextView)
            if (isPrompt) {
                viewModel.isCommentsLoaded = true
            } else {
                viewModel.isProfileLoaded = true
            }
        } else {
            view.text = text
            hideView(shadowTextView)
        }
    }
}
