package app.listeners

import com.quanevan.models.PromptModelEntity

/**
 * Told when a model of a model list is tapped (the model's name in the model chooser rows).
 */
interface PromptModelClickListener {
    fun onModelClick(promptModel: PromptModelEntity?)
}
