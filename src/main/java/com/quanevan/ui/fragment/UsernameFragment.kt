/*
 * Shows a bottom sheet that edits either the username or the bio, chosen once by the
 * "is_bio_clicked" argument, which is stored in viewModel.isDirty. onPause copies what is typed
 * into viewModel.username and viewModel.bio. The refill methods then prefer those values over the
 * current user's stored ones, so an unsaved edit survives a rebuilt view and later user updates.
 * Each save button rejects empty text and otherwise asks the view model to save. A true
 * saveSuccess dismisses the sheet, and errorResponse shows a general error toast. The sheet is
 * forced expanded on every resume.
 */
package com.quanevan.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.EditBioBaseBinding
import app.navigation.BioTextWatcher
import app.navigation.HiltUsernameFragmentBase
import app.navigation.UsernameTextWatcher
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.UsernameViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class UsernameFragment: HiltUsernameFragmentBase<EditBioBaseBinding,UsernameViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_username

    override fun createViewModel(): UsernameViewModel {
        // Scoping the view model to this fragment keeps isDirty, username and bio across
        // configuration changes.
        return ViewModelProvider(this).get(UsernameViewModel::class.java)
    }

    companion object{
        /**
         * Applied in onResume, so the sheet reopens fully expanded even if it was collapsed before
         * a pause.
         */
        const val INITIAL_STATE = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, isDirty keeps the view model's value, and a bundle without the key
        // reads as false, which selects username mode.
        arguments?.let {
            viewModel.isDirty = it.getBoolean("is_bio_clicked")
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The behaviour belongs to the parent of the fragment's root view. If that parent is
            // not a bottom sheet, from() throws, and the exception is only printed.
            val parentLayout =
                requireView().parent as View
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(parentLayout)
            behavior.state = INITIAL_STATE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A true isDirty means bio mode, so only the bio layout is shown and filled.
        if (viewModel.isDirty){
            // hide the username layout
            hideView(binding.userNameRoot)
            showView(binding.layoutEditBio.root)
            updateBioText()
        }else{
            // hide the bio layout
            showView(binding.userNameRoot)
            hideView(binding.layoutEditBio.root)
            updateUsernameText()
        }

        binding.usernameClearIcon.setOnClickListener {
            binding.usernameInput.text?.clear()
        }

        binding.layoutEditBio.bioClearIcon.setOnClickListener {
            binding.layoutEditBio.bioInput.text?.clear()
        }

        binding.userNameRoot.setOnClickListener {
            binding.usernameInput.requestFocus()
        }

        binding.backIcon.setOnClickListener {
            hideKeyboard(requireActivity())
            dismiss()
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.usernameInput.addTextChangedListener(UsernameTextWatcher(this))

        binding.layoutEditBio.bioInput.addTextChangedListener(BioTextWatcher(this))

        binding.saveButton.setOnClickListener {
            hideKeyboard(requireActivity())
            viewModel.username = "${binding.usernameInput.text}"
            // Only zero-length text is rejected, so text made only of spaces is still saved.
            when (viewModel.username.isEmpty()) {
                true -> {
                    showToast(getString(R.string.username_isempty))
                }
                false -> {
                    viewModel.saveUserName(viewModel.username)
                }
            }
        }

        binding.layoutEditBio.bioSaveButton.setOnClickListener {
            hideKeyboard(requireActivity())
            viewModel.bio = "${binding.layoutEditBio.bioInput.text}"
            when (viewModel.bio.isEmpty()) {
                true -> {
                    showToast(getString(R.string.bio_isempty))
                }
                false -> {
                    viewModel.saveUserProfile(viewModel.bio)
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.layoutEditBio.bioCloseIcon.setOnClickListener {
            dismiss()
        }

        viewModel.errorResponse.observe(viewLifecycleOwner, {
            it?.let {
                showToast(getString(R.string.error_general))
            }
        })
        // Refills the visible field on each user update. A non-empty pending edit wins: if
        // viewModel.username is "abc" and the user's stored name is "old", the field still shows
        // "abc".
        viewModel.profileManager.currentUser.observe(viewLifecycleOwner, {
            if (viewModel.isDirty){
                updateBioText()
            }else{
                updateUsernameText()
            }
        })

        // save happens, dismiss current page
        viewModel.saveSuccess.observe(viewLifecycleOwner, {
            // Comparing with true also ignores a null value, so only a real success dismisses the
            // sheet.
            if (it==true){
                dismiss()
            }
        })
    }

    /**
     * Uses, in order, the unsaved viewModel.bio, then the current user's non-empty bioText, then
     * an empty string.
     */
    fun updateBioText() {
        binding.layoutEditBio.bioInput.setText(
            if (viewModel.bio.isNotEmpty()){
                viewModel.bio
            }else{
                if (viewModel.profileManager.currentUser.value?.bioText?.isNotEmpty() == true)
                    viewModel.profileManager.currentUser.value?.bioText
                else
                    ""
            }
        )
    }

    /**
     * Uses the same order as updateBioText: viewModel.username, then the user's non-empty stored
     * username, then an empty string.
     */
    fun updateUsernameText() {
        binding.usernameInput.setText(
            if (viewModel.username.isNotEmpty()){
                viewModel.username
            }else{
                if (viewModel.profileManager.currentUser.value?.username?.isNotEmpty() == true)
                    viewModel.profileManager.currentUser.value?.username
                else
                    ""
            }
        )
    }

    // The keyboard belongs to the sheet's own window, so it is hidden through the focused view.
    private fun hideKeyboard(activity: FragmentActivity) {
        // Falls back to the root view when nothing has focus, so a window token is still
        // available.
        val view = requireView().findFocus() ?: requireView()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onPause() {
        super.onPause()
        // Captures the current input on pause so that a later refill restores what was typed
        // rather than the saved profile values.
        viewModel.username = "${binding.usernameInput.text}"
        viewModel.bio = "${binding.layoutEditBio.bioInput?.text}"
    }
}
