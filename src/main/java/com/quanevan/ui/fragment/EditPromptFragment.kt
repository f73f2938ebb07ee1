/*
 * Lets the user edit a prompt's text, negative prompt, input image, art style, models and aspect
 * ratio before generating. onCreate seeds the view model from the navigation arguments, and
 * onViewCreated then wires every control to a listener that receives this fragment. It also
 * registers LiveData observers and fragment-result listeners that redraw parts of the screen when
 * state changes. The public update methods are the shared redraw path; updateModelSection calls
 * updateModelVisibility and updateImagePreview, and both of those end in updatePromptHint. Screen
 * state lives in the view model and its managers, and the fragment itself holds only the model
 * adapter.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.SelectedModelAdapter
import app.ui.adapters.StyleAdapter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseFragment
import com.quanevan.base.BaseViewModel
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.Styles
import com.quanevan.ui.viewModels.EditPromptViewModel
import com.quanevan.utils.EditTarget
import com.quanevan.utils.MediaType
import com.quanevan.utils.PollingProgress
import com.quanevan.utils.Ratio
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.ToastType
import com.quanevan.utils.ViewType
import com.quanevan.utils.disableView
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.makeInvisible
import com.quanevan.utils.setDebouncedClickListener
import com.quanevan.utils.showView
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseContentBinding as ActivityEditPromptBinding
import com.quanevan.models.AspectRatio
import app.billing.listeners.BindingClickListener as ChipClickListener
import app.billing.listeners.ClickDispatcher as ChipCloseClickListener
import app.navigation.EditPromptDelayedTask as ArtStyleTimerTask
import app.navigation.PromptRefreshTask as AspectRatioTimerTask
import app.navigation.EditPromptBackCallback
import app.navigation.EditPromptCallbacks
import app.navigation.EditPromptClickListener
import app.navigation.EditPromptClickListener2
import app.navigation.EditPromptClickListener3
import app.navigation.EditPromptFragmentArgs
import app.navigation.EditPromptResultListener
import app.navigation.EditPromptModelFeatureResultListener
import app.navigation.EditPromptTextWatcher
import app.navigation.EditToModelstoreAction
import app.navigation.EditPromptLoraListener as ModelSelectedListener
import app.navigation.NegativePromptWatcher
import app.navigation.ScrollTouchListener
import app.navigation.OpenArtStyleSelectorAction as WrapperStyleClickListener
import app.navigation.ScrollTouchListener as EditTextTouchListener
import java.util.Timer
import java.util.TimerTask

/**
 * Hilt entry point, so the fragment has to be hosted by a Hilt-enabled activity or it fails when
 * attached.
 */
@AndroidEntryPoint
class EditPromptFragment :
    BaseFragment<ActivityEditPromptBinding, EditPromptViewModel>() {

    /**
     * Layout resource for this screen, returned through this override of the base class.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_prompt
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation and configuration changes but is not shared with the activity or other fragments.
     */
    override fun createViewModel(): EditPromptViewModel {
        return ViewModelProvider(this)[EditPromptViewModel::class.java]
    }

    /**
     * onCreate runs before onViewCreated, so initialize has already filled editablePrompt and
     * editTarget when the view code reads them. With no arguments bundle, initialize is never
     * called. After a configuration change the retained view model receives initialize again with
     * the same arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val args = EditPromptFragmentArgs.fromBundle(bundle)
            args.sourceScreen
            viewModel.initialize(
                args.promptEntity,
                args.editTarget
            )
        }
    }

    /**
     * Assigned in onViewCreated. updateModelSection calls replaceModels on it, so calling that
     * method before the adapter is built throws UninitializedPropertyAccessException.
     */
    lateinit var modelSelectionAdapter: SelectedModelAdapter

    /**
     * The JvmStatic accessors hand this fragment's viewModel and binding to callers outside the
     * class. getViewModel and viewModelOf return the same object.
     */
    companion object {
        /**
         * Fallback cursor position used when the negative prompt field reports a null text length.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getViewModel(fragment: EditPromptFragment): EditPromptViewModel = fragment.viewModel

        @JvmStatic
        fun viewModelOf(fragment: EditPromptFragment): EditPromptViewModel = fragment.viewModel

        @JvmStatic
        fun bindingOf(fragment: EditPromptFragment): ActivityEditPromptBinding = fragment.binding

        const val defaultFlag = 0
    }

    /**
     * Each call creates its own Timer, runs the task once after delay milliseconds on that timer's
     * background thread, and then cancels the timer in finally. The timer thread therefore ends
     * even if the task throws. The task does not run on the main thread, so any view work inside
     * it has to be posted back to the main thread.
     */
    private fun scheduleOnce(task: TimerTask, delay: Long) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    timer.cancel()
                }
            }
        }, delay)
    }

    /** The aspect ratio row is marked selected once a ratio is chosen. */
    private fun View.setSelectedState(aspectRatio: AspectRatio?) {
        // A null ratio clears the selected state. Any state-list drawable or color on the view
        // follows this flag.
        isSelected = aspectRatio != null
    }

    /**
     * Setup order matters here. The model adapter must exist before updateModelSection at 160.
     * Each text watcher is attached before its field's setText, so the watcher also sees the
     * initial text. The observers registered further down may fire immediately with their current
     * values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden; updateModelVisibility shows it again only when the model supports
        // multi-lora and no input image is set.
        binding.wrapperModelSelection.tvSaveBlend.hideView()
        viewModel.refreshData()

        // A feature selection adapter used to be built here and thrown away; the features are
        // chosen in AddImageFeatureSelectBottomSheet, whose own adapter lists them.

        viewModel.promptManager.setEditScreenOpen(true)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // the screen is showing, back presses go to EditPromptBackCallback instead of the default
        // pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            EditPromptBackCallback(this)
        )

        // Each listener class receives the fragment and an integer. The same class is reused with
        // different numbers on different controls, so changing a number changes which action a
        // control triggers.
        binding.leftIcon.setOnClickListener(EditPromptClickListener(this, 1))
        binding.centerIcon.setOnClickListener(EditPromptClickListener2(this, 1))
        binding.layoutAddPhotoAndStyle.wrapperStyle.setOnClickListener(WrapperStyleClickListener(this))

        // Built from a snapshot of the selected models and the blend flag. Later selection changes
        // reach the adapter only through replaceModels in updateModelSection.
        modelSelectionAdapter = SelectedModelAdapter(
            viewModel.getSelectedModels(),
            viewModel.announcementManager,
            viewModel.modelsManager,
            ModelSelectedListener(this),
            EditPromptCallbacks(this),
            viewModel.isBlendModeOn
        )

        binding.wrapperModelSelection.apply {
            recyclerView.adapter = modelSelectionAdapter
            // A click listener is used rather than a checked-change listener. Setting isChecked
            // here and in updateModelVisibility therefore does not run the handler.
            switchBlendMode.isChecked = viewModel.isBlendModeOn
            switchBlendMode.setOnClickListener(EditPromptClickListener3(this@EditPromptFragment, 1))
        }

        // First full redraw of the model, aspect ratio, image and hint areas. Among other things
        // it sets maxCharacterCount to 1000, which the next line reads.
        updateModelSection(this@EditPromptFragment)

        // The length filter takes maxCharacterCount at this moment, which is 1000 after the call
        // above. The filter is not rebuilt if the count changes later.
        binding.nameInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.maxCharacterCount))
        binding.etPromptText.addTextChangedListener(EditPromptTextWatcher(this))
        binding.etPromptText.setText(viewModel.editablePrompt?.promptText)

        // Removing the input image also turns blend mode off
        binding.layoutAddPhotoAndStyle.ivImagePreviewClose.setDebouncedClickListener {
            // The four nulls clear the input image. isBlendModeOn is set to false before
            // updateModelVisibility so that the method sees blend mode off and shows the arrow
            // again. updateImagePreview then brings back the add-photo placeholder.
            viewModel.setImageInput(null, null, null, null)
            viewModel.isBlendModeOn = false
            updateModelVisibility()
            updateImagePreview(this)
            updateGenerateButton(this)
            applySubFeatureVisibility(this)
        }

        binding.nameInput.addTextChangedListener(NegativePromptWatcher(this))
        binding.nameInput.setText(viewModel.editablePrompt?.negativePromptText)

        binding.etPromptText.setOnTouchListener(ScrollTouchListener(1))

        // IME_ACTION_DONE, together with a plain TYPE_CLASS_TEXT raw input type that has no
        // multi-line flag, makes the keyboard show Done instead of inserting newlines.
        // setHorizontallyScrolling(false) still lets the text wrap over several lines.
        binding.etPromptText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etPromptText.setHorizontallyScrolling(false)
        binding.etPromptText.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.nameInput.setOnTouchListener(EditTextTouchListener(1))

        // The negative prompt field gets the same Done behaviour and wraps to at most six visible
        // lines. Its input type is left as defined in the layout.
        binding.nameInput.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.nameInput.setHorizontallyScrolling(false)
        binding.nameInput.setMaxLines(6)

        binding.rightIcon.setOnClickListener(EditPromptClickListener3(this, 2))
        binding.menuIcon.setOnClickListener(EditPromptClickListener(this, 3))
        binding.saveButton.setOnClickListener(EditPromptClickListener2(this, 2))
        binding.wrapperAspectRatio.aspectRatioContainer.setOnClickListener(EditPromptClickListener3(this, 3))

        // Text targets get focus right away. The art style and aspect ratio targets run their
        // tasks 300 ms later on a timer thread through scheduleOnce. A null target, or any other
        // value, does nothing.
        when (viewModel.editTarget) {
            EditTarget.NEGATIVE_PROMPT_TEXT -> {
                binding.nameInput.requestFocus()
            }
            EditTarget.PROMPT_TEXT -> {
                binding.etPromptText.requestFocus()
            }
            EditTarget.ART_STYLE -> {
                scheduleOnce(ArtStyleTimerTask(this), 300L)
            }
            EditTarget.ASPECT_RATIO -> {
                scheduleOnce(AspectRatioTimerTask(this), 300L)
            }
            else -> {
                // intentionally left blank
            }
        }
        // Cleared after use, so that a later onViewCreated on the same retained view model, for
        // example after returning from a pushed screen, does not refocus a field or reopen a
        // picker.
        viewModel.editTarget = null

        binding.tvHide.hideView()

        binding.tvSaveNegativePreset.setOnClickListener(EditPromptClickListener(this, 4))
        binding.tvEnhancePrompt.setOnClickListener(EditPromptClickListener2(this, 0))
        binding.tvUndo.setOnClickListener(EditPromptClickListener3(this, 0))
        binding.layoutAddPhotoAndStyle.ivArrow.setOnClickListener(EditPromptClickListener(this, 2))

        val styleAdapter = StyleAdapter(
            viewModel.profileManager.user.value,
            EditPromptCallbacks(this),
            ArrayList<Styles>()
        )

        styleAdapter.setHasStableIds(true)

        binding.layoutAddPhotoAndStyle.root.showView()

        // The emitted value is ignored. Every change, whether from enhancing or from undo, reloads
        // the prompt text from editablePrompt, and that setText also passes through
        // EditPromptTextWatcher.
        viewModel.isEnhanced.observe(viewLifecycleOwner) {
            if (isActivityAttached) {
                binding.etPromptText.setText(viewModel.editablePrompt?.promptText)
            }
        }
        // Negative prompt text updates
        viewModel.negativePromptUpdate.observe(viewLifecycleOwner) { prompt ->
            prompt?.let {
                // setText puts the cursor at the start, so it is moved to the end afterwards. For
                // example, "blurry" puts the cursor at position 6. A null emission is skipped.
                binding.nameInput.setText(it)
                if (!binding.nameInput.text.isNullOrEmpty()) {
                    binding.nameInput.setSelection(
                        binding.nameInput.text?.length ?: DEFAULT_VALUE
                    )
                }
            }
        }

        // artStyles holds a pair of the style list and the selected index. The card is drawn only
        // when the index is non-null, not -1, and inside the list. For example, index 3 with three
        // styles is skipped. The lambda argument is unused; the value is read again from
        // artStyles.
        viewModel.artStyles.observe(viewLifecycleOwner) {
            if (isActivityAttached) {
                viewModel.artStyles.value?.let { (styles, selectedCard) ->
                    selectedCard?.let {
                        if (selectedCard != -1) {
                            if (styles != null && selectedCard < styles.size) {
                                binding.layoutAddPhotoAndStyle.apply {
                                    root.showView()
                                    // A style with id -1 is the placeholder entry. It shows the
                                    // select_generate2 label and the empty wrapper instead of an
                                    // image.
                                    if (styles[selectedCard].id == -1) {
                                        styleName.text = getString(R.string.select_generate2)
                                        styleImageGenerate2.hideView()
                                        styleImageGenerate2Wrapper.showView()
                                    } else {
                                        styleName.text = styles[selectedCard].displayName
                                        styleName.setTextColor(
                                            ContextCompat.getColor(
                                                styleName.context,
                                                R.color.blue_500
                                            )
                                        )
                                    }
                                    // The image is loaded whatever the url is. Only a non-empty
                                    // url switches the image and forward arrow to visible and
                                    // hides the placeholder wrapper.
                                    Glide.with(this@EditPromptFragment)
                                        .load(styles[selectedCard].url)
                                        .into(styleImageGenerate2)
                                    if (styles[selectedCard].url.isNotEmpty()) {
                                        ivImagePreviewForward2.showView()
                                        styleImageGenerate2.showView()
                                        styleImageGenerate2Wrapper.hideView()
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs on every emission, even when the card was skipped, so the animate
                // sub-feature keeps the style wrapper hidden after a style change.
                applySubFeatureVisibility(this)
            }
        }

        // Only these three states redraw the button. Any other state leaves the button as it was
        // last drawn.
        viewModel.promptManager.pollingProgress.observe(viewLifecycleOwner) { progress ->
            when (progress) {
                PollingProgress.IN_PROGRESS_PROMPT,
                PollingProgress.IN_PROGRESS_POLLING,
                PollingProgress.NO_POLLING -> updateGenerateButton(this)
                else -> {}
            }
        }

        // The group is cleared on each emission so repeated lists do not pile up chips.
        viewModel.announcementManager.negativePrompts.observe(viewLifecycleOwner) { negative ->
            binding.negativePromptsChipGroup.removeAllViews()
            // Individual chips are inflated for at most the first four negative prompts.
            // The trailing chip shows the count past four, so
            // seven prompts give "3".
            if (negative.isNotEmpty()) {
                for (i in 0 until minOf(4, negative.size)) {
                    val negative_prompt = negative[i]
                    val chip = LayoutInflater.from(requireContext())
                        .inflate(
                            R.layout.negative_prompt_chip,
                            binding.negativePromptsChipGroup,
                            false
                        ) as Chip
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorChipBackground
                    )
                    chip.text = negative_prompt.negativePromptText
                    chip.setOnClickListener(EditPromptClickListener3(this, 4))
                    binding.negativePromptsChipGroup.addView(chip)
                }
            }
            // The add chip is always appended, even for an empty list. Its text is blank unless
            // there are more than four prompts; for example, two prompts give 2 − 4 = −2, which
            // shows as blank.
            val remainingChipsCount = negative.size - 4
            val moreChip = Chip(requireContext())
            moreChip.text = if (remainingChipsCount > 0) remainingChipsCount.toString() else ""
            moreChip.chipBackgroundColor = ContextCompat.getColorStateList(
                requireContext(),
                R.color.colorChipBackground
            )
            moreChip.chipCornerRadius = resources.getDimension(R.dimen.elevation)
            moreChip.isChipIconVisible = true
            moreChip.chipIconSize = resources.getDimension(R.dimen.spacing_large)
            moreChip.chipIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_chip_add)
            moreChip.setTextAppearance(R.style.TextBold)
            moreChip.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            moreChip.setOnClickListener(EditPromptClickListener(this, 0))
            binding.negativePromptsChipGroup.addView(moreChip)
        }

        viewModel.promptManager.negativePresets.observe(viewLifecycleOwner) {
            setSavingPreset(false)
            updateNegativePresets(this@EditPromptFragment)
        }

        // Index −1 means no preset is being edited. It clears extraFlag on each preset object and
        // reposts the list, which triggers the observer above. Any other index, including null,
        // shows the spinner and saves.
        viewModel.promptManager.editingPresetIndex.observe(viewLifecycleOwner) { index ->
            if (index != null && index == -1) {
                setSavingPreset(false)
                val resetList = ArrayList<NegativePromptPresets>()
                viewModel.promptManager.negativePresets.value?.forEach { preset ->
                    preset.extraFlag = false
                    resetList.add(preset)
                }
                viewModel.promptManager.negativePresets.value = resetList
            } else {
                setSavingPreset(true)
                val promptText = binding.nameInput.text.toString().trim()
                // Only the entry at the edited index is replaced, with the trimmed negative text
                // and a name from its position; index 1 becomes "Preset 2". A null index leaves
                // every entry unchanged.
                val presets = viewModel.promptManager.negativePresets.value?.mapIndexed { currentIndex, preset ->
                    var newPreset = preset
                    if (index != null && currentIndex == index) {
                        newPreset = NegativePromptPresets(promptText, "Preset ${currentIndex + 1}")
                    }
                    newPreset
                }
                // Kotlin's toMutableList returns a java.util.ArrayList on the JVM, and the cast
                // relies on that.
                @Suppress("UNCHECKED_CAST")
                viewModel.saveNegativePresets(presets?.toMutableList() as ArrayList<NegativePromptPresets>, true)
            }
        }

        // A null pair is ignored. When isDone is true, the toast appears only on success while an
        // edit index is active. The inputs are then reset, and editingPresetIndex is set to −1,
        // which runs the −1 branch of the observer above.
        viewModel.presetSaveResult.observe(viewLifecycleOwner) {
            val (isDone, success) = it ?: return@observe
            if (isDone == true) {
                if (success == true && viewModel.promptManager.editingPresetIndex.value != -1) {
                    showToast(
                        getString(R.string.preset_saved),
                        null,
                        ToastType.SUCCESS
                    )
                }
                setSavingPreset(false)
                binding.nameInput.setText("")
                viewModel.setNegativePrompt("")
                viewModel.updateNegativePromptText("")
                viewModel.promptManager.editingPresetIndex.value = -1
            }
        }

        // The emitted value is unused; updateEnhanceButtons reads isEnhancing and isEnhanced
        // itself.
        viewModel.isEnhancing.observe(viewLifecycleOwner) { loading ->
            if (isActivityAttached) {
                updateEnhanceButtons()
            }
        }

        // Only true triggers a redraw; false and null are ignored.
        viewModel.modelInfoUpdated.observe(viewLifecycleOwner) { drafted ->
            if (drafted == true) updateModelSection(this)
        }

        // Each request key has one listener. Registering the same key again on a new view replaces
        // the earlier listener, and results are delivered once this fragment is at least STARTED.
        parentFragmentManager.setFragmentResultListener("IMAGE_REPO", this, EditPromptResultListener(this, 0))

        parentFragmentManager.setFragmentResultListener("MODEL_CHOOSER", this, EditPromptModelFeatureResultListener(this, 0))

        // API 33 and above use the typed getParcelable overload, and older versions use the
        // untyped one. A missing key passes null to setArtStyle.
        parentFragmentManager.setFragmentResultListener("ART_STYLE_CHOOSER", this) { _, result ->
            val styles = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("art_style", Styles::class.java)
            } else {
                result.getParcelable<Styles>("art_style")
            }
            viewModel.setArtStyle(styles)
        }

        parentFragmentManager.setFragmentResultListener("ASPECT_RATIO_CHOOSER", this, EditPromptResultListener(this, 1))

        parentFragmentManager.setFragmentResultListener("FEATURE_SELECT_CHOOSER", this, EditPromptModelFeatureResultListener(this, 1))

        // The host activity has to be a BaseActivity, or this cast throws ClassCastException.
        val keyboardActivity = requireActivity() as BaseActivity<*, *>
        keyboardActivity.keyboardListener = object :
            BaseActivity.KeyboardVisibilityEventListener {
            // ConstraintSet.clear drops every constraint on the save button, so the only link left
            // is the bottom edge. When the keyboard opens, that edge sits keyboardHeight pixels
            // above the root's bottom, which keeps the button above the keyboard.
            override fun onVisibilityChanged(keyboardHeight: Int, isVisible: Boolean) {
                if (isVisible) {
                    val constraintSet = ConstraintSet()
                    val constraintLayout = binding.rootView
                    constraintSet.clone(constraintLayout)
                    constraintSet.clear(binding.saveButton.id)
                    constraintSet.connect(
                        binding.saveButton.id,
                        ConstraintSet.BOTTOM,
                        binding.rootView.id,
                        ConstraintSet.BOTTOM,
                        keyboardHeight
                    )
                    constraintSet.applyTo(constraintLayout)
                    if (binding.etPromptText.hasFocus()) {

                        val charCount = viewModel.maxCharacterCount
                        val descriptionInput: EditText = binding.etPromptText
                        val params = descriptionInput.layoutParams as ConstraintLayout.LayoutParams
                        // The prompt box grows only while it has focus. Since updateModelSection
                        // sets maxCharacterCount to 1000, which is not below 500,
                        // home_prompt_max_height is used.
                        val height = if (charCount < 500) {
                            descriptionInput.resources.getDimensionPixelSize(R.dimen.prompt_edittext_height)
                        } else {
                            descriptionInput.resources.getDimensionPixelSize(
                                R.dimen.home_prompt_max_height
                            )
                        }
                        params.height = height
                        descriptionInput.layoutParams = params
                    }
                } else {
                    // When the keyboard closes, the button returns to spacing_large above the
                    // bottom. The prompt box goes back to its normal height whether or not it has
                    // focus.
                    val constraintSet = ConstraintSet()
                    val constraintLayout = binding.rootView
                    constraintSet.clone(constraintLayout)
                    constraintSet.clear(binding.saveButton.id)
                    constraintSet.connect(
                        binding.saveButton.id, ConstraintSet.BOTTOM,
                        binding.rootView.id,
                        ConstraintSet.BOTTOM,
                        resources.getDimensionPixelSize(R.dimen.spacing_large)
                    )
                    constraintSet.applyTo(constraintLayout)
                    val descriptionInput: EditText = binding.etPromptText
                    val params = descriptionInput.layoutParams as ConstraintLayout.LayoutParams
                    params.height = descriptionInput.resources.getDimensionPixelSize(
                        R.dimen.prompt_edittext_height
                    )
                    descriptionInput.layoutParams = params
                }
            }
        }
    }

    /**
     * The animate sub-feature locks the prompt and hides the style and advanced-settings areas;
     * every other sub-feature, including null, restores them. labelAdvancedSettings is nullable in
     * the binding, so it may be absent from some layout variants.
     */
    fun applySubFeatureVisibility(fragment: EditPromptFragment) {
        val isAnimate = fragment.viewModel.editablePrompt?.subFeatureType == "animate"
        if (isAnimate) {
            binding.etPromptText.disableView()
            binding.layoutAddPhotoAndStyle.wrapperStyle.hideView()
            binding.wrapperAdvancedSettings.hideView()
            binding.labelAdvancedSettings?.hideView()
        } else {
            binding.etPromptText.enableView()
            binding.layoutAddPhotoAndStyle.wrapperStyle.showView()
            binding.wrapperAdvancedSettings.showView()
            binding.labelAdvancedSettings?.showView()
        }
        // Only the VIDEO media type changes the label text. Other types keep whatever text it
        // already has.
        if (fragment.viewModel.editablePrompt?.mediaType == MediaType.VIDEO) {
            binding.tvPromptLabel.text = fragment.getString(R.string.describe_your_video)
        }
    }

    /**
     * While pollingProgress is NO_POLLING, a prompt of 1 to maxCharacterCount characters enables
     * the button. It shows Upgrade on subscription type 0 and Generate otherwise. An empty or
     * overlong prompt, such as 1001 characters, still shows an enabled Upgrade on type 0 and an
     * enabled Generate for animate; otherwise the button is disabled. Any other polling state
     * shows a disabled Generating.
     */
    fun updateGenerateButton(fragment: EditPromptFragment) {
        val button = binding.saveButton
        if (viewModel.promptManager.pollingProgress.value == PollingProgress.NO_POLLING) {
            val promptText = binding.etPromptText.text
            if (!promptText.isNullOrEmpty() && promptText.length <= viewModel.maxCharacterCount) {
                button.isEnabled = true
                button.elevation = button.resources.getDimension(R.dimen.elevation)
                if (viewModel.profileManager.subscriptionType.value == 0) {
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorWarning)
                    button.icon = null
                    button.text = fragment.getString(R.string.upgrade)
                } else {
                    button.backgroundTintList =
                        ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorPrimary)
                    button.icon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_generate)
                    button.text = fragment.getString(R.string.generate)
                }
            } else if (viewModel.profileManager.subscriptionType.value == 0) {
                button.isEnabled = true
                button.elevation = button.resources.getDimension(R.dimen.elevation)
                button.backgroundTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorWarning)
                button.icon = null
                button.text = fragment.getString(R.string.upgrade)
            } else if (viewModel.editablePrompt?.subFeatureType == "animate") {
                button.isEnabled = true
                button.elevation = button.resources.getDimension(R.dimen.elevation)
                button.backgroundTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), R.color.colorPrimary)
                button.icon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_generate)
                button.text = fragment.getString(R.string.generate)
            } else {
                button.isEnabled = false
                button.elevation = 0f
                button.backgroundTintList =
                    ContextCompat.getColorStateList(fragment.requireContext(), R.color.disableColor)
                button.icon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_generate)
                button.text = fragment.getString(R.string.generate)
            }
        } else {
            button.isEnabled = false
            button.elevation = 0f
            button.backgroundTintList =
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.disableColor)
            button.icon = null
            button.text = fragment.getString(R.string.generating)
        }
    }

    /**
     * The save label and its progress indicator swap places, so only one of them is visible at a
     * time.
     */
    fun setSavingPreset(isSaving: Boolean) {
        if (isSaving) {
            binding.tvSaveNegativePreset.hideView()
            binding.savePresetProgress.showView()
        } else {
            binding.tvSaveNegativePreset.showView()
            binding.savePresetProgress.hideView()
        }
    }

    /**
     * The save control turns active when the trimmed negative text is non-empty. The chip group is
     * then rebuilt, with one chip for each preset whose text is non-empty, labelled with the
     * preset's displayName. For example, presets with texts null, "" and "blurry" give one chip,
     * and the section is shown.
     */
    fun updateNegativePresets(fragment: EditPromptFragment) {
        val promptText = binding.nameInput.text.toString().trim()
        val hasText = promptText.isNotEmpty()

        if (hasText) {
            // Show save icon in blue
            binding.tvSaveNegativePreset.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.purple_500
                )
            )
            binding.tvSaveNegativePreset.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_save_preset_blue,
                0,
                0,
                0
            )
        } else {
            if (promptText.isNotEmpty()) {
                binding.tvSaveNegativePreset.hideView()
                binding.tvPresetsHeader.hideView()
                binding.presetsSeparator.hideView()
                binding.negativePromptsPresetsChipGroup.hideView()
                return
            }
            // Show save icon in grey (disabled)
            binding.tvSaveNegativePreset.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_200
                )
            )
            binding.tvSaveNegativePreset.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_save_preset,
                0,
                0,
                0
            )
        }

        // Cleared before rebuilding so that repeated calls do not duplicate chips.
        binding.negativePromptsPresetsChipGroup.removeAllViews()
        val presets: ArrayList<NegativePromptPresets>? = viewModel.promptManager.negativePresets.value
        // With no presets, the header, separator and group are all hidden, and nothing else in the
        // method runs.
        if (presets.isNullOrEmpty()) {
            binding.tvPresetsHeader.hideView()
            binding.presetsSeparator.hideView()
            binding.negativePromptsPresetsChipGroup.hideView()
            return
        }

        for (i in presets.indices) {
            val preset = presets[i]
            // Presets with null text are skipped, and empty text is skipped just below, so those
            // entries get no chip.
            val text = preset.negativePromptText ?: continue
            if (text.isNotEmpty()) {
                val chip = LayoutInflater.from(context).inflate(
                    R.layout.negative_prompt_preset_chip,
                    binding.negativePromptsPresetsChipGroup,
                    false
                ) as Chip

                chip.chipBackgroundColor = ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.colorChipBackground
                )
                chip.text = preset.displayName

                chip.setOnClickListener(ChipClickListener(3, chip, fragment))
                chip.setOnCloseIconClickListener(ChipCloseClickListener(9, fragment, chip))
                binding.negativePromptsPresetsChipGroup.addView(chip)
            }
        }

        // The section is shown if at least one preset has non-empty text, which is the same
        // condition that produced at least one chip above.
        var showTip = false
        if (presets.isNotEmpty()) {
            for (preset in presets) {
                val text = preset.negativePromptText
                if (text != null && text.isNotEmpty()) {
                    showTip = true
                    break
                }
            }
        }
        if (showTip) {
            binding.tvPresetsHeader.showView()
            binding.presetsSeparator.showView()
            binding.negativePromptsPresetsChipGroup.showView()
        } else {
            binding.tvPresetsHeader.hideView()
            binding.presetsSeparator.hideView()
            binding.negativePromptsPresetsChipGroup.hideView()
        }
    }

    /**
     * prepareForNavigation runs before the move to the model store, and the source screen and
     * blend state go along as action arguments. Any exception, for example from navigate when the
     * action is not valid from the current destination, is only logged.
     */
    fun redirectToNotification() {
        try {
            viewModel.prepareForNavigation()
            val destination = EditToModelstoreAction()
            destination.setSourceScreen(SourceScreen.EDIT_PROMPT)
            destination.setIsBlendModeOn(viewModel.isBlendModeOn)
            findNavController().navigate(destination)
        } catch (e: Exception) {
            val exception = e
            Log.d("noti-redirection", exception.toString())
        }
    }

    /**
     * Returns at once if the fragment is detached. The edit-screen flag is cleared before
     * navigateUp, so it is false even if navigation throws; such an exception is swallowed.
     */
    fun closeScreen() {
        if (!isAdded) return
        try {
            viewModel.promptManager.setEditScreenOpen(false)
            findNavController().navigateUp()
        } catch (e: Exception) {
        }
    }

    /**
     * Redraws everything that depends on the selected models. The adapter list is replaced first.
     * The count label is shown only in blend mode, and the model section only for IMAGE media. The
     * character limit and aspect ratio label are then set, and the method ends by redrawing model
     * visibility and the image preview.
     */
    fun updateModelSection(fragment: EditPromptFragment) {
        modelSelectionAdapter.replaceModels(viewModel.getSelectedModels())
        val demoBlock = binding.wrapperModelSelection
        val isBlendModeOn = viewModel.isBlendModeOn
        val selectedCountView = demoBlock.tvSelectedModelCount

        if (isBlendModeOn) {
            selectedCountView.showView()
        } else {
            selectedCountView.hideView()
        }

        // The count is set even while the label is hidden, so it is already correct when blend
        // mode shows it.
        selectedCountView.text = getString(
            R.string.selected_model_count,
            viewModel.getSelectedModels().size
        )

        val edit = demoBlock.root
        if (viewModel.editablePrompt?.mediaType == MediaType.IMAGE) {
            edit.showView()
        } else {
            edit.hideView()
        }

        // Reset on every call. This value limits which prompt lengths enable the generate button
        // and chooses the prompt box height while the keyboard is open.
        viewModel.maxCharacterCount = 1000
        // An id of −1 is resolved to the selected model's default ratio inside
        // updateAspectRatioText.
        updateAspectRatioText(viewModel.getAspectRatioId())

        // Aspect ratio picker visibility
        val footer = binding.wrapperAspectRatio.aspectRatioContainer
        // The picker is hidden for animated or magic-edited prompts. Otherwise it is shown only
        // when the model-selection feature flag is on, the selected model supports aspect ratios,
        // and the ratio list is not empty.
        if (viewModel.editablePrompt?.isAnimate == true ||
            viewModel.editablePrompt?.isImageMagicEdited == true
        ) {
            footer.hideView()
        } else if (viewModel.announcementManager.announcements?.featureFlags?.modelSelection == true) {
            if (viewModel.getSelectedModel()?.isAspectRatioSupported == true &&
                !viewModel.getAspectRatios().isNullOrEmpty()
            ) {
                footer.showView()
            } else {
                footer.hideView()
            }
        } else {
            footer.hideView()
        }
        fragment.updateModelVisibility()
        updateImagePreview(fragment)
    }

    /**
     * A null or empty localImageUri shows the add-photo placeholder. Otherwise the preview, with
     * its close button, replaces it.
     */
    fun updateImagePreview(fragment: EditPromptFragment) {
        viewModel.getSelectedModel()
        val hasImage = !viewModel.editablePrompt?.localImageUri.isNullOrEmpty()

        if (hasImage) {
            val imageView = binding.layoutAddPhotoAndStyle.addImageGenerate2

            // Glide first loads the value as a parsed Uri. If that fails, the error request
            // retries with the raw string.
            Glide.with(fragment)
                .load(Uri.parse(viewModel.editablePrompt?.localImageUri))
                .error(Glide.with(fragment).load(viewModel.editablePrompt?.localImageUri))
                .into(imageView)
            imageView.showView()
            binding.layoutAddPhotoAndStyle.ivImagePreviewClose.showView()
            binding.layoutAddPhotoAndStyle.standardPromptTxt.hideView()
            binding.layoutAddPhotoAndStyle.addImageGenerate2Wrapper.hideView()
        } else {
            binding.layoutAddPhotoAndStyle.ivImagePreviewClose.hideView()
            binding.layoutAddPhotoAndStyle.standardPromptTxt.showView()
            binding.layoutAddPhotoAndStyle.addImageGenerate2Wrapper.showView()
            binding.layoutAddPhotoAndStyle.addImageGenerate2.hideView()
        }
        updateSelectedModelName()
    }

    /**
     * The arrow is shown only outside blend mode. When there is no selected model, every `==
     * false` test below is false, so the model is treated as supporting image upload and
     * multi-lora.
     */
    fun updateModelVisibility() {
        val modelImage = viewModel.getSelectedModel()

        val arrowView = binding.layoutAddPhotoAndStyle.ivArrow
        if (!viewModel.isBlendModeOn) {
            arrowView.showView()
        } else {
            arrowView.hideView()
        }

        val styleNameView = binding.layoutAddPhotoAndStyle.modelName
        val shouldDisableText = modelImage?.isImageUploadSupported == false &&
                viewModel.editablePrompt?.mediaType == MediaType.IMAGE
        // If model doesn't support image upload and current media is image
        styleNameView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (shouldDisableText) R.color.grey_200
                else R.color.text_black
            )
        )

        // The lock icon and pro_only text appear on plan 0 or for a paywalled model. In that case
        // padding and tint are left untouched.
        val showProMessage = viewModel.getUserPlan() == 0 || modelImage?.isPayWalled == true

        val footer = binding.layoutAddPhotoAndStyle
        if (showProMessage) {
            footer.addImageGenerate2Wrapper.setPadding(0,0,0,0)
            footer.addImageGenerate2Wrapper.setImageResource(R.drawable.ic_new_lock)
            footer.standardPromptTxt.text = getString(R.string.pro_only)
        } else {
            val dp12 = resources.getDimensionPixelSize(R.dimen.dp_12)
            footer.addImageGenerate2Wrapper.setPadding(dp12,dp12,dp12,dp12)
            footer.addImageGenerate2Wrapper.setImageResource(R.drawable.ic_add_photo_blue)

            // A model that cannot take image uploads while the media is IMAGE shows not_supported
            // with a grey icon; otherwise the icon is blue.
            if (modelImage?.isImageUploadSupported == false &&
                viewModel.editablePrompt?.mediaType == MediaType.IMAGE) {
                footer.standardPromptTxt.text = getString(R.string.not_supported)
                footer.addImageGenerate2Wrapper.imageTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.grey_200
                )
            } else {
                footer.standardPromptTxt.text = getString(R.string.select_dash)
                footer.addImageGenerate2Wrapper.imageTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.blue_500
                )
            }
        }

        // Disable blend mode if multi-lora is not supported
        if (modelImage?.isMultiLoraSupported == false) {
            // Without multi-lora support, the switch stays visible but is faded to 0.75 and
            // disabled. Blend mode is forced off unless the sub-feature is animate.
            val demoBlock = binding.wrapperModelSelection
            demoBlock.labelBlendMode.hideView()
            demoBlock.switchBlendMode.alpha = 0.75f
            demoBlock.switchBlendMode.isEnabled = false
            demoBlock.switchBlendMode.showView()
            demoBlock.tvSaveBlend.hideView()
            demoBlock.unSupportedModelBlendMode.showView()

            val isNotAnimate = viewModel.editablePrompt?.subFeatureType != "animate"
            if (isNotAnimate) {
                viewModel.isBlendModeOn = false
                demoBlock.switchBlendMode.isChecked = false
            }

        } else {
            val demoBlock = binding.wrapperModelSelection
            demoBlock.labelBlendMode.showView()
            demoBlock.unSupportedModelBlendMode.hideView()
            demoBlock.switchBlendMode.alpha = 1.0f
            demoBlock.switchBlendMode.isEnabled = true
            demoBlock.switchBlendMode.showView()

            // Once an input image is set, the blend switch, its label and tvSaveBlend are hidden
            // even for multi-lora models.
            if (!viewModel.editablePrompt?.localImageUri.isNullOrEmpty()) {
                demoBlock.tvSaveBlend.hideView()
                demoBlock.switchBlendMode.hideView()
                demoBlock.labelBlendMode.hideView()
            } else {
                demoBlock.tvSaveBlend.showView()
                demoBlock.switchBlendMode.showView()
                demoBlock.labelBlendMode.showView()
            }
        }
        updatePromptHint()
    }

    fun updateSelectedModelName() {
        val modelImage = viewModel.getSelectedModel()
        // customModelId is preferred when present, and modelId is used otherwise.
        val selectedId = modelImage?.customModelId ?: modelImage?.modelId
        val modelList = viewModel.announcementManager.getGenerationTypes(selectedId)
        // Sets the selected flag on every generation type. Only a type that equals the prompt's
        // subFeature is marked, and the first one marked supplies the shown name. If none matches,
        // the add_photo text is shown.
        modelList.forEach { type ->
            val isSelected = type.type == viewModel.editablePrompt?.metaData?.subFeature
            type.selected = isSelected
        }
        val selectedModel = modelList.firstOrNull { it.selected }
        binding.layoutAddPhotoAndStyle.modelName.text =
            selectedModel?.modelName ?: getString(R.string.add_photo)
        updatePromptHint()
    }

    /**
     * An index of −1 falls back to the selected model's default ratio, or to −1 when no model is
     * selected. The result is written into editablePrompt before the label is built.
     */
    fun updateAspectRatioText(index: Int) {
        val imageSize = if (index == -1) {
            val imageModel = viewModel.getSelectedModel()
            imageModel?.defaultAspectRatioId ?: -1
        } else {
            index
        }
        viewModel.editablePrompt?.aspectRatioId = imageSize
        val selectedAspect = viewModel.getSelectedAspectRatio()
        val demoBlock = binding.wrapperAspectRatio
        val ratioTextView = demoBlock.tvLabel
        // Id −1 gives an empty label. Otherwise the label is the ratio word followed by the
        // displayBadge; for example, PORTRAIT gives "Portrait " plus the badge. SQUARE_VIDEO also
        // reads "Square", and any ratio not listed reads "Custom".
        val ratioText =
            if (viewModel.getAspectRatioId() == -1) ""
            else "${selectedAspect?.ratio?.let {
                when (it) {
                    Ratio.LANDSCAPE -> "Landscape"
                    Ratio.PORTRAIT -> "Portrait"
                    Ratio.TALL -> "Tall"
                    Ratio.WIDE -> "Wide"
                    Ratio.SQUARE, Ratio.SQUARE_VIDEO -> "Square"
                    else -> "Custom"
                }
            }} ${selectedAspect?.displayBadge}"
        ratioTextView.text = ratioText
        val viewDivider = demoBlock.viewDivider
        // Marks the divider selected only when a ratio was found for the current id.
        viewDivider.setSelectedState(selectedAspect)
    }

    /**
     * While enhancing, only the progress indicator is visible. Afterwards, undo is offered if the
     * prompt was enhanced and enhance is offered if not. The enhance control is enabled only when
     * the prompt text is not empty.
     */
    fun updateEnhanceButtons() {
        if (viewModel.isEnhancing.value == true) {
            binding.progressEnhance.showView()
            binding.tvEnhancePrompt.makeInvisible()
            binding.tvUndo.makeInvisible()
        } else {
            if (viewModel.isEnhanced.value == true) {
                binding.progressEnhance.makeInvisible()
                binding.tvEnhancePrompt.makeInvisible()
                binding.tvUndo.showView()
            } else {
                binding.progressEnhance.makeInvisible()
                binding.tvEnhancePrompt.showView()
                binding.tvUndo.makeInvisible()
            }
            val isEmpty = binding.etPromptText.text?.isEmpty() == true

            if(isEmpty) {
                binding.tvEnhancePrompt.disableView()
            }else{
                binding.tvEnhancePrompt.enableView()
            }

        }
    }

    /**
     * Uses the selected model's placeholder when it is non-empty, and falls back to generate_hint
     * when there is no model or no placeholder.
     */
    fun updatePromptHint() {
        val modelImage = viewModel.getSelectedModel()
        binding.etPromptText.hint =
            if (modelImage?.promptPlaceholderText.isNullOrEmpty()) getString(R.string.generate_hint)
            else modelImage?.promptPlaceholderText
    }
}
