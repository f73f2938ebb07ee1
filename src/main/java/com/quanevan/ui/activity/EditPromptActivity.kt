/*
 * Hosts the screen for editing a prompt entity passed in the launching intent, together with its
 * negative prompt, art style, model and aspect ratio. onCreate hands the intent to
 * EditPromptViewModel first, then fills and wires the inputs. It then either focuses an input or
 * schedules a one-shot scroll task, depending on the requested edit target. Later changes come
 * from live data in the view model and its data manager: negative prompt text, the negative prompt
 * chip row, and the generate button, whose look depends on polling status, prompt length and the
 * API token value. Chooser fragments return their picks through fragment result listeners keyed by
 * request strings, and a keyboard visibility listener rebuilds the generate button's constraints.
 */
package com.quanevan.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.w_2
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.models.NegativePrompt
import com.quanevan.models.Styles
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.ui.viewModels.EditPromptViewModel
import com.quanevan.utils.EditTarget
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.google.android.material.chip.Chip
import app.databinding.BaseContentBinding as EditPromptBinding
import helpers.ActionClickListener
import helpers.ArtStyleScrollTask
import helpers.AspectRatioScrollTask
import helpers.BackPressedCallback
import helpers.BaseActivity2
import helpers.ButtonClickListener
import helpers.ModelVersionScrollTask
import helpers.NegativePromptTextWatcher
import helpers.NegativePromptTouchListener
import helpers.PromptTextWatcher
import helpers.PromptTouchListener
import helpers.ViewClickListener
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

class EditPromptActivity : BaseActivity2() {

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Picks one of four button states. Any polling status other than NO_POLLING gives a
         * disabled "generating" button. Otherwise an API token value of 0 gives an enabled
         * warning-tinted "upgrade" button, whatever the prompt holds. With a nonzero token, a
         * prompt of 1 to maxPromptLimit characters enables "generate"; anything else disables it.
         * For example, with a limit of 500 and a nonzero token, a 501-character prompt leaves the
         * button disabled and grey. maxPromptLimit must hold a value, since the !! throws
         * otherwise.
         */
        private fun updateGenerateButton(activity: EditPromptActivity) {
            if (activity.viewModel.pollingViewModel.pollingProgressStatus.value == PollingProgress.NO_POLLING) {
                if (activity.binding.promptInput.text != null && activity.binding.promptInput.text!!.length > 0
                    && activity.binding.promptInput.text!!.length <= activity.viewModel.dataManager.maxPromptLimit.value!!
                ) {
                    val apiToken = activity.viewModel.tokenManager.apiToken.value
                    if (apiToken != 0) {
                        activity.binding.generateButton.isEnabled = true
                        activity.binding.generateButton.elevation = activity.binding.generateButton.resources.getDimension(R.dimen.elevation)
                        activity.binding.generateButton.backgroundTintList = ContextCompat.getColorStateList(
                            activity,
                            R.color.colorPrimary
                        )
                        activity.binding.generateButton.icon = ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_generate
                        )
                        activity.binding.generateButton.text = activity.getString(R.string.generate)
                    } else {
                        activity.binding.generateButton.isEnabled = true
                        activity.binding.generateButton.elevation = activity.binding.generateButton.resources.getDimension(R.dimen.elevation)
                        activity.binding.generateButton.backgroundTintList = ContextCompat.getColorStateList(
                            activity,
                            R.color.colorWarning
                        )
                        activity.binding.generateButton.icon = null
                        activity.binding.generateButton.text = activity.getString(R.string.upgrade)
                    }
                } else {
                    val apiToken = activity.viewModel.tokenManager.apiToken.value
                    if (apiToken != 0) {
                        activity.binding.generateButton.isEnabled = false
                        activity.binding.generateButton.elevation = 0.0f
                        activity.binding.generateButton.backgroundTintList =
                            ContextCompat.getColorStateList(activity, R.color.arrowColor)
                        activity.binding.generateButton.icon = ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_generate
                        )
                        activity.binding.generateButton.text = activity.getString(R.string.generate)
                    } else {
                        activity.binding.generateButton.isEnabled = true
                        activity.binding.generateButton.elevation = activity.binding.generateButton.resources.getDimension(R.dimen.elevation)
                        activity.binding.generateButton.backgroundTintList = ContextCompat.getColorStateList(
                            activity,
                            R.color.colorWarning
                        )
                        activity.binding.generateButton.icon = null
                        activity.binding.generateButton.text = activity.getString(R.string.upgrade)
                    }
                }
            } else {
                activity.binding.generateButton.isEnabled = false
                activity.binding.generateButton.elevation = 0.0f
                activity.binding.generateButton.backgroundTintList =
                    ContextCompat.getColorStateList(activity, R.color.arrowColor)
                activity.binding.generateButton.icon = null
                activity.binding.generateButton.text = activity.getString(R.string.generating)
            }
        }

        @JvmStatic
        fun onArtStyleResult(activity: EditPromptActivity, requestKey: String, result: Bundle) {
            val artStyle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                result.getParcelable(
                    "art_style",
                    Styles::class.java
                )
            else
                result.getParcelable<Styles>(
                    "art_style"
                )

            activity.viewModel.setArtStyle(artStyle)
            activity.binding.artStyleText.setText(activity.viewModel.artStyle)
        }

        /**
         * Builds the launch intent that bindIntent later reads. The cast makes putExtra take its
         * Serializable overload for the edit target.
         */
        fun createIntent(context: FragmentActivity?, promptEntity: PromptEntity?, editTarget: EditTarget): Intent {
            val intent = Intent(context, EditPromptActivity::class.java)
            intent.putExtra("prompt_entity", promptEntity)
            intent.putExtra("edit_target", editTarget as Serializable)
            return intent
        }

        /**
         * Both extension properties cast the base accessors on every access, so they rely on the
         * layout and view model created by getLayoutId and createViewModel below.
         */
        val EditPromptActivity.binding: EditPromptBinding
            get() = getViewDataBinding() as EditPromptBinding
        val EditPromptActivity.viewModel: EditPromptViewModel
            get() = getBaseViewModel() as EditPromptViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_prompt
    }

    /**
     * ViewModelProvider scoped to this activity returns the same EditPromptViewModel instance
     * across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(EditPromptViewModel::class.java)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything below that reads promptEntity, editTarget, artStyle or
        // aspectRatioId.
        viewModel.bindIntent(intent)
        // The dispatcher ties the callback to this activity's lifecycle, so it only handles back
        // presses while the activity is started.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))

        // Each helper listener takes the activity and a small integer, and the same class is
        // reused with different integers for different views.
        binding.backButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.artStyleText.setText(viewModel.artStyle)
        binding.artStyleText.setOnClickListener(ViewClickListener(this, 0))
        // The !! requires the data manager's limit to be set before this screen opens.
        val maxLimit: Int = viewModel.dataManager.maxPromptLimit.value!!
        val inputFilters: Array<InputFilter?> = arrayOfNulls<InputFilter>(1)
        inputFilters[0] = InputFilter.LengthFilter(maxLimit)
        // LengthFilter caps the negative prompt at maxLimit characters, whether typed, pasted or
        // set through setText.
        binding.negativePromptInput.setFilters(inputFilters)
        // The watchers are attached before setText, so they also see the initial text copied from
        // the prompt entity.
        binding.promptInput.addTextChangedListener(PromptTextWatcher(this))
        binding.promptInput.setText(viewModel.promptEntity?.promptText)
        binding.negativePromptInput.addTextChangedListener(NegativePromptTextWatcher(this))
        binding.negativePromptInput.setText(viewModel.promptEntity?.negativePromptText)
        binding.promptInput.setOnTouchListener(PromptTouchListener(0))
        binding.promptInput.imeOptions = 6
        // With horizontal scrolling off, text wraps instead of running on one line, and maxLines
        // bounds the visible height to six lines.
        binding.promptInput.setHorizontallyScrolling(false)
        binding.promptInput.maxLines = 6
        binding.negativePromptInput.setOnTouchListener(NegativePromptTouchListener(0))
        binding.negativePromptInput.imeOptions = 6
        // setting horizontal scrolling false
        binding.negativePromptInput.setHorizontallyScrolling(false)
        binding.negativePromptInput.maxLines = 6
        binding.artStyleButton.setOnClickListener(ViewClickListener(this, 1))
        binding.cancelButton.setOnClickListener(ActionClickListener(this, 0))
        binding.generateButton.setOnClickListener(ButtonClickListener(this, 2))
        binding.modelVersionLayout.modelChooserRow.setOnClickListener(ViewClickListener(this, 2))
        binding.aspectRatioLayout.aspectRatioRow.setOnClickListener(ActionClickListener(this, 1))
        updateModelName()
        binding.overlayView.visibility = View.GONE
        // The model row shows only when model selection is enabled, the entity is an image, and
        // more than one model is loaded. A single loaded model, or a null list, hides it.
        binding.modelVersionLayout.modelChooserRow.visibility = if (viewModel.dataManager.isModelSelectionEnabled() == true
            && viewModel.promptEntity?.mediaType == MediaType.IMAGE
            && viewModel.dataManager.modelsLiveData.value != null
            && viewModel.dataManager.modelsLiveData.value!!.size > 1
        )
            View.VISIBLE else View.GONE
        // An id of -1 here makes updateAspectRatioText fall back to the current model's default
        // ratio.
        updateAspectRatioText(viewModel.aspectRatioId)
        updateAspectRatioButton()

        // Text targets just take focus. The other three targets run a scroll task on a one-shot
        // Timer thread 300 ms later, and no target matched means neither happens.
        if (viewModel.editTarget == EditTarget.PROMPT_TEXT) {
            binding.promptInput.requestFocus()
        } else if (viewModel.editTarget == EditTarget.NEGATIVE_PROMPT_TEXT) {
            binding.negativePromptInput.requestFocus()
        } else if (viewModel.editTarget == EditTarget.ART_STYLE) {
            val timer = Timer()
            val task: TimerTask = ArtStyleScrollTask(this@EditPromptActivity)
            scheduleOnce(timer, task, 300)
        } else if (viewModel.editTarget == EditTarget.MODEL_VERSION) {
            val timer = Timer()
            val task: TimerTask = ModelVersionScrollTask(this@EditPromptActivity)
            scheduleOnce(timer, task, 300)
        } else if (viewModel.editTarget == EditTarget.ASPECT_RATIO) {
            val timer = Timer()
            val task: TimerTask = AspectRatioScrollTask(this@EditPromptActivity)
            scheduleOnce(timer, task, 300)
        }

        // Moving the selection to the text's length puts the cursor at the end after each
        // replacement. The setText call also fires NegativePromptTextWatcher.
        viewModel.negativePromptTextLiveData.observe(this) { negativePromptText: String ->
            binding.negativePromptInput.setText(negativePromptText)
            binding.negativePromptInput.setSelection(negativePromptText.length)
        }

        viewModel.pollingViewModel.pollingProgressStatus.observe(this) { pollingProgress ->
            if (pollingProgress != null) {
                // Only these three statuses refresh the button. Any other status leaves its last
                // state in place.
                when (pollingProgress) {
                    PollingProgress.IN_PROGRESS_PROMPT, PollingProgress.IN_PROGRESS_POLLING,
                    PollingProgress.NO_POLLING -> updateGenerateButton(this@EditPromptActivity)
                    else -> {}
                }
            }
        }

        viewModel.dataManager.negativePromptsLiveData.observe(this) { negativePrompts: ArrayList<NegativePrompt> ->
            binding.negativePromptChips.removeAllViews()
            // Chips are added for up to the first four prompts. For
            // example, 7 prompts give four chips followed by a "3" chip.
            if (negativePrompts.size > 0) {
                for (i in 0 until minOf(4, negativePrompts.size)) {
                    val negativePrompt = negativePrompts[i]
                    val chip = LayoutInflater.from(
                        this@EditPromptActivity
                    ).inflate(
                        R.layout.negative_prompt_chip,
                        binding.negativePromptChips, false
                    ) as Chip
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(
                        this@EditPromptActivity,
                        R.color.colorChipBackground
                    )
                    chip.text = negativePrompt.negativePromptText
                    chip.setOnClickListener(ActionClickListener(this@EditPromptActivity, 2))
                    binding.negativePromptChips.addView(chip)
                }
            }
            // the last chip shows how many prompts are left beyond the first four
            val negativePromptChipCount = negativePrompts.size - 4
            // Built in code rather than inflated, and always appended after the prompt chips, so
            // it stays last in the row.
            val chip = Chip(this@EditPromptActivity)
            chip.text = if (negativePromptChipCount > 0) negativePromptChipCount.toString() else ""
            chip.chipBackgroundColor = ContextCompat.getColorStateList(
                this@EditPromptActivity,
                R.color.colorChipBackground
            )
            chip.chipCornerRadius = resources.getDimension(R.dimen.elevation)
            chip.isChipIconVisible = true
            chip.chipIconSize = resources.getDimension(R.dimen.spacing_large)
            chip.chipIcon = ContextCompat.getDrawable(
                this@EditPromptActivity,
                R.drawable.ic_chip_add
            )
            chip.setTextAppearance(R.style.TextBold)
            chip.setTextColor(ContextCompat.getColor(this@EditPromptActivity, R.color.colorPrimary))
            chip.setOnClickListener(ButtonClickListener(this@EditPromptActivity, 0))
            binding.negativePromptChips.addView(chip)
        }
        keyboardVisibilityEventListener = object :
            BaseActivity.KeyboardVisibilityEventListener {
            // Both branches rebuild the constraints from the current root layout and differ only
            // in the value passed with the button and root ids. That value is the keyboard height
            // when the keyboard is shown and the spacing_large dimension in pixels when it is
            // hidden.
            override fun onVisibilityChanged(keyboardHeight: Int, keyboardVisible: Boolean) {
                if (keyboardVisible) {
                    val cons = ConstraintSet()
                    cons.f(binding.rootView)
                    cons.e(binding.generateButton.id)
                    cons.g(
                        binding.generateButton.id, binding.rootView.id,
                        keyboardHeight
                    )
                    cons.b(binding.rootView)
                } else {
                    val cons = ConstraintSet()
                    cons.f(binding.rootView)
                    cons.e(binding.generateButton.id)
                    cons.g(
                        binding.generateButton.id, binding.rootView.id,
                        resources.getDimensionPixelSize(R.dimen.spacing_large)
                    )
                    cons.b(binding.rootView)
                }
            }
        }
        // Each listener is keyed by a request string and scoped to this activity's lifecycle, so
        // results arrive only while it is at least started.
        supportFragmentManager.setFragmentResultListener("REQUEST_KEY_MODEL_CHOOSER", this,
            com.google.android.exoplayer2.offline.i_2(this)
        )
        supportFragmentManager.setFragmentResultListener("REQUEST_KEY_ART_STYLE_CHOOSER", this, w_2(this, 4))
        supportFragmentManager.setFragmentResultListener("REQUEST_KEY_ASPECT_RATIO_CHOOSER", this,
            e0.b_2(this, 6)
        )
    }

    // Scrolls the nested scroll view down to its last child
    class ScrollToBottomTask(val activity: EditPromptActivity) : TimerTask() {
        override fun run() {
            // Needs at least one child: with none, getChildAt(-1) returns null and .bottom throws.
            val totalChildrenHeight: Int = (activity.binding.nestedScrollView.getChildAt(activity.binding.nestedScrollView.getChildCount() - 1).bottom
                    + activity.binding.nestedScrollView.getPaddingBottom())
            // Content bottom minus (viewport height plus current scroll) is the distance still
            // hidden below. For example, bottom 2000 plus padding 40, height 1000 and scrollY 500
            // give 540.
            activity.binding.nestedScrollView.q(0,
                totalChildrenHeight - (activity.binding.nestedScrollView.getHeight() + activity.binding.nestedScrollView.getScrollY()), false)

        }
    }

    fun updateModelName() {
        val modelName = viewModel.modelVersion
        // A null model version shows an empty name.
        binding.modelVersionLayout.modelNameText.text = modelName?.modelDisplayName ?: ""
    }

    fun updateAspectRatioText(aspectRatioId: Int) {
        // -1 means no choice was made: it becomes the model's default ratio id, or stays -1 when
        // there is no model. The result is written back into the prompt entity, which is skipped
        // when that entity is null.
        val id = if (aspectRatioId == -1) viewModel.modelVersion?.defaultAspectRatioId ?: -1
        else aspectRatioId
        viewModel.promptEntity?.aspectRatioId = id
        // The label is empty when the view model reports -1. Otherwise it shows the first
        // supported ratio whose id matches the entity's, followed by its badge.
        binding.aspectRatioLayout.aspectRatioText.text = if (viewModel.aspectRatioId != -1) {
            val aspectRatio = viewModel.supportedAspectRatios?.firstOrNull {
                it.aspectRatioId == viewModel.promptEntity?.aspectRatioId
            }
            "${aspectRatio?.ratio?.toDisplayString()} ${aspectRatio?.displayBadge}"
        }
        else ""
    }

    fun updateAspectRatioButton() {
        // The row needs model selection enabled, a model that supports aspect ratios, and more
        // than one supported ratio. For example, a list with a single ratio hides it.
        if (viewModel.dataManager.isModelSelectionEnabled() == true
            && viewModel.modelVersion?.isAspectRatioSupported == true
            && viewModel.supportedAspectRatios != null && viewModel.supportedAspectRatios!!
                .size > 1
        ) {
            binding.aspectRatioLayout.aspectRatioRow.visibility = View.VISIBLE
        } else {
            binding.aspectRatioLayout.aspectRatioRow.visibility = View.GONE
        }
    }

    // Runs the task once after the delay, then ends the timer's thread.
    private fun scheduleOnce(timer: Timer, task: TimerTask, delay: Long) {
        // Each call owns its own Timer, so cancelling it affects only this task.
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    // Cancelling in finally stops the timer thread even when the task throws.
                    timer.cancel()
                }
            }
        }, delay)
    }

}
