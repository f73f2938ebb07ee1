package com.quanevan.utils.manager

import com.quanevan.models.generateImage.ImageEntity

/**
 * Key selector that returns an image's package_num, the primary key in the image sort.
 */
internal object FetchMyCreationsPackageNumSelector : (ImageEntity) -> Comparable<*>? {
    override operator fun invoke(it: ImageEntity) = it.package_num
}
