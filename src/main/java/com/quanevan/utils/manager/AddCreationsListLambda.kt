/*
 * Accepts a nullable list of prompt entities and returns without reading or changing it.
 */
package com.quanevan.utils.manager

import com.quanevan.models.prompt.PromptEntity
import java.util.ArrayList

internal object AddCreationsListLambda : kotlin.jvm.functions.Function1<ArrayList<PromptEntity>?, Unit> {
    override fun invoke(p1: ArrayList<PromptEntity>?) {
    }
}
