/*
 * Shows a one-time payment checkout dialog that the user cannot close by tapping outside or
 * pressing back. Arguments read in onCreate give the view model its id before any view exists. In
 * onViewCreated, three LiveData streams drive the UI: loadError fills the input field,
 * formattedPrice enables the confirm button with its price label, and purchaseVerified either
 * closes the dialog or shows a toast. Every dismissal then reports paymentSuccessful to the host's
 * PaymentStatusListener, if one was set.
 */
package com.quanevan.ui.fragment.payment

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.base.BaseDialogFragment
import com.quanevan.ui.viewModels.payment.PaymentCheckoutDialogViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.enableView
import app.databinding.InputFieldBinding
import app.ui.callbacks.UserNameClickListener

class OnetimePaymentCheckoutDialog : BaseDialogFragment<InputFieldBinding, PaymentCheckoutDialogViewModel>() {
    companion object{
        const val DEFAULT_VALUE = 0
        private const val SOURCE_SCREEN = "source_screen"
        private const val CUSTOM_MODEL_ID = "custom_model_id"
    }
    /**
     * Only the purchaseVerified observer writes this, and onDismiss reads it. A close through the
     * clear icon therefore reports false.
     */
    private var paymentSuccessful = false
    /**
     * The host must assign this before the dialog is dismissed to get the result. onDismiss skips
     * the callback while it is unset.
     */
    lateinit var paymentStatus: PaymentStatusListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, the only ways out are the dismiss() calls from the clear icon and
        // from a verified purchase.
        isCancelable = false
        val viewModel = viewModel
        binding.apply {
            clearIcon.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener(
                UserNameClickListener(this@OnetimePaymentCheckoutDialog, 3)
            )
        }
        viewModel.loadError.observe(viewLifecycleOwner) {
            it?.let {
                binding.inputField.apply {
                    setText(it)
                    enableView()
                }
            }
        }
        viewModel.purchaseVerified.observe(viewLifecycleOwner) {
            // A null value does nothing. True closes the dialog, and false keeps it open so the
            // user can try again.
            if (it != null) {
                if (it) {
                    paymentSuccessful = true
                    dismiss()
                } else {
                    paymentSuccessful = false
                    showToastMessage(getString(R.string.payment_verification_fail))
                }
            }
        }
        viewModel.formattedPrice.observe(viewLifecycleOwner) {
            it?.let {
                binding.confirmButton.apply {
                    enableView()
                    text = getString(R.string.train_for, it)
                }
            }
        }
    }

    override fun createViewModel(): PaymentCheckoutDialogViewModel {
        return ViewModelProvider(this).get(PaymentCheckoutDialogViewModel::class.java)
    }

    override fun getLayoutId3(): Int {
        return R.layout.layout_onetime_payment_checkout
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("dialog", "onDismiss")
        // The isInitialized check keeps an unset lateinit listener from throwing during dismissal.
        if (::paymentStatus.isInitialized) {
            paymentStatus.onPaymentStatus(paymentSuccessful)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Log.d("dialog", "onCancel")
    }

    interface PaymentStatusListener {
        fun onPaymentStatus(isSuccessful: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        arguments?.let {
            // The arguments must carry a SourceScreen under this key. A missing value makes the
            // non-null cast throw.
            val sourceScreen = it.getSerializable(SOURCE_SCREEN) as SourceScreen
            // If the model id is missing, the view model gets an empty value.
            val modelId: String = it.getString(CUSTOM_MODEL_ID) ?: ""

            viewModel.accountId = modelId
        }
    }
}
