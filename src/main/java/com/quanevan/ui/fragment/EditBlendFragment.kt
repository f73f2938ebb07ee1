/*
 * Bottom-sheet form for naming a blend, either a new one or an edit of an existing preset.
 * onCreate copies the factory's arguments into EditBlendViewModel before the view exists.
 * onViewCreated then fills the input from that stored name, attaches the text watcher, the click
 * dispatchers and three LiveData observers, and installs a keyboard listener on the host activity.
 * updateSubmitButton keeps the submit button's enabled state, elevation and tint in step with the
 * name. onDestroyView removes the keyboard listener, but only while it still belongs to this
 * fragment.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.InputFormBinding
import app.navigation.HiltEditBlendFragmentBase
import app.navigation.KeyboardVisibilityAdjuster
import app.navigation.EditBlendTextWatcher
import app.navigation.ModelPresetsCallback
import app.navigation.ViewClickDispatcher
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.models.ModelPresetsEntity
import com.quanevan.ui.viewModels.EditBlendViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class EditBlendFragment : HiltEditBlendFragmentBase<ViewDataBinding?, BaseViewModel?>() {
	var listener: ModelPresetsCallback? = null

	companion object {
		const val DEFAULT_FLAG = 0
		const val DEFAULT_VALUE = 0
	}

	/**
	 * Example: a 31-character name enables the button with the elevation dimension and primary
	 * tint. A 32-character, empty or null name disables it, drops elevation to 0 and applies the
	 * disabled tint.
	 */
	fun updateSubmitButton() {
		val viewModel = viewModel as EditBlendViewModel
		val layoutInputFormBinding = binding as InputFormBinding
		val btnSubmit = layoutInputFormBinding.submitButton
		val color: Int
		// A blend name must be non-empty and shorter than 32 characters
		if (viewModel.presetName.isNullOrEmpty() || viewModel.presetName!!.length >= 32) {
			btnSubmit.isEnabled = false
			btnSubmit.elevation = 0f
			color = R.color.disabledButtonColor
		} else {
			btnSubmit.isEnabled = true
			btnSubmit.elevation = btnSubmit.resources.getDimension(R.dimen.elevation)
			color = R.color.colorPrimary
		}
		// The tint is resolved through requireActivity, so this must only run while the fragment
		// is attached.
		btnSubmit.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), color)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs before any typing, so the button already reflects the name restored from the
		// arguments.
		updateSubmitButton()
		val layoutInputFormBinding = binding as InputFormBinding
		val viewModel = viewModel as EditBlendViewModel
		// The text is set before the watcher is attached, so loading the stored name does not
		// trigger it.
		layoutInputFormBinding.inputField.setText(viewModel.presetName)
		layoutInputFormBinding.inputField.addTextChangedListener(EditBlendTextWatcher(this))
		layoutInputFormBinding.submitButton.setOnClickListener(
			ViewClickDispatcher(
				this,
				9
			)
		)
		layoutInputFormBinding.labelText.setOnClickListener(
			FragmentClickListener(
				this,
				9
			)
		)
		// Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
		// and re-added once per new view.
		viewModel.errorResponse.observe(viewLifecycleOwner, Observer(EditBlendErrorObserver(this)))
		viewModel.editSaved.observe(viewLifecycleOwner, Observer(BlendEditSavedObserver(this)))
		viewModel.createSaved.observe(viewLifecycleOwner, Observer(BlendCreatedObserver(this)))
		(requireActivity() as BaseActivity<*, *>).keyboardListener = KeyboardVisibilityAdjuster(
			this
		)
	}

	override fun createViewModel() =
		ViewModelProvider(this)[EditBlendViewModel::class.java]

	override fun getLayoutId() = R.layout.fragment_edit_blend

	/**
	 * Missing keys yield false for the edit flag and null for the name and preset, which leaves
	 * the submit button disabled.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val bundle = arguments
		if (bundle != null) {
			val viewModel = viewModel as EditBlendViewModel
			viewModel.isEdit = bundle.getBoolean("IS_EDIT_PRESET")
			viewModel.presetName = bundle.getString("EXTRAS_BLEND_NAME")
			viewModel.modelPreset = bundle.getParcelable("EXTRAS_PRESET_ENTITY")
		}
	}

	override fun onDestroyView() {
		// The activity would otherwise keep this destroyed view's keyboard listener.
		(activity as? BaseActivity<*, *>)?.let {
			// The identity check leaves alone any listener that another screen installed after
			// this one.
			if ((it.keyboardListener as? KeyboardVisibilityAdjuster)?.fragment === this) it.keyboardListener = null
		}
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// The parent view is assumed to be the bottom-sheet container. If it is null or has no
		// BottomSheetBehavior, the exception is logged and the sheet keeps its current state.
		try {
			val bottomSheetView = requireView().parent as View
			val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	object EditBlendFragmentFactory {
		/**
		 * A null isEdit is stored as false. The name and model go in as given, so either may be
		 * null.
		 */
		fun newInstance(
			isEdit: Boolean?,
			presetName: String?,
			model: ModelPresetsEntity?
		) =
			EditBlendFragment()
				.apply {
					arguments = Bundle()
						.apply {
							putBoolean("IS_EDIT_PRESET", isEdit ?: false)
							putString("EXTRAS_BLEND_NAME", presetName)
							putParcelable("EXTRAS_PRESET_ENTITY", model)
						}
				}
	}
}
