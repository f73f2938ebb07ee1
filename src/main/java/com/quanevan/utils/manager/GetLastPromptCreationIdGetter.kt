/*
 * Function object that maps an ImageEntity to its creationId value.
 */
package com.quanevan.utils.manager

import com.quanevan.models.generateImage.ImageEntity

object GetLastPromptCreationIdGetter : (ImageEntity) -> Any? {
    override fun invoke(it: ImageEntity): Any? = it.creationId
}
