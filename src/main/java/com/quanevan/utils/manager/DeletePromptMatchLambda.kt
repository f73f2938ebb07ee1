/*
 * Predicate that matches a PromptEntity whose promptId equals that of the entity it was built
 * with.
 */
package com.quanevan.utils.manager

import com.quanevan.models.prompt.PromptEntity

internal class DeletePromptMatchLambda(private val promptEntity: PromptEntity) :
    kotlin.jvm.functions.Function1<PromptEntity, Boolean> {
    override fun invoke(p1: PromptEntity): Boolean {
        return p1.promptId == promptEntity.promptId
    }
}
