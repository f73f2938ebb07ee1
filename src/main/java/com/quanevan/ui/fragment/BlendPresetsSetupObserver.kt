/*
 * Turns a list of blend presets into chips in the bottom sheet's chip group, one per preset in
 * list order. Tapping a chip opens a details sheet for that preset, passing the preset as a
 * parcelable argument and a dismiss callback that points back to this sheet.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import com.quanevan.R
import com.quanevan.models.ModelPresetsEntity
import com.quanevan.utils.setDebouncedClickListener
import com.google.android.material.chip.Chip
import app.navigation.BlendDetailsBottomSheet
import app.navigation.DialogDismissAction

class BlendPresetsSetupObserver(private val sheet: BlendPresetsBottomSheet):(Any?)->Unit{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        (it as ArrayList<ModelPresetsEntity>?)?.forEach { blendPreset ->
            val chip = LayoutInflater.from(sheet.context).inflate(R.layout.blend_preset_chip, sheet.binding.chipGroup, false) as Chip
            chip.text = blendPreset.name
            chip.setDebouncedClickListener {
                BlendDetailsBottomSheet().apply {
                    arguments = Bundle().apply {
                        putParcelable("EXTRAS_PRESET_ENTITY", blendPreset)
                    }
                    callbacks = DialogDismissAction(sheet)
                    show(sheet.parentFragmentManager, tag)
                }
            }
            // Existing chips are not removed here, and a null list adds nothing.
            sheet.binding.chipGroup.addView(chip)
        }
    }
}
