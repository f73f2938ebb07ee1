/*
 * Lists blend models in a bottom sheet that expands fully when it resumes. onCreate lets the view
 * model read its state from the fragment arguments, and onViewCreated then builds the adapter from
 * the view model's blendModelList, with a remove listener bound to this fragment. A title view is
 * shown only when that list exists and is empty. The listener field and the BlendModelListener
 * interface let a holder receive a selected model or the whole updated list.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.BlendModelsAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.models.PromptModelEntity
import com.quanevan.ui.viewModels.BlendModelInfoViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.SeeMoreBinding
import app.navigation.HiltBlendModelListFragmentBase
import app.navigation.ViewClickDispatcher

class BlendModelListFragment : HiltBlendModelListFragmentBase<SeeMoreBinding, BlendModelInfoViewModel>() {

    lateinit var blendModelsListAdapter: BlendModelsAdapter
    var listener: BlendModelListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_layout_blendmodellist

    override fun createViewModel(): BlendModelInfoViewModel = ViewModelProvider(this)[BlendModelInfoViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener(ViewClickDispatcher(this, 2))
        // Recycler
        blendModelsListAdapter = BlendModelsAdapter(viewModel.blendModelList ?: ArrayList(), BlendModelRemoveListener(this))
        binding.list.adapter = blendModelsListAdapter

        val titleView = binding.titleView
        // The == true check treats a null list as not empty, so the title is hidden in that case.
        if (viewModel.blendModelList?.isEmpty() == true) showView(titleView)
        else hideView(titleView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, so the list is loaded by the time the adapter is built.
        viewModel.loadFromBundle(this.arguments)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Expand the modal bottom sheet fully
        try {
            // If the parent view has no BottomSheetBehavior, from() throws and the sheet keeps its
            // current state.
            val parent = requireView().parent as View
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Two callbacks: one receives a single chosen model, the other the full list after a change.
     */
    interface BlendModelListener {
        fun onModelSelected(item: PromptModelEntity)

        fun onModelsUpdated(items: ArrayList<PromptModelEntity>)
    }

    companion object {
    }
}
