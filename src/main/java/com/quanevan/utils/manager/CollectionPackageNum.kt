/*
 * Orders image entities by package number, with ties broken by creation id.
 */
package com.quanevan.utils.manager

import com.quanevan.models.generateImage.ImageEntity

internal val collectionPackageImageComparator: Comparator<ImageEntity> = compareBy(
    { it.package_num },
    { it.creationId }
)
