/*
 * Drives the custom model wizard from CreateCustomModelViewModel: the view model holds the model,
 * the image-caption pairs and the selection, and this fragment renders them. Each pairs update
 * refills both the grid and the pager adapters and reruns updateSteps, which picks the visible
 * step group and then calls updateNextButton. Watchers, click listeners and the category sheet
 * call back into the public methods here. Arguments are read in onCreate before any view exists,
 * and all view work waits for onViewCreated.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.PlanScreenBinding
import app.listeners.CancelDialogClickListener
import app.listeners.ItemClickListener
import app.navigation.CaptionTextWatcher
import app.navigation.CreateCustomModelClickListener
import app.navigation.CustomModelImagesClickListener
import app.navigation.CreateCustomModelFragmentArgs
import app.navigation.CreateCustomModelPageListener
import app.navigation.CreateCustomModelTextWatcher
import app.navigation.CreateCustomModelToMyUploadAction
import app.navigation.HiltCreateCustomModelFragmentBase
import app.navigation.CreateCustomModelNameWatcher
import app.navigation.ResultCallbackDispatcher
import app.navigation.TextCallback
import app.navigation.UploadClickListener
import app.ui.adapters.CustomModelImageAdapter
import app.ui.adapters.CustomModelImagesAdapter
import com.quanevan.R
import com.quanevan.models.customModel.ContentPair
import com.quanevan.ui.viewModels.CreateCustomModelViewModel
import com.quanevan.utils.ModelState
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
 * Makes a custom model in three steps on one screen: name, description and category (the model is
 * created on the backend when Next is pressed), then the images picked from My uploads, then the
 * captions. Next on the last step checks the image and caption counts against the user's custom
 * model configs and opens the model's detail screen, where it is trained.
 */
class CreateCustomModelFragment : HiltCreateCustomModelFragmentBase<PlanScreenBinding, CreateCustomModelViewModel>() {

    /**
     * Grid of all pairs on the upload step; refilled in place by showPairs.
     */
    lateinit var imagesAdapter: CustomModelImagesAdapter

    /**
     * Pager over the same pairs; goToNextPage checks the selected index against this adapter's
     * count.
     */
    lateinit var pagerAdapter: CustomModelImageAdapter

    /**
     * Starts from the navigation argument, follows typed names through onFieldsChanged and fills
     * the name field when the view is made.
     */
    var modelName: String = ""

    companion object {
        const val initialPosition = 0

        /**
         * Both static getters return the same view model, for callers outside the class.
         */
        @JvmStatic
        fun getViewModel(fragment: CreateCustomModelFragment): CreateCustomModelViewModel = fragment.viewModel

        @JvmStatic
        fun viewModelOf(fragment: CreateCustomModelFragment): CreateCustomModelViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: CreateCustomModelFragment): PlanScreenBinding = fragment.binding
    }

    override fun createViewModel(): CreateCustomModelViewModel =
        ViewModelProvider(this)[CreateCustomModelViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_create_custom_model

    fun getViewBinding(): PlanScreenBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle is replaced by an empty one before parsing.
        val args = CreateCustomModelFragmentArgs.fromBundle(arguments ?: Bundle())
        modelName = args.customModelName.orEmpty()
        // A copy starts a new model duplicated from the given one; the id goes out as duplicate_from.
        viewModel.initialize(
            args.modelState,
            if (args.isFromCopyAndEdit) null else args.customModel,
            args.isFromCopyAndEdit,
            args.customModelId,
            args.customModelId,
            args.customModelDescription,
            viewModel.prompt
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageViewFirst.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }

        // The fields are filled before the watchers are attached, so setting them does not fire
        // onFieldsChanged.
        binding.editTextTwo.setText(modelName)
        binding.editTextOne.setText(viewModel.description)
        binding.editTextTwo.addTextChangedListener(CreateCustomModelNameWatcher(this))
        binding.editTextOne.addTextChangedListener(CreateCustomModelTextWatcher(this))

        binding.textViewSix.setOnClickListener {
            val sheet = SelectCategoryBottomSheetFragment()
            // The sheet receives the current category, or an empty string when none is set.
            sheet.arguments = Bundle().apply { putString("extras_selected_category", viewModel.prompt.orEmpty()) }
            // A picked category is stored as the view model's prompt, shown on the label, and the
            // Next button state recomputed.
            sheet.itemListener = TextCallback { category ->
                viewModel.prompt = category
                binding.textViewSix.text = category
                updateNextButton()
            }
            sheet.show(childFragmentManager, SelectCategoryBottomSheetFragment::class.java.name)
        }

        binding.linearLayout.setOnClickListener { selectImages() }
        binding.imageViewThird.setOnClickListener { confirmRemoveImages() }
        binding.imageViewSixth.setOnClickListener(CreateCustomModelClickListener(this, 3))
        // Hides the main layout; continueSetup shows it again.
        binding.imageViewSecond.setOnClickListener { hideView(binding.layoutMain) }
        binding.imageViewFourth.setOnClickListener { viewModel.moveSelection(false) }
        binding.imageViewFifth.setOnClickListener { viewModel.moveSelection(true) }
        binding.btnUpgradePlanNew.setOnClickListener(CreateCustomModelClickListener(this, 0))

        // The caption step: a typed caption is saved for the selected images, or captions are made for them at once.
        binding.captionLayout.etCaption.addTextChangedListener(CaptionTextWatcher(this))
        binding.captionLayout.btnSave.setOnClickListener { viewModel.saveCaptions() }
        binding.captionLayout.labelInstantCaption.setOnClickListener { viewModel.instantCaption() }
        binding.captionLayout.ivPreviousImage.setOnClickListener { viewModel.moveSelection(true) }
        binding.captionLayout.ivNextImage.setOnClickListener(CreateCustomModelClickListener(this, 1))

        val pairClicks = CustomModelImagesClickListener(this)
        // Grid item clicks are forwarded to the one CustomModelImagesClickListener built above.
        imagesAdapter = CustomModelImagesAdapter(ArrayList(), ItemClickListener { position, model, action ->
            pairClicks.onItemClick(position, model, action)
        })
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = imagesAdapter

        pagerAdapter = CustomModelImageAdapter(ArrayList())
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(CreateCustomModelPageListener(this))

        // A null list is shown as empty; updateSteps runs after because the step choice depends on
        // whether any pairs exist.
        viewModel.contentPairs.observe(viewLifecycleOwner) {
            showPairs(it.orEmpty())
            updateSteps()
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // A finished create call leaves the model set: the screen moves on to the images.
            if (it == false) updateSteps()
        }
        // Leaves the screen once the view model reports start over with true.
        viewModel.startOverTriggered.observe(viewLifecycleOwner) {
            if (it == true) NavHostFragment.findNavController(this).navigateUp()
        }

        // The picked uploads come back from MyUploadsFragment.
        parentFragmentManager.setFragmentResultListener("IMAGES_CUSTOM_MODEL", this, ResultCallbackDispatcher(this, 2))

        // Runs once so the first step is right before any observer fires.
        updateSteps()
    }

    fun showPairs(pairs: List<ContentPair>) {
        imagesAdapter.images.clear()
        imagesAdapter.images.addAll(pairs)
        imagesAdapter.notifyDataSetChanged()
        pagerAdapter.pairs.clear()
        pagerAdapter.pairs.addAll(pairs)
        pagerAdapter.notifyDataSetChanged()
        // For 5 pairs with 2 captioned, textViewTen shows 5, textViewTwo 2 and textViewOne 3; an
        // empty caption counts as uncaptioned.
        binding.textViewTen.text = pairs.size.toString()
        binding.textViewTwo.text = pairs.count { !it.caption.isNullOrEmpty() }.toString()
        binding.textViewOne.text = pairs.count { it.caption.isNullOrEmpty() }.toString()
    }

    /** Step one until the model exists, then the upload step, then the caption step once there are images. */
    fun updateSteps() {
        // Returns early when the fragment is detached or has no view, since observers and
        // callbacks may call it at those times.
        if (!isAdded || view == null) return
        val model = viewModel.model
        val hasImages = viewModel.contentPairs.value.orEmpty().isNotEmpty()
        // No model yet shows only the info group; once the model exists the info group hides,
        // groupThird shows, and groupSecond shows only when pairs exist.
        if (model == null) {
            showView(binding.groupFirst)
            hideView(binding.groupThird)
            hideView(binding.groupSecond)
        } else {
            hideView(binding.groupFirst)
            showView(binding.groupThird)
            if (hasImages) showView(binding.groupSecond) else hideView(binding.groupSecond)
        }
        val configs = viewModel.announcementManager.announcements?.userCustomModelConfigs
        // The max-pairs hint is written only when the announcements carry custom model configs;
        // otherwise the old text stays.
        configs?.let { binding.textViewFive.text = getString(R.string.max_pair_for_a_custom_model, it.maxPairsCountPerModel) }
        updateNextButton()
    }

    fun updateNextButton() {
        // Before the model exists: trimmed name of 3 to 32 chars and trimmed description of at
        // most 160, so "  ab " (2 after trimming) keeps it disabled; a null name text also
        // disables it.
        val enabled = if (viewModel.model == null) {
            binding.editTextTwo.text?.trim()?.length in 3..32 && (binding.editTextOne.text?.trim()?.length ?: 0) <= 160
        } else {
            // After the model exists: enabled as soon as there is at least one pair.
            viewModel.contentPairs.value.orEmpty().isNotEmpty()
        }
        binding.btnUpgradePlanNew.isEnabled = enabled
        // The tint follows the same flag so a disabled button also looks disabled.
        binding.btnUpgradePlanNew.backgroundTintList = ContextCompat.getColorStateList(
            requireActivity(),
            if (enabled) R.color.colorPrimary else R.color.disabledButtonColor
        )
    }

    fun validateName(name: CharSequence, tvError: AppCompatTextView, etName: View) {
        val length = name.trim().length
        val isValidLength = length in 3..32
        // An empty name shows no error; only a non-empty name whose trimmed length is under 3 or
        // over 32 does, such as " a ".
        tvError.visibility = if (name.isNotEmpty() && !isValidLength) View.VISIBLE else View.GONE
        // The message text is set on every call, visible or not.
        tvError.text = getString(R.string.custom_model_name_error, 3, 32)
        etName.background = ContextCompat.getDrawable(
            requireActivity(),
            if (name.isNotEmpty() && !isValidLength) R.drawable.custom_error_button_background else R.drawable.text_button_background
        )
    }

    fun validateDescription(description: CharSequence, tvError: AppCompatTextView, etDescription: View) {
        // This check counts untrimmed length: 161 characters shows the error.
        val isValidLength = description.length <= 160
        tvError.visibility = if (isValidLength) View.GONE else View.VISIBLE
        tvError.text = getString(R.string.custom_model_description_error, 160)
        etDescription.background = ContextCompat.getDrawable(
            requireActivity(),
            if (isValidLength) R.drawable.text_button_background else R.drawable.custom_error_button_background
        )
    }

    /** Name and description typed in the info part; they feed the Next button. */
    fun onFieldsChanged(name: String, description: String) {
        // The button check that follows reads the text fields directly, not these stored values.
        modelName = name
        viewModel.description = description
        updateNextButton()
    }

    /** Opens My uploads in picking mode; the chosen images come back as IMAGES_CUSTOM_MODEL. */
    fun selectImages() {
        try {
            val action = CreateCustomModelToMyUploadAction()
            action.arguments["SOURCE_SCREEN"] = SourceScreen.MY_UPLOADS_MULTI_SELECT
            action.arguments["isFromCreateModel"] = true
            NavHostFragment.findNavController(this).navigate(action)
        } catch (e: Exception) {
        }
    }

    /** After captions are saved the next selected image is shown in the pager. */
    fun goToNextPage() {
        // A selectedIndex of -1 or past the pager's count leaves the page unchanged.
        val index = viewModel.selectedIndex
        if (index >= 0 && index < pagerAdapter.itemCount) binding.viewPager.setCurrentItem(index, true)
    }

    fun continueSetup() {
        showView(binding.layoutMain)
        goToNextPage()
    }

    fun confirmRemoveImages() {
        // With nothing selected no dialog opens.
        if (viewModel.selectedCount <= 0) return
        // The dialog is not cancelable, so one of the two buttons must close it; the positive one
        // closes it and then removes the selected images.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.confirm_removal)
            .setMessage(R.string.delete_images_model)
            .setPositiveButton(R.string.remove_images) { dialog, _ ->
                dialog.cancel()
                viewModel.removeSelectedImages()
            }
            .setNegativeButton(R.string.cancel, CancelDialogClickListener(1))
            .setCancelable(false)
            .show()
    }

    /** Start over deletes the model on the backend and leaves the screen. */
    fun confirmStartOver() {
        // The positive slot is labelled cancel and the negative slot start over, so the start-over
        // choice runs through UploadClickListener.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.start_over)
            .setMessage(R.string.description_start_over)
            .setPositiveButton(R.string.cancel, CancelDialogClickListener(2))
            .setNegativeButton(R.string.start_over, UploadClickListener(this, 0))
            .setCancelable(false)
            .show()
    }
}
