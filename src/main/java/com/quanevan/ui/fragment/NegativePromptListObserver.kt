/*
 * Fills the fragment's chip group with one chip per negative prompt, each labelled with the prompt
 * text and given a click listener built from the fragment. New chips are appended after any
 * already in the group.
 */
package com.quanevan.ui.fragment

import android.view.LayoutInflater
import com.quanevan.R
import com.quanevan.models.NegativePrompt
import com.google.android.material.chip.Chip
import app.databinding.FragmentNegativePromptsBinding as ChipGroupBinding
import java.util.ArrayList

internal class NegativePromptListObserver(
    private val fragment: NegativePromptsFragment
) : kotlin.jvm.functions.Function1<ArrayList<NegativePrompt>, Unit> {
    override fun invoke(p1: java.util.ArrayList<NegativePrompt>) {
        p1.forEach {
            // With attachToRoot false, inflate returns the chip itself, so the cast holds and
            // addView attaches it.
            val chip = LayoutInflater.from(fragment.context)
                .inflate(R.layout.negative_prompt_chip, (fragment.binding as ChipGroupBinding).chipGroup, false) as Chip
            chip.text = it.negativePromptText
            chip.setOnClickListener(FragmentClickListener(fragment, 23))
            (fragment.binding as ChipGroupBinding).chipGroup.addView(chip)
        }
    }
}
