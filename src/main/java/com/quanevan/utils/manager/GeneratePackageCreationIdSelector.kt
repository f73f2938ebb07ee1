package com.quanevan.utils.manager

import com.quanevan.models.generateImage.ImageEntity

/**
 * Key selector that returns an image's creationId, for use in compareBy orderings.
 */
internal object GeneratePackageCreationIdSelector : (ImageEntity) -> Comparable<*>? {
    override operator fun invoke(it: ImageEntity) = it.creationId
}
