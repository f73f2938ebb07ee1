/*
 * Cuts an over-long text view down to lineLimit lines and appends a clickable suffix. It reads the
 * view's layout, so it must run after the text has been laid out. The cut text is stored in
 * textRef, so other holders of that reference see it.
 */
package com.quanevan.ui.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

class HandleExpandableTextAction(
    private val view: AppCompatTextView,
    private val lineLimit: Int,
    private val textRef: Ref.ObjectRef<String>,
    private val builder: SpannableStringBuilder,
    private val suffix: Spannable
) : () -> Unit {
    override fun invoke() {
        // Text that fits within the limit is left untouched.
        if (view.lineCount > lineLimit) {
            val start = view.layout.getLineStart(0)
            val end = view.layout.getLineEnd(lineLimit - 1)

            // Cuts the text to the first lineLimit lines, leaving 13 characters of room for the suffix
            val tapToReadMore = view.text.subSequence(start, end).toString().substring(start, (end - 13).coerceAtLeast(start))

            textRef.element = tapToReadMore.trim()

            builder.append(textRef.element)
            builder.append(suffix)

            view.text = builder
            view.isClickable = true
            // Lets taps reach the clickable spans inside the suffix.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
