/*
 * Edits a custom model's name and description inside a bottom sheet. newInstance packs the values
 * into arguments, and onCreate unpacks them into the view model fields name, description, prompt,
 * isEdited and tag. onViewCreated fills the two fields from the view model before attaching the
 * text watchers. It also wires the info popup, the save and close buttons, and observers for the
 * save result and errors. updateSubmitButton enables Save only when the view model's description
 * and prompt lengths are both in range.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.ui.viewModels.MyModelsEditInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.EditInfoBinding
import app.navigation.HiltMyModelsEditInfoFragmentBase
import app.navigation.ModelInfoTextWatcher
import app.navigation.ModelNameTextWatcher
import app.navigation.MyModelsEditNameWatcher
import app.navigation.ModelSaveCallback

class MyModelsEditInfoFragment : HiltMyModelsEditInfoFragmentBase<EditInfoBinding, MyModelsEditInfoViewModel>() {
    @JvmField
    var saveCallback: ModelSaveCallback? = null
    /**
     * Created once per view in onViewCreated; each tap on the info icon reuses it with new
     * content.
     */
    var popupWindow: PopupWindow? = null

    companion object Factory {
        const val DEFAULT_INDEX = 0

        /**
         * Creates a new instance of MyModelsEditInfoFragment for the given custom model.
         */
        fun newInstance(
            id: String?,
            customModelName: String?,
            customModelDescription: String,
            isComingFromModelPublish: Boolean,
        ): MyModelsEditInfoFragment {
            val args =
                Bundle().apply {
                    putString("EXTRAS_CUSTOM_MODEL_ID", id)
                    putString("extras_custom_model_name", customModelName)
                    putString("extras_custom_model_description", customModelDescription)
                    putBoolean("extras_is_from_model_publish", isComingFromModelPublish)
                    putString("extras_selected_category", "")
                }
            return MyModelsEditInfoFragment().apply {
                arguments = args
            }
        }

        /**
         * Static and given the fragment, so any caller holding the fragment can refresh Save. The
         * name length (from description) must be 3 to 32 and the info length (from prompt) 1 to
         * 160, both inclusive; null counts as 0. For example, a two-character name keeps Save
         * disabled, and a 161-character description disables it too.
         */
        @JvmStatic
        fun updateSubmitButton(fragment: MyModelsEditInfoFragment) {
            val binding = fragment.binding
            val viewModel = fragment.viewModel
            val nameLength = viewModel.description?.length ?: 0
            val infoLength = viewModel.prompt?.length ?: 0
            if (nameLength in 3..32 && infoLength in 1..160) {
                binding.btnSave.apply {
                    isEnabled = true
                    elevation = resources.getDimension(R.dimen.elevation)
                    backgroundTintList =
                        ContextCompat.getColorStateList(
                            fragment.requireActivity(),
                            R.color.colorPrimary,
                        )
                }
            } else {
                binding.btnSave.apply {
                    isEnabled = false
                    elevation = 0f
                    backgroundTintList =
                        ContextCompat.getColorStateList(
                            fragment.requireActivity(),
                            R.color.disabledButtonColor,
                        )
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment alone.
     */
    override fun createViewModel(): MyModelsEditInfoViewModel =
        ViewModelProvider(this)[MyModelsEditInfoViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_my_models_edit_info

    /**
     * Runs on every onCreate. A missing description becomes an empty string, and a missing publish
     * flag reads as false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.run {
                name = it.getString("EXTRAS_CUSTOM_MODEL_ID")
                description = it.getString("extras_custom_model_name")
                prompt = it.getString("extras_custom_model_description") ?: ""
                isEdited = it.getBoolean("extras_is_from_model_publish")
                tag = it.getString("extras_selected_category")
            }
        }
    }

    /**
     * The view's parent is taken as the bottom sheet, and forcing STATE_EXPANDED opens it fully.
     * If that parent has no BottomSheetBehavior, from throws; the catch only prints the stack
     * trace.
     */
    override fun onResume() {
        super.onResume()
        try {
            val bottomSheet = requireView().parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The input mode, outside-touch and focus settings made here carry over to every later
        // show from the info icon.
        popupWindow = PopupWindow(context)
        popupWindow?.let { popWindow ->
            popWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            popWindow.isOutsideTouchable = true
            popWindow.isFocusable = true
            popWindow.setOnDismissListener {
            }
            val inflater = LayoutInflater.from(binding.ivInfo.context)
            val customView: View =
                inflater.inflate(
                    R.layout.layout_popup_edit_model_info,
                    null,
                )
            customView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            popWindow.contentView = customView
            val location = IntArray(2)
            binding.ivInfo.getLocationOnScreen(location)
            val height = Size(popWindow.contentView.measuredWidth, popWindow.contentView.measuredHeight)
            popWindow.setBackgroundDrawable(null)
        }

        // A tap while the popup is showing does nothing. Otherwise a new content view is inflated,
        // measured and shown below the info icon.
        binding.ivInfo.setOnClickListener {
            popupWindow?.let { popWindow ->
                if (!popWindow.isShowing) {
                    val inflater = LayoutInflater.from(binding.ivInfo.context)

                    val customView: View =
                        inflater.inflate(
                            R.layout.layout_popup_edit_model_info,
                            null,
                        )
                    customView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    )
                    popWindow.contentView = customView
                    val location = IntArray(2)
                    binding.ivInfo.getLocationOnScreen(location)
                    val height = Size(popWindow.contentView.measuredWidth, popWindow.contentView.measuredHeight)
                    popWindow.setBackgroundDrawable(null)
                    popWindow.showAsDropDown(binding.ivInfo)
                }
            }
        }

        // isEdited holds the model-publish flag; when it is true, Save is labelled as a submit for
        // review.
        if (viewModel.isEdited) {
            binding.btnSave.text = getString(R.string.label_submit_for_review)
        } else {
            binding.btnSave.text = getString(R.string.save)
        }

        // The fields are filled before the watchers are added, so these setText calls do not fire
        // the watchers.
        binding.etName.setText(viewModel.description)
        binding.etDescription.setText(viewModel.prompt)

        binding.etName.addTextChangedListener(MyModelsEditNameWatcher(this))
        binding.etDescription.addTextChangedListener(
            ModelInfoTextWatcher(
                this,
            ),
        )

        // Saving is left to the view model; the outcome arrives later through the saved observer.
        binding.btnSave.setOnClickListener {
            viewModel.onSaveClick()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // saved emits whether the edit went through; a success goes to the save callback before
        // dismissing.
        viewModel.saved.observe(viewLifecycleOwner) { id ->
            ModelInfoSavedObserver(this).invoke(id)
            // ModelInfoSavedObserver runs on every emission, including false and null. Only an
            // exact true closes the sheet.
            if (id == true) {
                dismiss()
            }
        }

        // The msg field is read null-safely, so a null message passes null to showToast.
        viewModel.errorResponse.observe(viewLifecycleOwner) { message ->
            showToast(message?.msg)
        }
    }
}
