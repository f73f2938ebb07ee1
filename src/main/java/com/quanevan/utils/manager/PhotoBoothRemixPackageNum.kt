/*
 * Orders image entities by package number, then by creation id.
 */
package com.quanevan.utils.manager

import com.quanevan.models.generateImage.ImageEntity

internal val photoBoothRemixComparator = compareBy<ImageEntity>(
    { it.package_num },
    { it.creationId }
)
