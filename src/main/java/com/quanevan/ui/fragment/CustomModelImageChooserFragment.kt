/*
 * Shows the screen for picking images to train a custom model. It fills an info line with the
 * minimum and maximum image pair counts from the announcement config. It also wires the choose
 * button to a click listener built with this fragment and 10.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quanevan.R
import com.quanevan.ui.viewModels.CreateCustomModelViewModel
import app.databinding.CustomModelImageChooserBinding
import com.quanevan.base.BaseBindingFragment
import com.quanevan.ui.fragment.ChooserClickListener

class CustomModelImageChooserFragment :
    BaseBindingFragment<CustomModelImageChooserBinding, CreateCustomModelViewModel>() {

    /**
     * Scoped to this fragment. createViewModel hands this instance to the base class.
     */
    private val viewModelDelegate: CreateCustomModelViewModel by viewModels()

    override fun getLayoutId(): Int
        = R.layout.custom_model_image_chooser

    override fun createViewModel(): com.quanevan.base.BaseViewModel
        = viewModelDelegate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The config is read once here. If announcements have no value yet, infoText keeps its layout
        // text and is not filled in later.
        viewModel.announcementManager.announcements?.userCustomModelConfigs?.let { configs ->
            val infoText = getString(
                R.string.upload_exactly_target_images,
                configs.minPairsForTraining,
                configs.maxPairsCountPerModel
            )

            binding.infoText.setText(infoText)
        }

        // The listener gets this fragment, so it can act through it when the button is tapped.
        binding.chooseButton.setOnClickListener(
            ChooserClickListener(this, 10)
        )

    }

}
