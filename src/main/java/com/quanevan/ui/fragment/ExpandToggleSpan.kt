/*
 * Clickable span that toggles a collapsed text between its short and full form: each tap passes
 * the current selected text to the callback, then asks the fragment to redraw the text with the
 * opposite expanded state.
 */
package com.quanevan.ui.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

class ExpandToggleSpan(
    private val onSpanClick: (String) -> Unit,
    private val selectedText: Ref.ObjectRef<String>,
    private val fragment: ResultFragment,
    private val promptText: Ref.ObjectRef<String>,
    private val textView: AppCompatTextView,
    private val lineLimit: Int,
    private val expanded: Boolean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The refs are read at click time, so values the caller writes after building the span are
        // the ones used.
        onSpanClick(selectedText.element)
        fragment.showExpandableText(promptText.element, selectedText.element, textView, lineLimit, !expanded, onSpanClick)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Clears the underline the base span turns on, so the toggle does not look like a link.
        ds.isUnderlineText = false
    }

}
