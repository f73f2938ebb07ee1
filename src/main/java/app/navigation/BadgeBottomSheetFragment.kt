/*
 * Shows a bottom sheet bound to a BadgeViewModel and forces the sheet fully open every time the
 * fragment resumes.
 */
package app.navigation

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import app.databinding.FragmentBadgeBottomSheetBindingImpl
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.BadgeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BadgeBottomSheetFragment : HiltBadgeBottomSheetFragmentBase<FragmentBadgeBottomSheetBindingImpl, BadgeViewModel>() {
    override fun createViewModel(): BadgeViewModel {
        return ViewModelProvider(this)[BadgeViewModel::class.java]
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_badge_bottom_sheet

    override fun onResume() {
        super.onResume()
        try {
            // The sheet's container is this view's parent; if it carries no BottomSheetBehavior,
            // from() throws and the exception is only printed, so the sheet keeps its current
            // state.
            val parent = requireView().parent as View
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
