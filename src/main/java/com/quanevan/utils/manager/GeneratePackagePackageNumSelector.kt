package com.quanevan.utils.manager

import com.quanevan.models.generateImage.ImageEntity

/**
 * Key selector that returns an image's package_num, for use in compareBy orderings.
 */
internal object GeneratePackagePackageNumSelector : (ImageEntity) -> Comparable<*>? {
    override operator fun invoke(it: ImageEntity) = it.package_num
}
