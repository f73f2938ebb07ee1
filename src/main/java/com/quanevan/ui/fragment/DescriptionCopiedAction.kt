package com.quanevan.ui.fragment

import app.databinding.FragmentModelStoreDetailBinding
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long the "description copied" note stays on the model details screen. */
private const val DESCRIPTION_COPIED_SHOWN_MS = 2000L

/**
 * Shows the "description copied" note of the model details screen, then hides it again after
 * DESCRIPTION_COPIED_SHOWN_MS. Launched in the fragment's lifecycle scope, so it stops with it.
 */
@Suppress("FunctionName")
fun DescriptionCopiedAction(fragment: ModelStoreDetailFragment): suspend CoroutineScope.() -> Unit = {
    val note = (fragment.binding as FragmentModelStoreDetailBinding).clDescriptionCopied
    note.showView()
    delay(DESCRIPTION_COPIED_SHOWN_MS)
    note.hideView()
}
