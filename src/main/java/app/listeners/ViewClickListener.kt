/*
 * Handles clicks for four screens, chosen by the type code, and casts host to the activity that
 * each branch expects. Type 0 hides the home header and shows the navigation bar. Type 1 starts a
 * Facebook login when Wi-Fi or mobile data is active. Type 2 confirms an onboarding choice and
 * deselects the intents that take no input. Any other value opens the blend editor unless the
 * saved preset count has reached the limit.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.SaveBlendBase
import com.facebook.login.LoginManager
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.models.ModelPresetsEntity
import com.quanevan.models.UserIntentResult
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.LoginActivity
import com.quanevan.ui.activity.OnBoardingChooserActivity
import com.quanevan.ui.activity.SaveModelBlendActivity
import com.quanevan.ui.fragment.EditBlendFragment
import com.quanevan.ui.viewModels.OnboardingChooserViewModel
import com.quanevan.ui.viewModels.SaveModelBlendViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
 * host must be the activity type that the branch for type casts it to, or onClick throws a
 * ClassCastException.
 */
class ViewClickListener(
    val host: BaseActivity<*, *>,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = host as HomeActivity
                activity.binding.includedHeader.rootLayout.hideView()
                activity.binding.navigation.showView()
            }

            1 -> {
                val activity = host as LoginActivity
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // Only Wi-Fi and mobile network types count as connected, and any other active
                // type falls through to the message.
                if (activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {

                    LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
                    // The event is logged only when the helper is set, so requireAnalyticsHelper
                    // is reached only after that check.
                    if (activity.analyticsHelper != null) {
                        activity.requireAnalyticsHelper()
                            .logEvent("api_call", "login", "submit", null, *arrayOf<Any>("facebook"))
                    }
                } else {
                    activity.showMessage(activity.getString(R.string.please_chek_internet))
                }
            }
            2 -> {
                val activity = host as OnBoardingChooserActivity
                activity.binding.btnAction.isEnabled = true
                // If includedBinding or its radio button is null, the safe calls skip this step.
                activity.binding.includedBinding?.radioButton?.isChecked = true
                val viewModel = activity.viewModel as OnboardingChooserViewModel
                viewModel.selectedResult?.isSelected = true

                // Deselect every intent that takes no input
                viewModel.intents.value?.filter { userItem -> userItem.has_input == false }
                    ?.map { userItem -> userItem.isSelected = false }
                (viewModel.mutableIntents as MutableLiveData<List<UserIntentResult>>).value = viewModel.intents.value
            }
            else -> {
                val activity = host as SaveModelBlendActivity
                val viewModel = activity.viewModel as SaveModelBlendViewModel
                val presets = viewModel.modelsManager.presetsLiveData.value

                // If the preset list has not loaded and is null, the click does nothing.
                if (presets != null) {
                    // With 15 saved presets the popup is used, and with 14 the editor opens.
                    if (presets.size >= 15) {
                        // Blend limit reached: toggle the limit popup
                        if (activity.maxBlendsPopup != null && activity.maxBlendsPopup!!.isShowing) {
                            activity.maxBlendsPopup!!.dismiss()
                        } else {
                            // The !! means the popup must already exist once the limit is reached.
                            activity.maxBlendsPopup!!.showAsDropDown((activity.binding as SaveBlendBase).anchorView)
                        }
                    } else {
                        val selectedModels = viewModel.modelsManager.selectedBlendsLiveData.value?.models
                        // The editor starts from a preset entity that wraps the currently selected
                        // models, which are null when no blend is selected.
                        val fragment = EditBlendFragment.EditBlendFragmentFactory.newInstance(false, null, ModelPresetsEntity(null, null, selectedModels, false))
                        // The activity is set as the listener so the editor can call back into it.
                        fragment.listener = activity
                        fragment.show(activity.supportFragmentManager, fragment.tag)
                    }
                }
            }
        }
    }
}
