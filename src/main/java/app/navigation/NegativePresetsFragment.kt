/*
 * Bottom sheet that lists the presets held by the shared package manager. Views are wired in
 * onViewCreated, and the sheet is forced fully open on each resume. On dismissal the shared
 * selected index is reset to -1 unless selectionMade is true.
 */
package app.navigation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ButtonRecyclerBinding
import app.ui.adapters.PresetsAdapter
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.NegativePresetsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NegativePresetsFragment :
    HiltNegativePresetsFragmentBase<
            ButtonRecyclerBinding,
            NegativePresetsViewModel>() {

    lateinit var presetAdapter: PresetsAdapter
    var selectionMade = false

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)

        // selectionMade starts false, so a dismissal before anything sets it clears the shared
        // selection.
        if (!selectionMade) {
            viewModel.packageManager.selectedIndex.value = -1
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        // The adapter starts with an empty list, and presets are copied into it below.
        presetAdapter = PresetsAdapter(
            ArrayList(),
            PresetSelectListener(this)
        )

        binding.recyclerView.adapter = presetAdapter

        val presets =
            viewModel.packageManager.presets.value

        // With null or empty presets the adapter keeps its empty list. Otherwise the list is
        // cleared first so entries are not duplicated, then the whole list is redrawn.
        if (!presets.isNullOrEmpty()) {

            presetAdapter.presets.clear()
            presetAdapter.presets.addAll(
                presets
            )
            presetAdapter.notifyDataSetChanged()
        }

        binding.titleView.setOnClickListener(
            FragmentClickListener3(
                this,
                22
            )
        )

        binding.button.setOnClickListener(
            ViewClickDispatcher(
                this,
                23
            )
        )
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment rather than to its activity.
     */
    override fun createViewModel(): NegativePresetsViewModel =
        ViewModelProvider(this)[
            NegativePresetsViewModel::class.java
        ]

    override fun getLayoutId() =
        R.layout.fragment_negative_presets_bs

    override fun onResume() {

        super.onResume()

        try {

            // The sheet behavior sits on the parent of the fragment's view.
            // BottomSheetBehavior.from throws if that parent has none, and the catch then leaves
            // the sheet in its current state.
            val parent =
                requireView().parent as View

            val behavior =
                BottomSheetBehavior.from(parent)

            behavior.state =
                BottomSheetBehavior.STATE_EXPANDED

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
