/*
 * Routes a dialog button press to one of four confirm handlers, chosen by flag, and casts the
 * untyped obj1 and obj2 inside each handler to the types it expects. For flags 0 to 2, obj1 is the
 * hosting fragment and obj2 is the item being acted on. For every other flag the order is
 * reversed: obj1 is an action string and obj2 is the profile fragment. Each handler closes the
 * dialog with cancel(), but the model-delete handler can return first.
 */
package com.quanevan.ui.fragment

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.textview.AnalyticsLogger
import com.quanevan.R
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.customModel.CustomModel
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.utils.SourceScreen
import com.google.android.material.chip.Chip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Flag 0 deletes a model, 1 clears a negative preset, 2 deletes a prompt, and any other value
 * blocks or reports a user.
 */
class DialogClickListener(val flag: Int, val obj1: Any?, val obj2: Any?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (flag) {
            0 -> {
                onModelDeleteConfirmClickNew(obj1, dialog, obj2 as CustomModel)
            }
            1 -> {
                onPresetRemoveConfirmClick(obj1, dialog, obj2 as Chip)
            }
            2 -> {
                onPromptRemoveConfirmClick(obj1, dialog, obj2 as PromptEntity)
            }
            else -> {
                onDeleteConfirmClick(obj1, obj2, dialog)
            }
        }
    }

    private fun onModelDeleteConfirmClickNew(context: Any?, negativeButton: DialogInterface, model: CustomModel) {
        context as CustomModelDetailFragment
        // A null modelId returns before cancel(), so nothing is deleted and the dialog stays open.
        context.viewModel.deleteModel(model.modelId ?: return)
        negativeButton.cancel()
    }

    private fun onPromptRemoveConfirmClick(fragment: Any?, negativeButton: DialogInterface, prompt: PromptEntity) {
        fragment as SharedPromptFragment
        // The dialog is closed before the deletion, the analytics event and the delayed message
        // run.
        negativeButton.cancel()
        fragment.viewModel.generatePackageManager.deletePrompt(prompt)
        val currentStyle =
            prompt.artStyleId?.let { styleId ->
                fragment.viewModel.announcementManager.getStyleById(styleId)
            }
        // The style is looked up only when artStyleId is non-null, so a missing id or an unknown
        // style both log "No Style".
        val styleName = currentStyle?.displayName ?: "No Style"
        val screenName = when (fragment.viewModel.sourceScreen) {
            SourceScreen.MY_CREATIONS -> {
                "my_creations"
            }
            else -> {
                "results"
            }
        }
        // The spread array appends two extra values to the event: whether the prompt has negative
        // text, and its media type.
        AnalyticsLogger.logEvent(
            fragment.viewModel.analyticsManager,
            "cta_click",
            screenName,
            "delete_creation",
            styleName,
            *arrayOf(
                prompt.negativePromptText != null,
                prompt.mediaType
            )
        )
        // Runs on the main thread in the fragment's lifecycleScope, so the call is dropped if the
        // fragment is destroyed first.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.showDeleteMessageDelayed()
        }
    }

    private fun onPresetRemoveConfirmClick(fragment: Any?, negativeButton: DialogInterface,chip:Chip) {
        fragment as GenerateFragment
        negativeButton.cancel()
        // the chip's last character is its 1-based preset number
        val chipName =
            chip.text.subSequence(
                chip.text.length - 1, chip.text.length
            ).toString().toInt() - 1
        val presets =
            fragment.viewModel.packageManager.negativePresetsLiveData.value
        val removePreset = presets?.get(chipName)?.negativePromptText
        // If the removed preset's text is the trimmed text in the name field, the field, the
        // preset name and the prompt text are all cleared.
        if (removePreset == fragment.binding.nameInput.text.toString().trim()) {
            fragment.binding.nameInput.setText("")
            fragment.viewModel.packageManager.presetNameLiveData.value = ""
            fragment.viewModel.updatePromptText("")
        }
        // The slot is replaced with an empty preset instead of being removed, so other chips keep
        // their indexes. For example, clearing chip 2 of three leaves a list of three with index 1
        // empty.
        presets?.removeAt(chipName)
        presets?.add(chipName, NegativePromptPresets(null, null))
        fragment.viewModel.addNegativePresets(presets as ArrayList<NegativePromptPresets>, false)
    }

    private fun onDeleteConfirmClick(action: Any?, fragment: Any?, negativeButton: DialogInterface) {
        action as String?
        fragment as UserProfileFragment
        // Only the exact string "Block" blocks the user, and any other value, including null,
        // reports them.
        when (action) {
            "Block" -> {
                fragment.viewModel.blockUser(fragment.getString(R.string.block).lowercase())
            }
            else -> {
                fragment.viewModel.reportUser()
            }
        }
        negativeButton.cancel()
    }

}
