/*
 * Read-only bottom sheet showing the details of a prompt passed as a Parcelable argument. onCreate
 * stores the prompt in EditDetailsBottomSheetViewModel, and onViewCreated binds it. The prompt
 * text goes into a short and a long text view through AppHelpers. The style label shows either a
 * fixed no-style string or a name looked up from the view model. The negative-text section is
 * shown only when that text is non-empty. onResume expands the sheet.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.ImageDetailsBaseBinding as EditDetailsBottomSheetBinding
import app.navigation.HiltEditDetailsBottomSheetFragmentBase
import app.textview.AppHelpers
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.EditDetailsBottomSheetViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class EditDetailsBottomSheetFragment :
	HiltEditDetailsBottomSheetFragmentBase<ViewDataBinding?, BaseViewModel?>() {
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Without a prompt nothing is bound, so the layout keeps its default contents.
		val promptEntity = (viewModel as EditDetailsBottomSheetViewModel).prompt
		if (promptEntity != null) {
			// The text is trimmed and wrapped in quotes: "  a cat " becomes "\"a cat\"", and a
			// null prompt becomes just two quote marks.
			AppHelpers.bindTruncatedText(
				"\"${promptEntity.promptText?.trim().orEmpty()}\"",
				(binding as EditDetailsBottomSheetBinding).tvDescriptionDetailsShort,
				(binding as EditDetailsBottomSheetBinding).tvDescriptionDetailsLong,
				false
			) { }
			(binding as EditDetailsBottomSheetBinding).tvStyle.text =
				if (promptEntity.artStyleId == null) {
					// A style id that is set but finds no style gives a null label, which displays
					// as empty text.
					getString(R.string.no_style)
				} else {
					(viewModel as EditDetailsBottomSheetViewModel)
						.announcementManager
						.getStyleById(promptEntity.artStyleId)
						?.displayName
				}
			val negativeText = promptEntity.negativePromptText
			// Whitespace-only text is not empty, so it still shows the section, with nothing
			// between the quotes.
			if (negativeText.isNullOrEmpty()) {
				(binding as EditDetailsBottomSheetBinding).clNegativeText.hideView()
			} else {
				(binding as EditDetailsBottomSheetBinding).clNegativeText.showView()
				AppHelpers.bindTruncatedText(
					"\"${negativeText.trim()}\"",
					(binding as EditDetailsBottomSheetBinding).tvExcludeFromResultDetailsShort,
					(binding as EditDetailsBottomSheetBinding).tvExcludeFromResultDetailsLong,
					false
				) { }
			}
		}
	}

	override fun createViewModel() =
		ViewModelProvider(this)[EditDetailsBottomSheetViewModel::class.java]

	override fun getLayoutId() = R.layout.fragment_edit_details_bottom_sheet

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val bundle = arguments
		if (bundle != null) {
			(viewModel as EditDetailsBottomSheetViewModel).prompt =
				bundle.getParcelable("PROMPT_ENTITY")
		}
	}

	override fun onResume() {
		super.onResume()
		try {
			val bottomSheetView = requireView().parent as View
			val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
