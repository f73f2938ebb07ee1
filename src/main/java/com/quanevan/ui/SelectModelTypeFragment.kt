/*
 * Screen for choosing between two model training types, Flux and SDXL. The choice is written into
 * a view model owned by the parent fragment. When the view is created, it redraws the stored
 * choice and defaults to Flux if none was made. The two click handlers keep the choice exclusive:
 * they move the selected state and tick image to the tapped frame and store the matching type back
 * in the shared view model.
 */
package com.quanevan.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quanevan.R
import com.quanevan.base.BaseFragment
import com.quanevan.ui.viewModels.CreateCustomModelViewModel
import com.quanevan.utils.ModelTrainingType
import app.databinding.FragmentSelectModelTypeBinding
import com.quanevan.utils.setSafeOnClickListener

class SelectModelTypeFragment : BaseFragment<FragmentSelectModelTypeBinding, CreateCustomModelViewModel>() {

    /**
     * The owner is the parent fragment, so the chosen type outlives this fragment's view and is
     * read by whatever else uses that parent's view model.
     */
    private val mViewModel: CreateCustomModelViewModel by viewModels({ requireParentFragment() })
    override fun getLayoutId(): Int
        = R.layout.fragment_select_model_type

    /**
     * The base class gets the same parent-scoped instance, not a new one owned by this fragment.
     */
    override fun createViewModel(): CreateCustomModelViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views start unselected each time they are created, so the stored type is applied
        // here; a type other than Flux or SDXL leaves both frames unselected.
        with(binding) {
            // Flux is preselected when no training type has been chosen yet
            if (mViewModel.modelTrainingType == null) {
                ivFlux.setImageResource(R.drawable.select_theme_tick)
                flflux.isSelected = true
                mViewModel.modelTrainingType = ModelTrainingType.Flux
            } else if (mViewModel.modelTrainingType ==  ModelTrainingType.Flux) {
                ivFlux.setImageResource(R.drawable.select_theme_tick)
                flflux.isSelected = true
            } else if (mViewModel.modelTrainingType == ModelTrainingType.SDXL) {
                ivLegacy.setImageResource(R.drawable.select_theme_tick)
                flLegacy.isSelected = true
            }
        }
        // Clearing the other frame here and in the Legacy handler keeps at most one frame selected
        // and ticked.
        binding.flflux.setSafeOnClickListener {
            with(binding) {
                flflux.isSelected = true
                flLegacy.isSelected = false
                mViewModel.modelTrainingType = ModelTrainingType.Flux
                ivFlux.setImageResource(R.drawable.select_theme_tick)
                // A resource id of 0 removes the tick image instead of loading a drawable.
                ivLegacy.setImageResource(0)
            }
        }
        binding.flLegacy.setSafeOnClickListener {
            with(binding) {
                flLegacy.isSelected = true
                flflux.isSelected = false
                mViewModel.modelTrainingType = ModelTrainingType.SDXL
                ivLegacy.setImageResource(R.drawable.select_theme_tick)
                ivFlux.setImageResource(0)
            }
        }
    }
}
