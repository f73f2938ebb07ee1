/*
 * Shows a grid of art styles in a bottom sheet that expands to full height when it resumes. On
 * creation it reads a style id from its arguments and passes it to the view model. On view
 * creation it builds the grid adapter from the profile manager's current user and an empty list,
 * then observes the view model's styles LiveData so that later emissions reach the adapter. The
 * adapter field is lateinit, so it can only be used after onViewCreated has run.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.StyleGridAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.ArtStylesViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.RecyclerBaseBinding as FragmentArtStylesBinding
import app.navigation.ArtStyleClickListener
import app.navigation.HiltArtStylesFragmentBase

class ArtStylesFragment : HiltArtStylesFragmentBase<FragmentArtStylesBinding, ArtStylesViewModel>() {

    lateinit var artStylesGridAdapter: StyleGridAdapter

    override fun getLayoutId(): Int = R.layout.fragment_art_styles

    override fun createViewModel(): ArtStylesViewModel = ViewModelProvider(this)[ArtStylesViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recycler
        val currentuser: UserEntity? = viewModel.profileManager.userLiveData.value
        // The adapter starts empty, and its items arrive through the styles observer registered
        // below.
        val stylelist: ArrayList<Any> = ArrayList<Any>()
        artStylesGridAdapter = StyleGridAdapter(currentuser, ArtStyleClickListener(this), stylelist)
        // Stable ids must be set before the adapter is attached to the RecyclerView, because
        // RecyclerView rejects the change once the adapter has observers.
        artStylesGridAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = artStylesGridAdapter

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not leave a stale observer behind.
        viewModel.stylesLiveData.observe(
            viewLifecycleOwner,
            Observer(ArtStylesSetupObserver(this))
        )
    }

    private class ArtStylesObserver(val context: ArtStylesFragment) :
        Function1<List<Any?>?, Unit> {
        override fun invoke(response2: List<Any?>?): Unit {
            // The received list, which may be null, goes straight to the adapter.
            context.artStylesGridAdapter.setItems(response2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a bundle without it still selects id 0.
            val styleId = it.getInt("SELECTED_ART_STYLE_ID")
            viewModel.selectStyle(styleId, styleId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Expand the modal bottom sheet fully
        try {
            // The fragment's root view sits inside the sheet container whose behaviour is looked
            // up here; if that parent has no BottomSheetBehavior, from() throws and the catch only
            // prints the error.
            val parent = requireView().parent as View
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE3 = 0
    }
}
