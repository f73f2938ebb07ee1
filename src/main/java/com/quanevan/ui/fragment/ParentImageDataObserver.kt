/*
 * Accepts parent image data and does nothing with it; one shared instance serves every caller.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.segmentation.ParentImageDataResponse
import kotlin.jvm.internal.Lambda

internal object ParentImageDataObserver : Lambda<Unit>(1), (ParentImageDataResponse?) -> Unit {

    override fun invoke(parentImageData: ParentImageDataResponse?) {
    }
}
