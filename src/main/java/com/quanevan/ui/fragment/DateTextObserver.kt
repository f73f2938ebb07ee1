/*
 * Copies each emitted date label into both date views; a null leaves them empty.
 */
package com.quanevan.ui.fragment

internal class DateTextObserver(private val fragment: MyCreationsFragment) :
    (String?) -> Unit {
    override fun invoke(text: String?) {
        fragment.binding?.ivDateView?.text = text
        fragment.binding?.ivDateView2?.text = text

    }
}
