/*
 * Shows the components of a blend preset in a bottom sheet. onCreate copies the preset parcelable
 * from the arguments into the fragment-scoped view model, and onViewCreated, which runs after it,
 * reads it back to fill the subtitle and the list. Each component's model id is resolved through
 * the view model's announcementManager and paired with its component in a MultiLoraWrapper for
 * ModelBadgeAdapter2. onResume forces the sheet to its expanded state.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.adapters.ModelBadgeAdapter2
import app.databinding.ModelBlendPresetBinding
import com.quanevan.R
import com.quanevan.models.MultiLoraWrapper
import com.quanevan.models.PromptModelEntity
import com.quanevan.ui.fragment.FragmentClickListener
import com.quanevan.ui.viewModels.BlendDetailsViewModel
import com.quanevan.utils.manager.AnnouncementManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BlendDetailsBottomSheet : HiltBlendDetailsBottomSheetBase<ModelBlendPresetBinding, BlendDetailsViewModel>() {


    public var callbacks: BlendDetailsCallback? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Without a preset in the arguments, the subtitle and list stay unset, though the click
        // listeners below are still attached.
        if ((viewModel as BlendDetailsViewModel).selectedPresets != null) {

            binding.subtitleView.text = (viewModel as BlendDetailsViewModel).selectedPresets!!.name
            binding.list.setHasFixedSize(true)//size of views will not change
            val items: MutableList<MultiLoraWrapper> =
                arrayListOf()
            //check if selected presets has the components
            val  components=(viewModel as BlendDetailsViewModel).selectedPresets?.components;
            if (components!=null && components.isNotEmpty()) {
                components?.forEach {
                    // numeric ids arrive as Double and are converted to Int
                    val value = if (it.modelId !is String && it.modelId is Double) (it.modelId as Double).toInt() else it.modelId
                    // A null promptModel is still wrapped and added, so every component yields one
                    // row.
                    val promptModel: PromptModelEntity? = (viewModel as BlendDetailsViewModel).announcementManager.findPromptModel(
                        null,
                        value
                    )
                    items.add(
                        MultiLoraWrapper(multiLoraDetails = it, model = promptModel)
                    )
                }


            }
            var adapter = ModelBadgeAdapter2(ArrayList(items), null)
            binding.list.adapter = adapter

        }

        binding.run {

            button.setOnClickListener(FragmentClickListener(this@BlendDetailsBottomSheet, 1))

            titleView.setOnClickListener(FragmentClickListener3(this@BlendDetailsBottomSheet, 1))


        }


    }

    override fun getLayoutId(): Int = R.layout.fragment_blend_details
    override fun createViewModel() = ViewModelProvider(this)[BlendDetailsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, selectedPresets keeps the view model's current value.
        arguments?.let {

            (viewModel as BlendDetailsViewModel).selectedPresets = it.getParcelable("EXTRAS_PRESET_ENTITY")
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // BottomSheetBehavior.from throws when the parent carries no such behavior; the
            // exception is printed and the sheet keeps its default state.
            val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
