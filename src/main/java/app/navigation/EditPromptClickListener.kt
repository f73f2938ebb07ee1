/*
 * Handles clicks on the prompt editing screen, with the behaviour chosen by the action code.
 * Action 0 commits pending prompt text into the editable prompt, 1 turns blend mode on or asks for
 * confirmation before turning it off, 2 clears the description input, and 3 opens the aspect ratio
 * sheet with the current ratios. Any other code treats the clicked view as a Chip and appends its
 * text to the negative prompt. All state lives on the fragment's EditPromptViewModel.
 */
package app.navigation

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.quanevan.R
import com.quanevan.ui.fragment.EditPromptFragment
import com.quanevan.ui.viewModels.EditPromptViewModel
import com.google.android.material.chip.Chip
import androidx.core.content.ContextCompat
// the aspect ratio chooser sheet
import app.navigation.AspectRatioFragment as ChooserSheetDialogFragment

class EditPromptClickListener(val fragment: EditPromptFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {

            0 -> {
                val viewModel = fragment.viewModel as EditPromptViewModel
                // A null promptText is stored as an empty string. The pending text is then cleared
                // and the enhanced flag reset, so the same text is not committed again.
                val text = viewModel.promptText ?: ""
                // If editablePrompt is null, the assignment is skipped, but the enhanced flag and
                // pending text are still cleared.
                viewModel.editablePrompt?.promptText = text
                viewModel.promptEnhancedLiveData.postValue(false)
                viewModel.promptText = null
            }

            1 -> {
                // hasLoraStrength true means blend mode is on, and turning it off goes through the
                // confirmation dialog. Turning it on happens at once: the adapter switches to
                // multi-select, then the model section is redrawn.
                if ((fragment.viewModel as EditPromptViewModel).hasLoraStrength) {
                    val builder = AlertDialog.Builder(fragment.requireContext())
                    builder.setTitle(R.string.turn_off_blend_mode)
                        .setMessage(R.string.turn_off_blend_desc)
                        .setPositiveButton(
                            R.string.turn_off,
                            ConfirmDialogClickListener(
                                fragment,
                                3
                            )
                        )
                        .setNegativeButton(
                            R.string.cancel,
                            DialogClickListener(fragment, 1)
                        )
                    // The dialog is not cancelable, so the user has to pick one of the two
                    // buttons.
                    builder.setCancelable(false)
                    val alert = builder.create()
                    alert.show()
                    // Both buttons exist only after show(). The confirm button gets the error
                    // colour and the cancel button gets the primary colour.
                    val ok: Button = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    val clear: TextView = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                    ok.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.colorError
                        )
                    )
                    clear.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.colorPrimary
                        )
                    )

                } else {
                    (fragment.viewModel as EditPromptViewModel).hasLoraStrength = true
                    fragment.modelSelectionAdapter.multiSelect = true
                    fragment.updateModelSection(fragment)
                    fragment.redirectToNotification()

                }
            }

            2 -> {
                // Clearing the input also drops any pending enhanced text and the enhanced flag.
                // The enhance buttons are then refreshed to match the empty field.
                fragment.binding.descriptionInput.setText("")
                (fragment.viewModel as EditPromptViewModel).promptEnhancedLiveData.postValue(false)
                (fragment.viewModel as EditPromptViewModel).promptText = null
                fragment.updateEnhanceButtons()
            }

            3 -> {
                val styles =
                    (fragment.viewModel as EditPromptViewModel).getAspectRatios()
                val id = (fragment.viewModel as EditPromptViewModel).getAspectRatioId()
                val ratio = (fragment.viewModel as EditPromptViewModel).getSelectedAspectRatio()
                // The supported ratios, the active id and the active ratio travel under fixed
                // string keys, so the sheet must read the same keys.
                val bundle = Bundle().apply {
                    putParcelableArrayList(
                        "SUPPORTED_ASPECT_RATIOS", styles
                    )
                    putInt("ACTIVE_ASPECT_RATIO_ID", id)
                    putParcelable("ACTIVE_ASPECT_RATIO", ratio)
                }
                val dialogFragment = ChooserSheetDialogFragment()
                dialogFragment.arguments = bundle
                // The sheet is shown on parentFragmentManager, as a sibling of the editing
                // fragment. The tag passed is null because the new fragment has not been added
                // yet.
                dialogFragment.show(fragment.parentFragmentManager, dialogFragment.tag)
            }

            else -> {
                (fragment.viewModel as EditPromptViewModel).appendNegativePrompt((v as Chip).text.toString())
            }
        }
    }

}
