/*
 * Clickable span that toggles expandable text. A click passes the current suffix text to
 * onTextClick, then rebuilds the view through setExpandableText with the opposite expanded state.
 * Both strings are read from shared references at click time.
 */
package com.quanevan.ui.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

class SharedPromptExpandToggleSpan(
    private val onTextClick: (String) -> Unit,
    private val textRef: Ref.ObjectRef<String>,
    private val fragment: SharedPromptFragment,
    private val fullTextRef: Ref.ObjectRef<String>,
    private val view: AppCompatTextView,
    private val lineLimit: Int,
    private val expanded: Boolean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onTextClick(textRef.element)
        fragment.setExpandableText(
            text = fullTextRef.element,
            suffix = textRef.element,
            view = view,
            lineCount = lineLimit,
            expanded = !expanded,
            onTextClick = onTextClick
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the link colour set by the superclass but removes the underline.
        ds.isUnderlineText = false
    }
}
