package app.navigation

import android.content.DialogInterface
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.customModel.CustomModel
import com.quanevan.ui.fragment.InpaintingFragment
import com.quanevan.ui.fragment.MyModelsFragment
import com.quanevan.ui.viewModels.MyModelsViewModel
import com.google.android.material.chip.Chip

/**
 * target and payload are untyped, so each action casts them. Action 0 expects an
 * InpaintingFragment and a Chip, and action 1 expects a MyModelsFragment and a CustomModel; any
 * other action just dismisses the dialog.
 */
class DialogClickListener5(
    val action: Int,
    val target: Any,
    val payload: Any

) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                (target as InpaintingFragment).run {
                    val chip = payload as Chip
                    dialog.cancel()
                    // the chip's last character is its 1-based slot number
                    val index =
                        chip.text.subSequence(chip.text.length - 1, chip.text.length)
                            .toString().toInt() - 1
                    var list: ArrayList<NegativePromptPresets>? =
                        viewModel.generatePackageManager?.negativePresets?.value
                    val negativeTextResult =
                        list?.get(index)?.negativePromptText
                    //check match for negative text result
                    if (negativeTextResult == binding.descriptionEditText.text.toString()
                            .trim()
                    ) {
                        //reset main text
                        binding.descriptionEditText.setText("")
                        viewModel.generatePackageManager.setPromptText("")
                        viewModel.setPromptText("")
                    }
                    //update list
                    list?.run {
                        // The slot is replaced by an empty preset rather than dropped, so the list
                        // keeps its length and the other chips keep their indexes.
                        removeAt(index)
                        list.add(index, NegativePromptPresets(null, null))
                    }

                    viewModel.addNegativePresets(
                        list as ArrayList<NegativePromptPresets>,
                        false
                    )

                }

            }
            1 -> {
                (target as MyModelsFragment).run {
                    (viewModel as MyModelsViewModel).deleteCustomModel((payload as CustomModel).modelId ?: return)
                    dialog.cancel()

                }

            }
            else -> {
                // The app builds this listener only with actions 0 and 1; the track selection
                // dialog of ExoPlayer handles its own button clicks, so any other action only
                // closes the dialog.
                dialog.dismiss()

            }
        }
    }
}
