/*
 * Acts only on a non-null user id and only while the fragment's activity is attached. It clears
 * the pending deep link, then navigates to that user's profile with GENERATE as the source screen.
 * Any navigation exception is caught and ignored.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.SourceScreen
import androidx.navigation.fragment.NavHostFragment
import app.navigation.StoreToProfileArgs

class ExploreModelStoreGenerateObserver(private val fragment: ExploreModelStoreFragment) :
    (String?) -> Unit {

    override fun invoke(userId: String?) {
        if (fragment.isActivityAttached() && userId != null) {
            fragment.viewModel.profileManager.clearDeepLink("gfenerAte")
            try {
                val argsU = StoreToProfileArgs().apply {
                    values["username"] = userId
                    values["SOURCE_SCREEN"] = SourceScreen.GENERATE
                }
                NavHostFragment.findNavController(fragment).navigate(argsU)

            } catch (e: Exception) {

            }
        }
    }
}
