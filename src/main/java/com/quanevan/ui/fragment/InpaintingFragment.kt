/*
 * Runs the image edit screen, where the user picks a region of a picture, by segment taps or a
 * hand-drawn mask, types a prompt and a negative prompt, picks a style, and can save negative
 * prompts as numbered presets. onCreate hands the navigation arguments to the view model, and
 * onViewCreated wires every view listener and then observes the view model's LiveData, whose
 * emissions redraw the button, chips, style row and mask overlay. The mode flags held here,
 * chiefly isInDrawingMode, decide what the toolbar, the discard dialog and discardChanges do. A
 * keyboard listener is set on the host activity while the view exists and removed again in
 * onDestroyView, but only if it is still the one this fragment set.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.DialogCancelListener
import app.ui.adapters.StyleAdapter
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.models.NegativePromptPresets
import com.quanevan.models.Styles
import com.quanevan.ui.viewModels.InpaintingViewModel
import com.quanevan.utils.ToastType
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.chip.Chip
import app.billing.listeners.BindingClickListener
import app.billing.listeners.ClickDispatcher
import app.navigation.CheckedChangeListener
import app.navigation.ConfirmDialogClickListener
import app.navigation.HiltInpaintingFragmentBase
import app.navigation.InpaintingBackCallback
import app.navigation.InpaintingCallbacks as InpaintingBoundingBoxListener
import app.navigation.InpaintingClickListener
import app.navigation.InpaintingClickListener2
import app.navigation.InpaintingClickListener3
import app.navigation.InpaintingFragmentArgs
import app.navigation.InpaintingStyleListener
import app.navigation.InpaintingTextWatcher
import app.navigation.InpaintingTouchListener
import app.navigation.NegativePromptTextWatcher
import app.navigation.ScrollResetTouchListener
import app.navigation.ScrollToPositionRunnable
import app.navigation.StyleSelectorAction
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CustomModelDetailBinding

/**
 * Every use of viewModel casts it to InpaintingViewModel, which is the type createViewModel
 * returns.
 */
class InpaintingFragment : HiltInpaintingFragmentBase<CustomModelDetailBinding, InpaintingViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_inpainting

    /**
     * This toggles the prompt field (etPrompt) and not a name field: it is faded to 40% and
     * disabled, or fully shown and enabled. The hasSelection observer calls it, refreshMask calls
     * it with isMaskDrawn, and onViewCreated calls it with false.
     */
    fun setNameInputEnabled(enabled: Boolean) {
        if (enabled) {
            binding.etPrompt.alpha = 1.0f
            binding.etPrompt.setEnabled(true)
        } else {
            binding.etPrompt.alpha = 0.4f
            binding.etPrompt.setEnabled(false)
        }
    }
    /**
     * This is assigned in onViewCreated before the styles observer that fills it is registered, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var stylesAdapter: StyleAdapter

     var isEditing: Boolean = false

     /**
      * This undoes the enter branch of toggleDrawingMode. It clears the prompt, swaps the brush
      * tools back to the edit group, hides the done and reset icons, the drawing view and the
      * joyride hint, and puts back the bottom padding that entering set to zero. It does not erase
      * drawn strokes; resetDrawing does that.
      */
     fun exitDrawingMode() {
        binding.etPrompt.setText("")
        binding.magicEditGroup?.showView()
        binding.layoutBrushSelect?.brushToolsContainer?.hideView()
        binding.toolbar.tvTitle.text = "Magic Edit"
        binding.toolbar.tvDone.hideView()
        binding.toolbar.ivReset.hideView()
        binding.drawingView.hideView()
        binding.llInfo.llJoyride.hideView()
        isInDrawingMode = false
        binding.wrapperBtnMagicEdit.showView()
        binding.toolbar.ivReset.hideView()
        // The options container and the content layout take their padding from two different
        // dimension resources.
        val bottomPaddingDp = resources.getDimension(R.dimen.spacing_xxxx_large)
        val bottomPaddingXxxxLarge = resources.getDimension(R.dimen.spacing_xxxxxxx_large)
        // The value from getDimension is already in pixels and is rounded to the nearest pixel by
        // adding 0.5 before truncating, e.g. 110f + 0.5f = 110.5f, which becomes 110.
        val bottomPaddingPx = (bottomPaddingDp + 0.5f).toInt()
        val contentBottomPaddingPx = (bottomPaddingXxxxLarge + 0.5f).toInt()
        binding.optionsContainer.setPaddingRelative(0, 0, 0, bottomPaddingPx)
        binding.contentLayout.setPaddingRelative(0, 0, 0, contentBottomPaddingPx)
    }
     /**
      * This is the single flag toggleDrawingMode branches on. It also chooses the discard dialog's
      * message and whether discardChanges resets the drawing or leaves the screen.
      */
     var isInDrawingMode = false

     /** Set while the negative presets sheet opened from this screen is showing. */
     @set:JvmName("assignDialogShown")
     var isDialogShown = false

     var isEditingBounds = false

     /**
      * This property has no storage of its own: reads and writes go straight to the drawingEnabled
      * field, so both names always hold the same value.
      */
     var isDrawingEnabled: Boolean
        get() = drawingEnabled
        set(value) {
            drawingEnabled = value
        }

     /**
      * refreshMask passes this to setNameInputEnabled, so the prompt is enabled after a mask only
      * while this is true.
      */
     var isMaskDrawn = false

     /**
      * Back, the toolbar's close icon and the clear icon all ask before anything is dropped.
      */
     fun handleBackPressed() {
        showDiscardChangesDialog()
     }

     /**
      * This behaves the same as handleBackPressed: nothing is dropped until the user confirms in
      * the dialog.
      */
     fun cancelInpainting() {
        showDiscardChangesDialog()
     }

     /**
      * Discarding in drawing mode drops the drawn mask and leaves drawing mode; otherwise the
      * screen closes.
      */
     fun discardChanges() {
        // resetDrawing runs first to clear the strokes and the grey overlay, and exitDrawingMode
        // then restores the toolbar, the button and the padding. Neither step alone clears the
        // drawing and also leaves the mode.
        if (isInDrawingMode) {
            resetDrawing()
            exitDrawingMode()
        } else {
            // navigateUp pops this destination, so the screen's edits are lost together with the
            // fragment.
            NavHostFragment.findNavController(this).navigateUp()
        }
     }

     /**
      * The property's setter is renamed to assignDialogShown on the JVM. Without that rename, the
      * generated setDialogShown(Boolean) would clash with this method's signature.
      */
     fun setDialogShown(shown: Boolean) {
        isDialogShown = shown
     }

     /**
      * Drawing a custom mask shows the drawing tools, unless they are already showing.
      */
     fun refreshEditOptions() {
        // The guard matters because toggleDrawingMode would leave drawing mode if it were called
        // while the mode is on.
        if (!isInDrawingMode) toggleDrawingMode()
     }

     /** True once a drawn mask is used: the magic edit then sends the mask, not the segments. */
     @JvmField
     var isMaskMode = false

     /** Set while taps on the image pick segments. */
     @JvmField
     var drawingEnabled = false

     /**
      * Both flags are written together here, so callers that use this method keep isMaskMode and
      * isMaskApplied equal.
      */
     fun setMaskMode(enabled: Boolean) {
        isMaskMode = enabled
        isMaskApplied = enabled
     }

     /** The prompt changed: the button follows its length. */
     fun updateWordCount() {
        updateMagicEditButton()
     }

     /** The negative prompt changed or was switched: the save-preset row follows it. */
     fun onNegativePromptChanged() {
        updateSavePresetButton()
     }

     /**
      * This does the same as onNegativePromptChanged: it recomputes the save-preset row.
      */
     fun updateUi() {
        updateSavePresetButton()
     }

     /**
      * A finished mask leaves drawing mode; the prompt is enabled once a mask is drawn.
      */
     fun refreshMask() {
        // exitDrawingMode also empties the prompt text, so the prompt comes back empty and is then
        // enabled or disabled by isMaskDrawn.
        exitDrawingMode()
        setNameInputEnabled(isMaskDrawn)
     }

     var isImageLoaded = false

     var isMaskApplied = false

     /**
      * The message differs by mode: one text for dropping the drawn mask, another for leaving the
      * edit. Cancel is the positive button and discard the negative one. Because the dialog is not
      * cancelable, back and outside taps do nothing and the user has to pick a button.
      */
     fun showDiscardChangesDialog() {
        val msg = if (isInDrawingMode) R.string.discard_changes_mask else R.string.discard_changes_for_magic_Edit
        val alert = AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_discard_changes_title)
            .setMessage(getString(msg))
            .setPositiveButton(R.string.cancel, DialogCancelListener(3))
            .setNegativeButton(R.string.discard_changes, ConfirmDialogClickListener(this, 5))
            .setCancelable(false)
            .create()
        alert.show()

        // On android.app.AlertDialog the buttons exist only once the dialog is shown, so the
        // colors are set after show(). Cancel takes the primary color and discard the error color.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorError
            )
        )
    }

     /**
      * The arguments are read once per creation and handed to the view model before any view
      * exists, so the data is already there when onViewCreated runs. When no arguments bundle is
      * present, setInitialData is not called.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = InpaintingFragmentArgs.fromBundle(it)
            args.imageId
            (viewModel as InpaintingViewModel).setInitialData(
                args.imageEntity,
                args.promptId,
                args.segmentedImgUrl,
                args.metaData,
                args.originalImgUrl,
                args.sourceScreen
            )
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment. It outlives view recreation
     * and configuration changes and is cleared only when the fragment is finally destroyed.
     */
    public override fun createViewModel(): InpaintingViewModel {
        return ViewModelProvider(this).get(InpaintingViewModel::class.java)
    }

     /**
      * There are three cases. When the trimmed negative prompt has text and isLoading is true, the
      * label turns purple with the blue icon. When it is empty and isLoading is true, the label is
      * grey with the plain icon. Otherwise, including when isLoading is false or null, the save
      * label, preset header, separator and preset chips are hidden and the method returns early.
      * Only the first two cases reach renderNegativePresets. Because of the trim, a field holding
      * only spaces counts as empty.
      */
     fun updateSavePresetButton() {
        val hasText = binding.etNegativePrompt.text.toString().trim()

        if (hasText.isNotEmpty() && (viewModel as InpaintingViewModel).isLoading == true) {
            binding.tvSaveNegativePreset.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple_500))
            binding.tvSaveNegativePreset.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_save_preset_blue,
                0, 0, 0
            )
        } else if (hasText.isEmpty() && (viewModel as InpaintingViewModel).isLoading == true) {
            binding.tvSaveNegativePreset.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_200))
            binding.tvSaveNegativePreset.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_save_preset,
                0, 0, 0
            )
        } else {
            binding.tvSaveNegativePreset.hideView()
            binding.tvPresetsHeader.hideView()
            binding.presetsSeparator.hideView()
            binding.negativePromptsPresetsChipGroup.hideView()
            return
        }

        renderNegativePresets()
    }


     /**
      * Entering drops the grey mask overlay, swaps the edit group for the brush tools, enables the
      * drawing view and zeroes both bottom paddings so the canvas gets the full height. Leaving is
      * delegated to exitDrawingMode, which restores that padding.
      */
     fun toggleDrawingMode() {
        if (!isInDrawingMode) {
            // ENTER drawing mode
            binding.ivBoundingBoxView.setGreyImageBitmap(null)

             binding.magicEditGroup?.hideView()
             binding.layoutBrushSelect?.brushToolsContainer?.showView()
             binding.toolbar.tvTitle.text = "Pencil Tool"
             binding.toolbar.tvDone.showView()
             binding.toolbar.ivReset.showView()
             binding.drawingView.showView()

            binding.drawingView.enableView()
            isInDrawingMode = true
            binding.wrapperBtnMagicEdit.hideView()
            binding.toolbar.ivReset.showView()
            binding.optionsContainer.setPaddingRelative(0, 0, 0, 0)
            binding.contentLayout.setPaddingRelative(0, 0, 0, 0)

        } else {
            // EXIT drawing mode
            exitDrawingMode()
        }
    }



     /**
      * The branches are checked in order. A prompt that is empty or at least getMaxCharacterCount
      * long disables the button, but only while credits are not zero. A zero balance always gives
      * an enabled upgrade button in the warning color with no icon, whatever the text. A null
      * balance counts as having credits, since null != 0.
      */
     fun updateMagicEditButton() {
        val text = binding.etPrompt.text
        val hasCredits =
            (viewModel as InpaintingViewModel).generatePackageManager.creditBalance.value != 0
        // For example, with a limit of 500, a 500-character prompt and 10 credits, the button is
        // disabled. With 0 credits and an empty prompt it is enabled and reads upgrade. With 10
        // credits and a 20-character prompt it is enabled and reads magic edit.
        val buttonText = if ((text.isNullOrEmpty() || text.length >= (viewModel as InpaintingViewModel).getMaxCharacterCount()) && hasCredits) {
            binding.btnMagicEdit.isEnabled = false
            binding.btnMagicEdit.elevation = 0f
            binding.btnMagicEdit.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.disabledButtonColor)
            binding.btnMagicEdit.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_generate)
            getString(R.string.magic_edit)
        } else if (!hasCredits) {
            binding.btnMagicEdit.isEnabled = true
            binding.btnMagicEdit.elevation = binding.btnMagicEdit.resources.getDimension(R.dimen.elevation)
            binding.btnMagicEdit.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.colorWarning)
            binding.btnMagicEdit.icon = null
            getString(R.string.upgrade)
        } else {
            binding.btnMagicEdit.isEnabled = true
            binding.btnMagicEdit.elevation = binding.btnMagicEdit.resources.getDimension(R.dimen.elevation)
            binding.btnMagicEdit.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimary)
            binding.btnMagicEdit.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_generate)  // show icon
            getString(R.string.magic_edit)
        }
        binding.btnMagicEdit.text = buttonText
    }



     /**
      * This brings back the pre-mask choices, the auto-segment and draw-mask tiles, and erases the
      * strokes and the grey overlay. It leaves isInDrawingMode unchanged, which is why
      * discardChanges follows it with exitDrawingMode.
      */
     fun resetDrawing() {
        binding.magicEditGroup?.showView()
        binding.ivClearText.hideView()

        binding.flAutoSegment.showView()
        binding.flDrawCustomMask.showView()
        binding.tvDrawMask.text = getString(R.string.draw_mask)

        binding.drawingView.clearDrawing()
        binding.ivBoundingBoxView.setGreyImageBitmap(null)

        binding.drawingView.hideView()
        binding.llInfo.llJoyride.hideView()

        binding.etPrompt.setText("")
    }

    /**
     * The order is listeners first, then the initial button and image state, the back callback,
     * the styles adapter and the text fields, and last the LiveData observers. Observers bound to
     * viewLifecycleOwner get their current values only once the view lifecycle starts, which is
     * after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClearText.setOnClickListener(InpaintingClickListener(3, this))
        binding.toolbar.tvDone.setOnClickListener(InpaintingClickListener2(2, this))
        binding.toolbar.ivReset.setOnClickListener(InpaintingClickListener3(3, this))
        binding.layoutBrushSelect?.ivBrushTool?.setOnClickListener(InpaintingClickListener(4, this))
        binding.layoutBrushSelect?.ivEraserTool?.setOnClickListener(InpaintingClickListener2(3, this))
        binding.layoutBrushSelect?.ivPencilTool?.setOnClickListener(InpaintingClickListener3(4, this))

        // The pencil starts as the selected tool, with its indicator tinted purple and a brush
        // size of 50 set on the drawing view.
        binding.layoutBrushSelect?.ivPencilTool?.setSelected(true)
        binding.layoutBrushSelect?.pencilIndicator?.setBackgroundTintList(
            ContextCompat.getColorStateList(requireActivity(), R.color.purple_500)
        )
        binding.drawingView.setBrushSize(50)


        binding.flAutoSegment.setOnClickListener(InpaintingClickListener(0, this))
        binding.flDrawCustomMask.setOnClickListener(InpaintingClickListener2(0, this))

        (viewModel as InpaintingViewModel).getMaxCharacterCount()
        (viewModel as InpaintingViewModel).promptPresetManager.negativePresets

        // This gives the button a state before the credit observer below recomputes it from the
        // balance.
        updateMagicEditButton()

        // Load image if output URL exists
        if (!(viewModel as InpaintingViewModel).outputUrl.isNullOrEmpty()) {
            loadImage(binding.ivBoundingBoxView, (viewModel as InpaintingViewModel).outputUrl)
            loadImage(binding.ivOriginalImage, (viewModel as InpaintingViewModel).outputUrl)
        }
        binding.btnMagicEdit.setOnClickListener(InpaintingClickListener3(1, this))
        binding.container.requestDisallowInterceptTouchEvent(true)

        binding.ivBoundingBoxView.setBoundingBoxListener(InpaintingBoundingBoxListener(this))

        binding.toolbar.tvTitle.text = getString(R.string.label_magic_edit)
        binding.toolbar.ivNavigationIcon.showView()
        binding.toolbar.ivNavigationIcon.setOnClickListener(InpaintingClickListener(1, this))

        // The callback is bound to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed and it cannot fire on a dead binding.
        val onBack = InpaintingBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBack
        )
        // The adapter starts with an empty list, and the stylesWithSelection observer fills it.
        // setHasStableIds runs inside apply, before the adapter is attached, because RecyclerView
        // throws if it is changed once the adapter has observers.
        val stylesData = (viewModel as InpaintingViewModel).profileManager.user.value
        val stylesList = ArrayList<Styles>()

        stylesAdapter = StyleAdapter(stylesData, InpaintingStyleListener(this),  stylesList)
            .apply { setHasStableIds(true) }
        binding.rvStyles.adapter = stylesAdapter

        binding.layoutStyleSelector.tvStyleName.setOnClickListener(StyleSelectorAction(this))


        // LengthFilter rejects typing or pasting past getMaxCharacterCount, the same limit
        // updateMagicEditButton applies to the main prompt.
        binding.etNegativePrompt.filters = arrayOf(InputFilter.LengthFilter(
            (viewModel as InpaintingViewModel).getMaxCharacterCount()
        ))
        binding.etNegativePrompt.addTextChangedListener(NegativePromptTextWatcher(this))
        binding.tvSaveNegativePreset.setOnClickListener(InpaintingClickListener2(1, this))
        binding.etPrompt.setOnTouchListener(ScrollResetTouchListener(this, 1))

        binding.etNegativePrompt.setOnTouchListener(InpaintingTouchListener(this))

        // With Done as the IME action and horizontal scrolling off, the text wraps and the field
        // grows to at most six lines instead of scrolling sideways.
        binding.etNegativePrompt.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setHorizontallyScrolling(false)
            maxLines = 6
        }
        binding.toggleSwitch.setOnCheckedChangeListener (CheckedChangeListener(this, 1))

        binding.ivPrimaryAction.setOnClickListener(InpaintingClickListener3(2, this))
        binding.ivSecondaryAction.setOnClickListener(InpaintingClickListener(2, this))

        binding.etPrompt.addTextChangedListener(InpaintingTextWatcher(this))


        (viewModel as InpaintingViewModel).promptPresetManager.negativePresetText.value
            ?.takeIf { it.isNotEmpty() }?.let {
                // A negative preset text left from an earlier visit is cleared both in the field
                // and in the LiveData. Because postValue is asynchronous, the observer registered
                // further down receives the empty value later.
                binding.etNegativePrompt.setText("")
                (viewModel as InpaintingViewModel).promptPresetManager.negativePresetText.postValue("")

            }
        // Any style selection left in the manager is reset to -1, so the screen opens with no
        // style chosen.
        if ((viewModel as InpaintingViewModel).announcementManager.styleSelection != null) {
            (viewModel as InpaintingViewModel).announcementManager.selectStyle(-1)
        }


        (viewModel as InpaintingViewModel).hasSelection
            .observe(viewLifecycleOwner) { hasSelection ->
                hasSelection?.let { setNameInputEnabled(it) }
            }



        (viewModel as InpaintingViewModel).outputReady
            .observe(viewLifecycleOwner) { outputReady ->
                outputReady?.let {
                    if (it) {
                        (viewModel as InpaintingViewModel).outputReady.postValue(false)
                        // The flag is posted back to false first, so a later view that observes
                        // outputReady again does not navigate a second time. The host activity
                        // must implement SwitchBottomNavTabListener, or the cast throws.
                        // popBackStack with false keeps the generate destination and removes
                        // everything above it.
                        NavHostFragment.findNavController(this).navigateUp()
                        (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_generate)
                        NavHostFragment.findNavController(this).popBackStack(R.id.generate, false)
                    }
                }
            }




        (viewModel as InpaintingViewModel).announcementManager.stylesWithSelection
            .observe(viewLifecycleOwner) {
                // The pair is read back from the LiveData instead of the lambda argument, which
                // yields the same value, and is then split into styles and selectedIndex. When
                // styles are present, they replace the adapter's list wholesale.
                val stylesData =
                    (viewModel as InpaintingViewModel).announcementManager.stylesWithSelection.value
                stylesData?.let { (styles, selectedIndex) ->
                    styles?.let {
                        stylesAdapter.styles.clear()
                        stylesAdapter.styles.addAll(it)
                        stylesAdapter.notifyDataSetChanged()
                    }

                    // A scroll is posted 100 ms later for any non-null index, -1 included, so that
                    // it runs after the adapter has taken the new list. For example, with 5 styles
                    // and index 5 the index is out of range and the selection is reset to -1. A
                    // null index or a null list also resets it.
                    selectedIndex?.let { index ->
                        Handler().postDelayed(ScrollToPositionRunnable(index, this), 100L)

                        styles?.let { stylesList ->
                            if (index != -1 && index < stylesList.size) {
                                binding.layoutStyleSelector.apply {
                                    tvStyleName.text =
                                        if (stylesList[index].id == -1) getString(R.string.more_styles) else stylesList[index].displayName
                                    ivStyle.showView()
                                    Glide.with(this@InpaintingFragment)
                                        .load(stylesList[index].url)
                                        .into(ivStyle)
                                }
                            } else {
                                (viewModel as InpaintingViewModel).announcementManager.selectStyle(
                                    -1
                                )
                            }
                        } ?: (viewModel as InpaintingViewModel).announcementManager.selectStyle(-1)

                    } ?: (viewModel as InpaintingViewModel).announcementManager.selectStyle(-1)

                    // The style list is shown whenever the pair itself is non-null, even when the
                    // selection was reset.
                    binding.rvStyles.showView()
                }
            }

        (viewModel as InpaintingViewModel).maskLiveData
            .observe(viewLifecycleOwner) { maskBitmap ->
                maskBitmap?.let {
                    // The grey mask takes over: the original image and the drawing view are hidden
                    // and the bounding-box view shows the overlay. A null mask changes nothing.
                    binding.ivBoundingBoxView.setGreyImageBitmap(it)
                    binding.ivOriginalImage.hideView()
                    binding.drawingView.hideView()
                    binding.ivBoundingBoxView.showView()
                }
            }

        (viewModel as InpaintingViewModel).announcementManager.selectedStyleIndex
            .observe(viewLifecycleOwner) { negativePrompts ->
                binding.negativePromptsChipGroup.removeAllViews()
                // Up to the first four prompts get per-item chips. The extra chip below is added
                // in every case and shows how many prompts are beyond four, e.g. 6 prompts give
                // four chips plus one reading 2; with four or fewer it shows no count.
                if(negativePrompts.size > 0){
                    for (i in 0 until minOf(negativePrompts.size, 4)){
                        val chip = LayoutInflater.from(context).inflate(R.layout.negative_prompt_chip, binding.negativePromptsChipGroup, false) as Chip
                        chip.chipBackgroundColor = ContextCompat.getColorStateList(requireActivity(), R.color.colorChipBackground)
                        chip.text = negativePrompts[i].negativePromptText
                        chip.setOnClickListener(InpaintingClickListener2(4, this))
                        binding.negativePromptsChipGroup.addView(chip)
                    }
                }
                // With fewer than four prompts this value is negative, for example 2 prompts give
                // -2, and the count text stays empty.
                val count = negativePrompts.size - 4

                // The trailing chip is built in code rather than inflated from the chip layout. It
                // has its own add icon and listener, and is added after the per-item chips so it
                // always sits last.
                val extraChip = Chip(requireActivity()).apply {
                    text =  if (count > 0) count.toString() else ""
                    chipBackgroundColor = ContextCompat.getColorStateList(requireActivity(), R.color.colorChipBackground)
                    chipCornerRadius = this@InpaintingFragment.resources.getDimension(R.dimen.elevation)
                    isChipIconVisible = true
                    chipIconSize = this@InpaintingFragment.resources.getDimension(R.dimen.spacing_large)
                    chipIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_chip_add)
                    setTextAppearance(R.style.TextBold)
                    setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                    setOnClickListener(InpaintingClickListener3(0, this@InpaintingFragment))
                }
                binding.negativePromptsChipGroup.addView(extraChip)

            }

        (viewModel as InpaintingViewModel).promptPresetManager.negativePresetText
            .observe(viewLifecycleOwner) { promptText ->
                binding.etNegativePrompt.setText(promptText)
            }

        (viewModel as InpaintingViewModel).generatePackageManager.creditBalance
            .observe(viewLifecycleOwner) {
                // Any change in the balance can move the button between its disabled, upgrade and
                // magic edit states.
                updateMagicEditButton()
            }

        // This only sets the starting state. A value already held by hasSelection arrives once the
        // view starts and overrides it.
        setNameInputEnabled(false)

        (viewModel as InpaintingViewModel).promptPresetManager.negativePresets
            .observe(viewLifecycleOwner) { presets ->
                showPresetProgress(false)
                // A new preset list ends any save in progress: the spinner is hidden and the save
                // row and chips are recomputed.
                updateSavePresetButton()
            }

        (viewModel as InpaintingViewModel).promptPresetManager.selectedPresetIndex
            .observe(viewLifecycleOwner) { index ->
                if (index != -1) {
                    // The preset at the chosen index is replaced by the trimmed negative prompt,
                    // named by its 1-based position. For example, index 2 gives "Preset 3". The
                    // others are kept as they are, and the whole list goes to addNegativePresets
                    // with true.
                    showPresetProgress(true)
                    val newPresets = (viewModel as InpaintingViewModel).promptPresetManager.negativePresets.value?.mapIndexed { i, old ->
                        if (index == i) {
                            NegativePromptPresets(binding.etNegativePrompt.text.toString().trim(),
                                "Preset ${i + 1}",
                                )
                        } else {
                            old
                        }
                    }?.toMutableList()
                    (viewModel as InpaintingViewModel).addNegativePresets(newPresets as ArrayList<NegativePromptPresets>, true)
                } else {
                    // Index -1 clears extraFlag on every preset in place, then posts a fresh
                    // ArrayList copy so observers see a new list. With no presets an empty list is
                    // posted.
                    showPresetProgress(false)
                    val newPresets =
                        ArrayList((viewModel as InpaintingViewModel).promptPresetManager.negativePresets.value?.map { old -> old.apply { this.extraFlag = false } } ?: emptyList())
                    (viewModel as InpaintingViewModel).promptPresetManager.negativePresets.postValue(newPresets)
                }
            }



        (viewModel as InpaintingViewModel).negativePresetsState
            .observe(viewLifecycleOwner) { (outputReady, saved) ->
                if (outputReady) {
                    // The success toast appears only when the save succeeded and a preset slot was
                    // selected.
                    if (saved && (viewModel as InpaintingViewModel).promptPresetManager.selectedPresetIndex.value != -1) {
                        showToast(getString(R.string.preset_saved), null, ToastType.SUCCESS)
                    }
                    // After the save completes, the field, the preset text and the view model's
                    // prompt are cleared. Posting -1 as the index then triggers the -1 branch
                    // above, which clears extraFlag.
                    showPresetProgress(false)
                    binding.etNegativePrompt.setText("")
                    (viewModel as InpaintingViewModel).promptPresetManager.negativePresetText.postValue("")
                    (viewModel as InpaintingViewModel).setPromptText("")
                    (viewModel as InpaintingViewModel).promptPresetManager.selectedPresetIndex.postValue(-1)
                }
            }
        // The result listener is tied to this fragment's lifecycle. On API 33 (TIRAMISU) and later
        // the typed getParcelable overload is used, and older versions fall back to the untyped
        // call. A missing style arrives as null and is passed to setStyles unchanged.
        parentFragmentManager.setFragmentResultListener(
            "ART_STYLE_CHOOSER",
            this
        ) { _, result ->
            val styles = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable(
                    "art_style",
                    Styles::class.java)
            } else {
                result.getParcelable("art_style")
            }
            (viewModel as InpaintingViewModel).setStyles(styles)
        }
        // Moves the magic edit button by the keyboard height while the keyboard is open
        (requireActivity() as BaseActivity<*, *>).keyboardListener = object : BaseActivity.KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(height: Int, isOpen: Boolean) {
                if (isOpen) {
                    // The bottom margin is the keyboard height minus a spacing dimension. For
                    // example, 900 px minus 120 px leaves a 780 px margin above the root's bottom.
                    val keyboardHeight = height - resources.getDimensionPixelSize(R.dimen.spacing_xxxxxx_large)
                    val constraintSet = ConstraintSet()
                    val rootLayout: ConstraintLayout = binding.rootView
                    // Cloning the live layout keeps every other constraint. Only the button
                    // wrapper's bottom link is replaced before applyTo.
                    constraintSet.clone(rootLayout)
                    constraintSet.connect(
                        binding.wrapperBtnMagicEdit.id, ConstraintSet.BOTTOM,
                        binding.rootView.id, ConstraintSet.BOTTOM,
                        keyboardHeight
                    )
                    constraintSet.applyTo(rootLayout)
                } else {
                    val constraintSet = ConstraintSet()
                    val rootLayout: ConstraintLayout = binding.rootView
                    constraintSet.clone(rootLayout)
                    // On close, the bottom link is cleared and reconnected with no margin, which
                    // puts the button back at the root's bottom.
                    constraintSet.clear(binding.wrapperBtnMagicEdit.id, ConstraintSet.BOTTOM)
                    constraintSet.connect(
                        binding.wrapperBtnMagicEdit.id, ConstraintSet.BOTTOM,
                        binding.rootView.id, ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.applyTo(rootLayout)
                }
            }
        }
        // The reference is kept so that onDestroyView can tell whether the activity still holds
        // this listener.
        keyboardVisibilityListener = (requireActivity() as BaseActivity<*, *>).keyboardListener

    }

    private var keyboardVisibilityListener: BaseActivity.KeyboardVisibilityEventListener? = null

    override fun onDestroyView() {
        val baseActivity = activity as? BaseActivity<*, *>
        // The identity check leaves alone a listener that another screen has set since. Only this
        // fragment's own listener is removed, before the binding goes away.
        if (baseActivity != null && baseActivity.keyboardListener === keyboardVisibilityListener) {
            baseActivity.keyboardListener = null
        }
        keyboardVisibilityListener = null
        super.onDestroyView()
    }

     /**
      * DiskCacheStrategy.ALL stores both the fetched and the transformed image on disk. The
      * placeholder shows until loading ends, a copy at 10% size is requested as a thumbnail, and
      * the final image fades in over 500 ms.
      */
     fun loadImage(view: AppCompatImageView, imageUrl: String?) {
        Glide.with(requireContext())
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_placeholder)
            .transition(
                DrawableTransitionOptions.withCrossFade(500)
            )
            .thumbnail(0.1f)
            .into(view)
    }

     /**
      * The chip group is rebuilt from scratch on every call. Only presets with non-empty text get
      * a chip, labelled with the preset's display name, with a click listener and a close-icon
      * listener.
      */
     fun renderNegativePresets() {
        binding.negativePromptsPresetsChipGroup.removeAllViews()
        val negativePresets_list = (viewModel as InpaintingViewModel).promptPresetManager.negativePresets.value

        if (!negativePresets_list.isNullOrEmpty()) {
            negativePresets_list.mapIndexed { i, presets ->
                if (presets.negativePromptText?.isNotEmpty() == true) {
                    val chip = LayoutInflater.from(context).inflate(R.layout.negative_prompt_preset_chip, binding.negativePromptsPresetsChipGroup, false) as Chip
                    chip.chipBackgroundColor = ContextCompat.getColorStateList(requireActivity(), R.color.colorChipBackground)
                    chip.text = presets.displayName
                    chip.setOnClickListener(BindingClickListener(4, chip, this))
                    chip.setOnCloseIconClickListener(ClickDispatcher(11, this, chip))
                    binding.negativePromptsPresetsChipGroup.addView(chip)
                }
            }

            // The header, separator and chips are shown only when at least one preset has text.
            // For example, presets with texts "" and "blur" give one chip and a visible header,
            // while two empty presets hide everything.
            if (negativePresets_list.any{ !it.negativePromptText.isNullOrEmpty() }) {
                binding.tvPresetsHeader.showView()
                binding.presetsSeparator.showView()
                binding.negativePromptsPresetsChipGroup.showView()
                return
            }
        }

        binding.tvPresetsHeader.hideView()
        binding.presetsSeparator.hideView()
        binding.negativePromptsPresetsChipGroup.hideView()
    }


    /**
     * The save label and its spinner are swapped, so exactly one of the two is visible.
     */
    fun showPresetProgress(show: Boolean) {
        if (show) {
            binding.tvSaveNegativePreset.hideView()
            binding.savePresetProgress.showView()
        } else {
            binding.tvSaveNegativePreset.showView()
            binding.savePresetProgress.hideView()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INT = 0
        const val CLASS_INIT = 0
        @JvmField
        val classMarker = 0
    }
}
