/*
 * Trims a text view to a line limit and appends a clickable suffix, taking the needed line offsets
 * from the view's layout.
 */
package com.quanevan.ui.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

class ExpandableTextClickListener(
    private val textView: AppCompatTextView,
    private val lineLimit: Int,
    private val trimmedText: Ref.ObjectRef<String>,
    private val builder: SpannableStringBuilder,
    private val suffix: Spannable
) : () -> Unit {
    override operator fun invoke() {
        // Text that fits within the limit is left unchanged.
        if (textView.lineCount > lineLimit) {
            val lineStart: Int = textView.layout.getLineStart(0)
            val lineEndIndex: Int = textView.layout.getLineEnd(lineLimit - 1)
            val visibleText = lineStart
                .let { textView.text.subSequence(it, lineEndIndex) }.toString().substring(
                    lineStart,
                    (lineEndIndex - 13).coerceAtLeast(lineStart)
                )
            trimmedText.element = visibleText.trim()
            // The builder is appended to, not cleared, so whatever it already holds stays ahead of
            // the trimmed text.
            builder.append(trimmedText.element)
            builder.append(suffix)
            textView.text = builder
            textView.setClickable(true)
            // The link movement method lets taps reach the suffix's clickable span.
            textView.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }
}
