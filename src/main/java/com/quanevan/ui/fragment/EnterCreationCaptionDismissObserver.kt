/*
 * Listens for publish results and handles any non-null one. It sends an empty PUBLISH_PROMPT
 * result to the parent fragment manager, then dismisses the caption fragment.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.share.PublishLink
import android.os.Bundle

class EnterCreationCaptionDismissObserver(private val fragment: EnterCreationCaptionFragment) :
    (Pair<Boolean, PublishLink?>?) -> Unit {

    override fun invoke(it: Pair<Boolean, PublishLink?>?) {
        it?.let {
            fragment.parentFragmentManager.setFragmentResult("PUBLISH_PROMPT", Bundle())
            fragment.dismiss()
        }
    }
}
