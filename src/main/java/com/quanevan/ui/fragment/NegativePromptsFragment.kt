/*
 * Bottom sheet listing negative prompts for an Action given in its arguments. It is built through
 * NegativePromptsFragmentFactory, which puts the Action in the arguments and sets callback
 * directly on the instance. onViewCreated observes the view model's negativePrompts LiveData for
 * the view's lifetime, delivering each value through ObserverDelegate to
 * NegativePromptListObserver bound to this fragment. onResume expands the sheet.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.listeners.NegativePromptListener
import app.navigation.HiltNegativePromptsFragmentBase
import app.navigation.ObserverDelegate
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.NegativePromptsViewModel
import com.quanevan.utils.Action
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NegativePromptsFragment : HiltNegativePromptsFragmentBase<ViewDataBinding?, BaseViewModel?>() {
	var callback: NegativePromptListener? = null
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		(viewModel as NegativePromptsViewModel).run {
			// requireArguments throws if the fragment was not given arguments, and the cast fails
			// if TARGET_ACTION is absent.
			val editPrompt = requireArguments().getSerializable("TARGET_ACTION") as Action
			announcementManager.negativePrompts.observe(viewLifecycleOwner, ObserverDelegate(1, NegativePromptListObserver(this@NegativePromptsFragment) as (Any?) -> Any?))
		}
	}

	override fun createViewModel() =
		ViewModelProvider(this)[NegativePromptsViewModel::class.java]

	override fun getLayoutId() = R.layout.fragment_negative_prompts

	override fun onResume() {
		super.onResume()
		// If the parent view lacks a BottomSheetBehavior, the exception is logged and resume
		// continues.
		try {
			val bottomSheetView = requireView().parent as View
			val bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheetView)
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	object NegativePromptsFragmentFactory {
		fun newInstance(
			editPrompt: Action,
			r1: NegativePromptListener?
		) =
			NegativePromptsFragment()
				.apply {
					arguments = Bundle()
						.apply { putSerializable("TARGET_ACTION", editPrompt) }
					// The callback lives only in this field, not in the arguments Bundle.
					callback = r1
				}
	}

	companion object {
		const val DEFAULT_FLAG = 0
	}
}
