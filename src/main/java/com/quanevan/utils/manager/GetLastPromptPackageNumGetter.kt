/*
 * Function object that maps an ImageEntity to its package_num value.
 */
package com.quanevan.utils.manager

import com.quanevan.models.generateImage.ImageEntity

object GetLastPromptPackageNumGetter : (ImageEntity) -> Any? {
    override fun invoke(entity: ImageEntity): Any? = entity.package_num
}
