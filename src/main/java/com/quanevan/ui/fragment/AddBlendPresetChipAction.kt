package com.quanevan.ui.fragment

import android.os.Bundle
import app.navigation.BlendDetailsBottomSheet
import com.quanevan.models.ModelPresetsEntity

/**
 * Opens the blend details sheet for this preset, passing the entity as an argument and shown via
 * the parent fragment manager.
 */
class AddBlendPresetChipAction(private val entity: ModelPresetsEntity,
    private val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        val sheet = BlendDetailsBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRAS_PRESET_ENTITY",entity)
            }
            callbacks = null
        }
        sheet.show(fragment.parentFragmentManager, sheet.tag)
    }
}
