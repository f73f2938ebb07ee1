package com.quanevan.ui.fragment

import android.net.Uri
import android.os.Bundle

class EnterCreationCaptionDismissObserver(private val fragment: EnterCreationCaptionFragment) :
    (Pair<Uri?, String?>?) -> Unit {

    override fun invoke(it: Pair<Uri?, String?>?) {
        // Any non-null pair, even (null, null), makes the PUBLISH_PROMPT call and dismisses.
        it?.let {
            fragment.parentFragmentManager.setFragmentResult("PUBLISH_PROMPT", Bundle())
            fragment.dismiss()
        }
    }
}
