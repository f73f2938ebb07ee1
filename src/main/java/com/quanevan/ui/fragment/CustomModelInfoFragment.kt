/*
 * A form screen where the user names and describes a custom model, picks a category and moves on
 * to the detail step. Its view model is shared with the parent fragment. Text watchers check the
 * name and description lengths and report the trimmed values to the parent's onFieldsChanged.
 * Input kept in the view model is put back into the fields when the view is rebuilt. A category
 * chosen in a bottom sheet comes back through onCategorySelected, which stores its id and name in
 * the shared view model.
 */
package com.quanevan.ui.fragment

import S2.BindingFragment
import S2.CategorySelectionListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanevan.R
import com.quanevan.models.Categories
import com.quanevan.ui.viewModels.CreateCustomModelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.databinding.CustomModelInfoBinding
import com.quanevan.utils.ViewExtensionsKt as ViewVisibilityUtils

class CustomModelInfoFragment :
    BindingFragment<CustomModelInfoBinding, CreateCustomModelViewModel>(), CategorySelectionListener {

    /**
     * The view model is scoped to the parent fragment, so this screen and its parent see the same
     * instance, and values stored here last as long as the parent does.
     */
    override val viewModel: CreateCustomModelViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.custom_model_info

    /**
     * An empty name hides the error; text of 1–2 or more than 32 characters shows it. For example,
     * "ab" (length 2) shows the error in the red colour and gives the field the error background.
     */
    fun validateName(name: CharSequence, tvError: AppCompatTextView, etName: View) {
        val length = name.length
        val isValidLength = length in 3..32

        tvError.visibility = if (name.isNotEmpty() && length !in 3..32) View.VISIBLE else View.GONE
        tvError.text = getString(R.string.custom_model_name_error, 3, 32)
        tvError.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isValidLength) R.color.tvCustomModelName else R.color.cardStrokeRed
            )
        )

        // && binds tighter than ||, so this reads as (not empty and shorter than 3) or longer than
        // 32. An empty field keeps the normal background, while a 40-character name gets the error
        // one.
        etName.background = if (name.isNotEmpty() && length < 3 || length > 32) {
            ContextCompat.getDrawable(requireActivity(), R.drawable.custom_error_button_background)
        } else {
            ContextCompat.getDrawable(requireActivity(), R.drawable.text_button_background)
        }
    }

    /**
     * maxWords is compared with the character count. At 160 characters the error stays hidden and
     * uses the normal colour; at 161 it shows in red and the field gets the error background.
     */
    fun validateDescription(descriptionText: CharSequence, tvDescriptionError: AppCompatTextView, etDescription: View) {
        val length = descriptionText.length
        val maxWords = 160
        val isValidLength = length <= maxWords

        tvDescriptionError.visibility = if (length > 0 && length > maxWords) View.VISIBLE else View.GONE
        tvDescriptionError.text = getString(R.string.custom_model_description_error, maxWords)
        tvDescriptionError.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isValidLength) R.color.tvCustomModelName else R.color.cardStrokeRed
            )
        )

        etDescription.background = if (length > maxWords) {
            ContextCompat.getDrawable(requireActivity(), R.drawable.custom_error_button_background)
        } else {
            ContextCompat.getDrawable(requireActivity(), R.drawable.text_button_background)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewVisibilityUtils.setOnSafeClickListener(binding.tvModelCategory) {
            // The sheet is shown on childFragmentManager and is handed this fragment as its
            // listener.
            CategoryBottomSheetFragment(this@CustomModelInfoFragment).show(childFragmentManager, null)
        }

        binding.etDescription.setVerticalScrollBarEnabled(true)
        binding.etAdditionalDetails.setVerticalScrollBarEnabled(true)

        // Passes the trimmed name and description on to the parent fragment
        fun updateVisibility() {
            // The cast throws if this fragment is ever hosted by anything other than
            // CreateCustomModelFragment.
            val parentFragment = parentFragment as CreateCustomModelFragment
            parentFragment.onFieldsChanged(
                binding.etModelName.text?.trim().toString(),
                binding.etDescription.text?.trim().toString()
            )
        }

        // Reports the current field values once, before any typing, so the parent starts from the
        // present state.
        updateVisibility()

        // This watcher is attached before the pending input is restored below. Because of that,
        // the setText on the description also runs this validation and report.
        val descriptionWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateDescription(s ?: "", binding.tvErrorDescription, binding.etDescription)
                updateVisibility()
            }
        }
        binding.etDescription.addTextChangedListener(descriptionWatcher)

        // Edits to the additional details only trigger a report. The text of that field is not
        // among the values passed to the parent.
        val additionalDetailsWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateVisibility()
            }
        }
        binding.etAdditionalDetails.addTextChangedListener(additionalDetailsWatcher)

        // This watcher is created here but attached only after the restore block. Restoring the
        // name therefore does not fire it, which is why that block validates the name itself.
        val nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateName(s ?: "", binding.tvErrorName, binding.etModelName)
                updateVisibility()
            }
        }

        // Puts back the name and description held in the typed view model, then validates and
        // reports each one so the error state matches the restored text.
        if (getTypedViewModel().hasPendingInput) {
            val pendingName = getTypedViewModel().pendingName
            binding.etModelName.setText(pendingName)
            if (pendingName != null) {
                validateName(pendingName, binding.tvErrorName, binding.etModelName)
            }

            updateVisibility()

            val pendingDescription = getTypedViewModel().pendingDescription
            binding.etDescription.setText(pendingDescription)
            if (pendingDescription != null) {
                validateDescription(pendingDescription, binding.tvErrorDescription, binding.etDescription)
            }

            updateVisibility()
        }

        binding.btnNext.setOnClickListener {
            findNavController().navigate(R.id.customModelDetailFragment)
        }
        binding.etModelName.addTextChangedListener(nameWatcher)
        // On ACTION_DOWN the parent is told not to intercept touches, so the text field can scroll
        // its own content inside the nested scroll view. After 300 ms the scroll view is moved to
        // scrollAnchor's x and y. ACTION_UP or ACTION_CANCEL hands touch interception back to the
        // parent. Returning false lets the field still handle the event itself, for focus and
        // cursor placement.
        binding.etDescription.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    // Scroll the anchor view into sight
                    val x = binding.scrollAnchor.x.toInt()
                    val y = binding.scrollAnchor.y.toInt()
                    binding.nestedScrollView.smoothScrollTo(x, y)
                }
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        // Gives the additional-details field the same nested-scroll and anchor behaviour as the
        // description field.
        binding.etAdditionalDetails.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    // Scroll the anchor view into sight
                    val x = binding.scrollAnchor.x.toInt()
                    val y = binding.scrollAnchor.y.toInt()
                    binding.nestedScrollView.smoothScrollTo(x, y)
                }
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        val selectedCategory = getTypedViewModel().selectedCategoryName
        // Shows the display name stored with the selected category id.
        binding.tvCategoryName.text = selectedCategory

        // With no category chosen, the label uses the hint colour and the down arrow. With a
        // category chosen, it uses white and the up arrow.
        if (selectedCategory.isNullOrEmpty()) {
            binding.tvCategoryName.setTextColor(ContextCompat.getColor(requireContext(), R.color.create_hint))
            binding.tvCategoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow, 0)
        } else {
            binding.tvCategoryName.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            binding.tvCategoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow_up, 0)
        }
    }

    override fun onCategorySelected(category: Categories?) {
        // The id and name are written to the shared view model, so the choice is shown again when
        // this view is rebuilt. A null category clears both values.
        getTypedViewModel().selectedCategoryId = category?.catId
        getTypedViewModel().selectedCategoryName = category?.displayName
        binding.tvCategoryName.text = category?.displayName
        // The styling changes only when the name is not empty. A null or empty choice leaves the
        // label's previous colour and arrow as they were.
        if (!category?.displayName.isNullOrEmpty()) {
            val context = binding.tvModelCategory.context
            binding.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.tvCategoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow_up, 0)
        }
    }
}
