/*
 * Handles a dialog button press by running one of three delete actions, chosen by the type code
 * given at construction. Type 0 passes a preset id to the blend screen's view model. Type 1 frees
 * the negative prompt preset slot named by a chip. Any other value passes a prompt entity and the
 * dialog to the result screen's confirmation. The pressed button index is not read, so any button
 * this listener is set on triggers the delete.
 */
package app.listeners

import android.content.DialogInterface
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.activity.ManageBlendActivity
import com.quanevan.ui.fragment.EditPromptFragment
import com.quanevan.ui.fragment.ResultFragment
import com.quanevan.ui.viewModels.EditPromptViewModel
import com.quanevan.ui.viewModels.ManageBlendViewModel
import com.google.android.material.chip.Chip

/**
 * owner and extra must have the types that the chosen branch casts them to, or onClick throws a
 * ClassCastException.
 */
class DialogClickListener(
    val type: Int,
    val owner: Any,
    val extra: Any
): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val activity = owner as ManageBlendActivity
                val presetId = extra as String

                val viewModel = activity.viewModel as ManageBlendViewModel
                viewModel.onDeleteClick(presetId)
            }
            1 -> {
                val fragment = owner as EditPromptFragment
                val chip = extra as Chip
                val viewModel = fragment.viewModel as EditPromptViewModel
                // The dialog is cancelled before the list is edited, and a null dialog throws
                // here.
                dialog!!.cancel()

                // The chip label ends with the 1-based number of the preset
                val deleteIndexString = chip.text.subSequence(chip.text.length - 1, chip.text.length).toString()
                // Only the last character is parsed, so the label must end in a single digit from
                // 1 to 9. For example, "Preset 3" gives "3" and index 2.
                val deletedIndex = deleteIndexString.toInt() - 1

                val negativePromptPresets = viewModel.packageManager.negativePromptPresets.value

                // If the preset list is null, this is null and never equals the trimmed input
                // text, so the input is left alone.
                val deletedNegativePrompt = negativePromptPresets?.get(deletedIndex)?.negativePromptText
                val binding = fragment.binding
                val userNegativePrompt = binding.nameInput.text.toString().trim()

                // Clear the input when it still holds the deleted preset
                if (deletedNegativePrompt == userNegativePrompt) {
                    binding.nameInput.setText("")
                    // The package manager and the view model are cleared as well, so that both
                    // match the emptied field.
                    viewModel.packageManager.updateNegativePrompt("")
                    viewModel.setNegativePromptText("")
                }

                // Replace the deleted preset with an empty slot
                negativePromptPresets?.removeAt(deletedIndex)
                // An empty preset is put back at the same index, so the list keeps its length and
                // each remaining chip number still points to its own preset.
                negativePromptPresets?.add(deletedIndex, NegativePromptPresets(null, null))
                // The edited list is handed back to the view model so the change is published.
                viewModel.addNegativePresets(negativePromptPresets as ArrayList<NegativePromptPresets>, false)
            }
            else -> {
                (owner as ResultFragment).confirmDelete(extra as PromptEntity, dialog!!)
            }
        }
    }


}
