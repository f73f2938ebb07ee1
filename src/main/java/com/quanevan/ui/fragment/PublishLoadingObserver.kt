/*
 * Shows the publish loader layout while publishing is in progress.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class PublishLoadingObserver(
    private val fragment: MyModelsFragment
) : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(publishLoading: Boolean) {
        // Hides the loader on false, so each emission fully sets its visibility.
        if (publishLoading) {
            fragment.binding.layoutPublishLoader.root.showView()
        } else {
            fragment.binding.layoutPublishLoader.root.hideView()
        }
    }
}
