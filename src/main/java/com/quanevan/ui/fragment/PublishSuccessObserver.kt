package com.quanevan.ui.fragment

import app.navigation.CustomModelSubmittedDialog
import android.os.Bundle

internal class PublishSuccessObserver(
    private val fragment: MyModelsFragment
) : kotlin.jvm.functions.Function1<Boolean?, Unit> {
    /**
     * Opens the custom-model-submitted dialog when publishing succeeds, then clears the success
     * value.
     */
    override fun invoke(published: Boolean?) {
        if (published == true) {
            val bundle = Bundle()
            // Marks the dialog as opened from the models list rather than from a model detail
            // screen.
            bundle.putBoolean("extras_is_from_model_detail", false)
            val dialog = CustomModelSubmittedDialog()
            dialog.arguments = bundle
            dialog.show(
                fragment.requireActivity().supportFragmentManager,
                CustomModelSubmittedDialog::class.simpleName
            )
            // Clearing the value means a later redelivery of the latest value carries null and
            // opens no second dialog.
            fragment.viewModel.publishSuccess.setValue(null)
        }
    }
}
