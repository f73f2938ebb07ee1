/*
 * Animates the text after viewModel.mediaIndex, which is the cut point stored by
 * revealPromptAnimationExpt. An index beyond the text length makes substring throw.
 */
package com.quanevan.ui.fragment

import android.widget.TextView

fun SharedPromptFragment.revealRemainingPrompt(
    view: TextView,
    text: String,
    shadowTextView: TextView
) {
    val length = text.length
    val text: String = text.substring(viewModel.mediaIndex, length)
    animateTextReveal(view, false, text, shadowTextView)

}
