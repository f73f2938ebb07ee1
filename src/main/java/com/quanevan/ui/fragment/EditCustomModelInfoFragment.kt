/*
 * Shows a screen for editing a custom model's name, description and category, backed by
 * EditCustomModelInfoViewModel. onCreate copies the navigation arguments into the view model, and
 * onViewCreated then copies those values into the views. It also attaches the listeners and
 * watchers, passing this fragment to each of them. The view model reports results back through
 * LiveData: a true saveSuccess pops the back stack, and each error is shown as a toast once and
 * then cleared. The code relies on onCreate running before onViewCreated, so the fields show the
 * argument values.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseFragment
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.ui.viewModels.EditCustomModelInfoViewModel
import com.quanevan.utils.setDebouncedClickListener
import app.databinding.EditCustomModelInfoBinding
import app.navigation.HiltEditCustomModelInfoFragmentBase
import app.navigation.CharacterCountWatcher
import app.navigation.EditCustomModelInfoFragmentArgs
import app.navigation.FragmentClickListener3
import app.navigation.ModelNameTextWatcher
import app.navigation.TextCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

class EditCustomModelInfoFragment : HiltEditCustomModelInfoFragmentBase<EditCustomModelInfoBinding, EditCustomModelInfoViewModel>(), TextCallback {

    override fun getLayoutId() : Int = R.layout.fragment_edit_custom_model_info

    override fun createViewModel() : EditCustomModelInfoViewModel {
        return ViewModelProvider(this).get(EditCustomModelInfoViewModel::class.java)
    }

    companion object {

        const val defaultFlag: Int = 0

        // The save button is enabled only for a 3..32 character name and a 1..160 character description
        @JvmStatic
        public fun updateSaveButtonState(THIS : EditCustomModelInfoFragment) : Unit {
            val title = (THIS.viewModel as EditCustomModelInfoViewModel).modelTitle
            val description = (THIS.viewModel as EditCustomModelInfoViewModel).modelDescription
            // isNullOrEmpty guards against a null title before its length is read. For example,
            // the title "Cat" with a 160-character description enables the button. A 2-character
            // title, or a 161-character description, disables it.
            val isEnabled = !title.isNullOrEmpty() && title.length in 3..32 && description.isNotEmpty() && description.length <= 160

            (THIS.binding as EditCustomModelInfoBinding).btnSave.apply {
                setEnabled(isEnabled)
                // A disabled button loses its elevation and takes the disabled tint, so it also
                // looks inactive, not just unclickable.
                elevation = if (isEnabled) {
                    resources.getDimension(R.dimen.elevation)
                } else {
                    0f
                }
                backgroundTintList = if (isEnabled) {
                    ContextCompat.getColorStateList(THIS.requireActivity(), R.color.colorPrimary)

                } else {
                    ContextCompat.getColorStateList(THIS.requireActivity(), R.color.disabledButtonColor)

                }
            }
        }
    }

    override fun onViewCreated(view : View , bundle : Bundle?) : Unit {
        super.onViewCreated(view, bundle)
        (this.binding as EditCustomModelInfoBinding).etModelName.setText(
                (this.viewModel as EditCustomModelInfoViewModel).modelTitle)
        (this.binding as EditCustomModelInfoBinding).etModelDescription.setText(
                (this.viewModel as EditCustomModelInfoViewModel).modelDescription)
        (this.binding as EditCustomModelInfoBinding).tvModelCategory.text =
                (this.viewModel as EditCustomModelInfoViewModel).modelCategory
        (this.binding as EditCustomModelInfoBinding).tvModelCategory.setDebouncedClickListener {
            val flag: Int = EditCustomModelInfoFragment.defaultFlag
            val selectedCategory =
                    (this.viewModel as EditCustomModelInfoViewModel).modelCategory
            // A null category is sent as an empty string, so the bottom sheet always gets a
            // non-null extra.
            val categoryBundle = bundleOf("extras_selected_category" to (selectedCategory ?: ""))
            val bottomSheet = SelectCategoryBottomSheetFragment()
            bottomSheet.setArguments(categoryBundle)
            // The fragment is registered as the sheet's item listener. It implements TextCallback,
            // whose accept below stores and shows a chosen category.
            bottomSheet.itemListener = this

            // The sheet is shown on the activity's fragment manager rather than on this fragment's
            // child manager.
            bottomSheet.show(this.requireActivity().getSupportFragmentManager() , SelectCategoryBottomSheetFragment::class.java.getName())
        }
        (this.binding as EditCustomModelInfoBinding).btnBack.setOnClickListener(FragmentClickListener(this, 10))
        (this.binding as EditCustomModelInfoBinding).etModelName.addTextChangedListener(ModelNameTextWatcher(this))
        (this.binding as EditCustomModelInfoBinding).etModelDescription.addTextChangedListener(
                CharacterCountWatcher(this))
        (this.binding as EditCustomModelInfoBinding).btnSave.setOnClickListener(FragmentClickListener3(this, 9))
        (this.viewModel as EditCustomModelInfoViewModel).saveSuccess.observe(this.getViewLifecycleOwner()) { it : Boolean? ->
            if (it == true) {
                // Only a true value navigates. False or null leaves the screen in place.
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        (this.viewModel as EditCustomModelInfoViewModel).errorResponse.observe(this.getViewLifecycleOwner()) { it : ErrorOrFailResponse? ->
            if (it != null) {
                // A null message becomes an empty toast text. The error is then reset to null so
                // the same error is not toasted again when the observer fires later.
                BaseFragment.showToast(this, it.msg.orEmpty())
                (this.viewModel as EditCustomModelInfoViewModel).errorResponse.postValue(null)
            }
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) : Unit {
        super.onCreate(savedInstanceState)
        // Without arguments, the view model keeps whatever values it already holds.
        this.getArguments()?.let { bundle ->

            val args: EditCustomModelInfoFragmentArgs = EditCustomModelInfoFragmentArgs.fromBundle( bundle )
            (this.viewModel as EditCustomModelInfoViewModel).setModelInfo(args.modelId,
                    args
                    .modelName,
                    args.modelDescription, args.modelCategory);
        }
    }
    /**
     * Updates both the view model and the label. The text turns black only for a non-empty
     * category, so null or empty leaves the previous colour.
     */
    override fun accept(category : String?) : Unit {
        (this.viewModel as EditCustomModelInfoViewModel).modelCategory = category
        (this.binding as EditCustomModelInfoBinding).tvModelCategory.text = category
        if (!category.isNullOrEmpty()) {
            (this.binding as EditCustomModelInfoBinding).tvModelCategory.setTextColor(
                    ContextCompat.getColor((this.binding as EditCustomModelInfoBinding).tvModelCategory.context, R.color.black))
        }
    }
}
