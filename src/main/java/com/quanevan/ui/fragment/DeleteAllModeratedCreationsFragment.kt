/*
 * Shows a bottom sheet that reports how many moderated creations are pending and lets the user
 * delete them all. onCreate copies the count from the arguments into the view model, and
 * onViewCreated sets the subtitle, sends button taps to the view model's delete call and observes
 * its error and success results. An error puts the message in the subtitle and relabels the button
 * as retry, which runs the same delete again. A success notifies pendingCallback and closes the
 * sheet.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.DeleteAllModeratedCreationsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ButtonCardBinding
import app.navigation.BooleanCallback
import app.navigation.HiltDeleteAllModeratedCreationsFragmentBase
import app.navigation.KeyboardInsetsListener

class DeleteAllModeratedCreationsFragment :
    HiltDeleteAllModeratedCreationsFragmentBase<ButtonCardBinding, DeleteAllModeratedCreationsViewModel>() {

    /**
     * Set by whoever opens the sheet; when it is null, a successful delete just closes the sheet.
     */
    var pendingCallback: BooleanCallback? = null

    private val getDeletedSuccessfully: (Boolean) -> Unit = { success ->
        if (success) {
            // The caller hears of the deletion before the sheet closes.
            pendingCallback?.onFlagChanged(true)
            dismiss()
        }
    }

    private val getErrorResponse: (com.quanevan.base.ErrorOrFailResponse) -> Unit = { errorMessage ->
        binding.subtitleText.text = errorMessage.msg
        binding.actionButton.text = getString(R.string.retry)
    }

    override fun createViewModel(): DeleteAllModeratedCreationsViewModel = ViewModelProvider(this)[DeleteAllModeratedCreationsViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_delete_all_moderated_creations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the count key is absent, pendingCount becomes DEFAULT_VALUE, so the subtitle reports
        // zero.
        arguments?.let { bundle ->
            viewModel.pendingCount = bundle.getInt(
                    "extras_moderated_images_count", DEFAULT_VALUE
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Counts of 100 or more share one fixed label: 150 shows the 100 text, while 42 is
        // formatted into the other string.
        binding.subtitleText.text = if (viewModel.pendingCount >= 100)
            getString(R.string.label_100_images_ftg)
        else getString(R.string.label_x_images_failed_to_generate, viewModel.pendingCount)

        binding.actionButton.setOnClickListener {
            viewModel.deleteAllModeratedImages()
        }
        binding.titleText.setOnClickListener {
            dismiss()
        }

        viewModel.errorResponse.observe(viewLifecycleOwner, getErrorResponse)

        viewModel.deletedSuccessfully.observe(viewLifecycleOwner, getDeletedSuccessfully)

        val keyboardActivity = requireActivity() as BaseActivity<*, *>
        keyboardActivity.keyboardListener = KeyboardInsetsListener(this)
    }
    override fun onDestroyView() {
        // The activity would otherwise keep this destroyed view's keyboard listener.
        (activity as? BaseActivity<*, *>)?.let {
            // The identity check stops this from clearing a listener that another fragment has
            // installed since this one set its own.
            if ((it.keyboardListener as? KeyboardInsetsListener)?.fragment === this) it.keyboardListener = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        try {
            // This fails if the parent has no bottom sheet behavior; the error is only printed,
            // and the sheet keeps its current state.
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(requireView().parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_VALUE6 = 0
    }
}
