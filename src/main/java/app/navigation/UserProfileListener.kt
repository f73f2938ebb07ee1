/*
 * Serves the user profile screen as both its swipe-to-refresh listener and its fragment result
 * listener. A refresh reloads the profile with true. A model choice that arrives as a result is
 * passed on under MODEL_CHOOSER before the screen closes.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanevan.ui.fragment.UserProfileFragment
import java.io.Serializable

internal class UserProfileListener(val fragment: UserProfileFragment) : FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.getUserProfile(true)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Results without a selected model id are ignored, and the screen then stays open.
        if (result.getSerializable("selected_model_id") != null) {
            val modelId: Serializable =
                result.getSerializable("selected_model_id") as Serializable
            val modelTitle = result.getString("selected_model_text")
            val resultBundle = Bundle()
            resultBundle.putSerializable("selected_model_id", modelId)
            resultBundle.putString("selected_model_text", modelTitle)
            fragment.parentFragmentManager.setFragmentResult("MODEL_CHOOSER", resultBundle)

            fragment.navigateUp()
        }
    }
}
