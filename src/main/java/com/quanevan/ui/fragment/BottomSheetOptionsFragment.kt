/*
 * Shows the given options in a bottom sheet list via OptionSheetAdapter, with the optional title
 * passed to the adapter. Tapping the title view dismisses the sheet. Cancelling reports to the
 * optional listener with a null option and position 3. Each resume forces the sheet fully
 * expanded.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.OptionSheetAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.models.OptionSheetItem
import com.quanevan.ui.viewModels.OptionSheetFragmentViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.FragmentBottomSheetOptionsBinding
import app.navigation.HiltBottomSheetOptionsFragmentBase

class BottomSheetOptionsFragment(
    @JvmField val options: ArrayList<OptionSheetItem>,
    @JvmField val listener: OnOptionSelectedListener?,
    val title: String?,
) : HiltBottomSheetOptionsFragmentBase<FragmentBottomSheetOptionsBinding, OptionSheetFragmentViewModel>() {
    override fun createViewModel(): OptionSheetFragmentViewModel = ViewModelProvider(this).get(OptionSheetFragmentViewModel::class.java)

    override fun getLayoutId(): Int
        = R.layout.fragment_bottom_sheet_options
    private lateinit var optionsAdapter: OptionSheetAdapter

    override fun onViewCreated(
        v: View,
        savedInstanceState: Bundle?,
    ) {
        // Uses binding, so it must run after the base class has inflated the view; the adapter is
        // built from the constructor's options list as it stands at this point.
        initClickListeners()
        optionsAdapter = OptionSheetAdapter(BlendModelSelectListener(this), this.title, options)
        binding.rvList.adapter = optionsAdapter
        // Keeps the LiveData observed while the view is alive
        viewModel.eventLiveData.observe(viewLifecycleOwner) { }
    }

    private fun initClickListeners() {
        binding.tvTitle.apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    interface OnOptionSelectedListener {
        fun onOptionSelected(
            options: OptionSheetItem?,
            position: Int?,
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling calls the listener with no option and the fixed position 3; a null listener
        // means nothing is reported.
        listener?.onOptionSelected(null, 3)
    }

    override fun onResume() {
        super.onResume()
        try {
            // BottomSheetBehavior.from throws when the parent view carries no bottom sheet
            // behavior; the catch below then leaves the sheet in its default state.
            val viewContainer: View = requireView().parent as View
            val behaviour = BottomSheetBehavior.from(viewContainer)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
