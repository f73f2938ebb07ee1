/*
 * A bottom sheet for blend presets. When its view is created, it observes the models manager's
 * presets LiveData through a function-object observer bound to this fragment, for as long as the
 * view lives. On resume it expands the sheet to full height.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.ui.viewModels.BlendPresetsBSVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ChipGroupBinding as FragmentBlendPresetsBottomSheetBinding
import app.navigation.InjectableBottomSheetFragment

class BlendPresetsBottomSheet : InjectableBottomSheetFragment<FragmentBlendPresetsBottomSheetBinding, BlendPresetsBSVM>() {

    override fun getLayoutId(): Int = R.layout.blend_presets_bottom_sheet

    override fun createViewModel(): BlendPresetsBSVM = ViewModelProvider(this)[BlendPresetsBSVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not registered twice across view recreations.
        viewModel.modelsManager.presetsLiveData.observe(viewLifecycleOwner, Observer(BlendPresetsObserver(this)))
    }

    private class BlendPresetsObserver(val fragment: BlendPresetsBottomSheet) :
        Function1<Any?, Unit> {
        override fun invoke(response: Any?): Unit {
        }
    }

    companion object {

    }

    override fun onResume() {
        super.onResume()
        try {
            // If the parent view has no BottomSheetBehavior, from() throws, and the exception is
            // only printed, leaving the sheet's state unchanged.
            val parent = requireView().parent as View
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
