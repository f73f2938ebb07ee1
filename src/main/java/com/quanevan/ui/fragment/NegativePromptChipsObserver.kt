/*
 * Rebuilds the negative-prompt chip row from the emitted list while the fragment is attached: it
 * clears the row, inflates one chip per prompt for up to four prompts, then appends a separately
 * styled chip with an add icon. A null list throws on the non-null cast.
 */
package com.quanevan.ui.fragment

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.quanevan.R
import com.quanevan.models.NegativePrompt
import com.google.android.material.chip.Chip
import app.navigation.GenerateClickHandler
import app.navigation.GenerateClickListener

internal class NegativePromptChipsObserver(private val fragment: GenerateFragment) :
    (Any?) -> Unit {
    override fun invoke(chips: Any?) {
        if (fragment.isActivityAttached()) {

            // Clearing first keeps repeated emissions from stacking chips in the row.
            fragment.binding.categoryChips.removeAllViews()
            chips as ArrayList<NegativePrompt>

            // Only the first four prompts get a chip of their own
            if (chips.isNotEmpty()) {
                for (prompt in chips.subList(0, minOf(4, chips.size))) {
                    // Attachment is checked again before each inflate, since requireContext throws
                    // once the fragment is detached.
                    if (fragment.isActivityAttached()) {
                        val chip = LayoutInflater.from(fragment.context)
                            .inflate(R.layout.negative_prompt_chip, fragment.binding.categoryChips, false) as Chip
                        chip.chipBackgroundColor =
                            ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorChipBackground)
                        chip.text = prompt.negativePromptText
                        chip.setOnClickListener(GenerateClickListener(fragment, 6))
                        fragment.binding.categoryChips.addView(chip)
                    }
                }
            }

            // Trailing chip showing the number of prompts not listed
            val remaining = chips.size - 4
            val chip = Chip(fragment.requireContext())
            // Example: six prompts give four chips and a trailing chip labelled 2; three prompts
            // give three chips and a trailing chip with no text.
            chip.text = if (remaining > 0) remaining.toString() else ""
            chip.chipBackgroundColor =
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorChipBackground)
            chip.chipCornerRadius = fragment.resources.getDimension(R.dimen.elevation)
            chip.isChipIconVisible = true
            chip.chipIconSize = fragment.resources.getDimension(R.dimen.spacing_large)
            chip.chipIcon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_chip_add)
            chip.setTextAppearance(R.style.TextBold)
            chip.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
            // The trailing chip is added whenever the fragment is attached, whatever the list
            // size; it opens all the negative prompts.
            chip.setOnClickListener(GenerateClickHandler(fragment, 0))
            fragment.binding.categoryChips.addView(chip)
        }
    }
}
