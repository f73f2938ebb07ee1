/*
 * Bottom-sheet form for creating or renaming a collection. onCreate loads the edit flag, name, ids
 * and source screen from the arguments into EditCollectionViewModel. onViewCreated shows the
 * stored name, wires the input and buttons, and observes three results: errors and failures become
 * toasts, while a successful save reports to listener and dismisses the sheet. The submit button
 * is re-evaluated through updateSubmitButton, and the activity's keyboard listener is cleared in
 * onDestroyView only if it is still this fragment's.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentEditCollectionBinding
import app.navigation.FragmentClickListener3
import app.navigation.HiltEditCollectionFragmentBase
import app.navigation.KeyboardLayoutListener
import app.navigation.EditCollectionTextWatcher
import app.navigation.OnSettingsChangedListener
import app.navigation.ViewClickDispatcher
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.ui.viewModels.EditCollectionViewModel
import com.quanevan.utils.SourceScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanevan.models.collectionId
import com.quanevan.models.displayName

class EditCollectionFragment : HiltEditCollectionFragmentBase<FragmentEditCollectionBinding, EditCollectionViewModel>() {
	/**
	 * Exposed as a plain Java field. It is only invoked from the save-success observer, and a null
	 * value just skips the report.
	 */
	@JvmField var listener: OnSettingsChangedListener? = null

	companion object {
		const val DEFAULT_FLAG = 0
		const val DEFAULT_VALUE = 0
	}

	fun updateSubmitButton() {
		val viewModel = viewModel as EditCollectionViewModel
		val binding = binding as FragmentEditCollectionBinding
		val btnSubmit = binding.btnSubmit
		val color: Int
		// A collection name must be non-empty and shorter than 64 characters
		if (viewModel.collectionName.isNullOrEmpty() || viewModel.collectionName!!.length >= 64) {
			btnSubmit.isEnabled = false
			btnSubmit.elevation = 0f
			color = R.color.disabledButtonColor
		} else {
			btnSubmit.isEnabled = true
			btnSubmit.elevation = btnSubmit.resources.getDimension(R.dimen.elevation)
			color = R.color.colorPrimary
		}
		btnSubmit.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), color)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		updateSubmitButton()
		val binding = binding as FragmentEditCollectionBinding
		val viewModel = viewModel as EditCollectionViewModel
		// The name is set before the watcher is attached, so the initial value does not trigger
		// it.
		binding.etInput.setText(viewModel.collectionName)
		binding.etInput.addTextChangedListener(EditCollectionTextWatcher(this))
		binding.btnSubmit.setOnClickListener(FragmentClickListener3(this, 8))
		binding.tvHint.setOnClickListener(ViewClickDispatcher(this, 10))
		// Values that are not ErrorOrFailResponse are ignored.
		viewModel.errorResponse.observe(
			viewLifecycleOwner,
			CollectionObserverWrapper<Any?> { error: Any? ->
				if (error is ErrorOrFailResponse) {
					showToast(this, error.msg)
				}
			})
		// Only an exact true acts. False or null leaves the sheet open. The listener runs before
		// dismiss, while the fragment is still attached.
		viewModel.saveSuccess.observe(viewLifecycleOwner, CollectionObserverWrapper { event ->
			if (event == true) {
				// A rename hands back the new name with the switch flag; a new collection hands back
				// its name and id with the editing flag.
				if (viewModel.isEditing) listener?.onSettingsChanged(viewModel.collectionName, viewModel.collectionId, false, true)
				else listener?.onSettingsChanged(viewModel.selectedCollection?.displayName, viewModel.selectedCollection?.collectionId, true, false)
				dismiss()
			}
		})
		// Non-string failure values are ignored, so no toast appears for them.
		viewModel.saveFailed.observe(viewLifecycleOwner, CollectionObserverWrapper<Any?> { message: Any? ->
			if (message is String) {
				showToast(this, message)
			}
		})
		(requireActivity() as BaseActivity<*, *>).keyboardListener = KeyboardLayoutListener(this)
	}

	override fun createViewModel() =
		ViewModelProvider(this)[EditCollectionViewModel::class.java]

	override fun getLayoutId() = R.layout.fragment_edit_collection

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val bundle = arguments
		if (bundle != null) {
			val viewModel = viewModel as EditCollectionViewModel
			viewModel.isEditing = bundle.getBoolean("is_edit_collection")
			viewModel.collectionName = bundle.getString("extras_collection_name")
			viewModel.collectionId = bundle.getString("extras_collection_id")
			viewModel.creationId = bundle.getString("EXTRAS_CREATION_ID")
			// The arguments must hold a source_screen value, because a missing one fails this
			// non-null cast and crashes onCreate.
			viewModel.sourceScreen = bundle.getSerializable("source_screen") as SourceScreen
		}
	}

	override fun onDestroyView() {
		// The activity would otherwise keep this destroyed view's keyboard listener.
		(activity as? BaseActivity<*, *>)?.let {
			// Clears the listener only when it still points at this fragment, so a listener
			// installed later by another screen survives.
			if ((it.keyboardListener as? KeyboardLayoutListener)?.fragment === this) it.keyboardListener = null
		}
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// Expands the sheet on each resume. If the parent is not a bottom-sheet container, the
		// exception is only logged.
		try {
			val bottomSheetView = requireView().parent as View
			val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
