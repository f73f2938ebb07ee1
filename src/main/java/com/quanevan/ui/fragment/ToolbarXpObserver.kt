package com.quanevan.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlinx.coroutines.launch

class ToolbarXpObserver(private val fragment: GenerateFragment) : (Pair<Boolean, Long>?) -> Unit {
    override fun invoke(xpData: Pair<Boolean, Long>?) {


        if (fragment.isActivityAttached().not() || xpData == null) {
            return
        }

        if (xpData.first) {
            val xp = xpData.second
            fragment.binding.layoutGenerateToolbarAnimation.tvIconTop.apply {
                // Shows the gained amount, for example 25 becomes "+25".
                text = "+$xp"
            }

            fragment.binding.layoutGenerateToolbarAnimation.ivIconDot.showView()


            // Tied to the fragment's lifecycle scope, so it is cancelled when the fragment is
            // destroyed.
            fragment.lifecycleScope.launch {
                fragment.showToolbarCountXpAnimatedUi()
            }

        } else {
            fragment.binding.layoutGenerateToolbarAnimation.tvIconTop.visibility = View.INVISIBLE
            fragment.binding.layoutGenerateToolbarAnimation.ivIconDot.hideView()
        }
        // Resets the value after handling so the same XP is not processed again.
        fragment.viewModel.packageManager.toolbarXpData.value = null
    }
}
