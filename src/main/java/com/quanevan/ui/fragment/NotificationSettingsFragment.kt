/*
 * Shows the app's notification preferences: seven per-event push switches, a general switch and an
 * email summary switch. The fragment hides every preference group whenever notifications are
 * disabled for the app at system level. In that case it offers a link to the system settings
 * screen and re-checks on return. Each user toggle sends the full set of switch states to the view
 * model. The view model's LiveData pushes stored values back into the switches. The general switch
 * is checked exactly when all seven event switches are off.
 */
package com.quanevan.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.ui.viewModels.NotificationSettingsViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import app.navigation.HiltNotificationSettingsFragment
import app.databinding.BaseNotificationSettingsBinding

class NotificationSettingsFragment : HiltNotificationSettingsFragment<BaseNotificationSettingsBinding, NotificationSettingsViewModel>() {
    /**
     * Assigned near the end of onViewCreated; the enable-notifications click handler reads it only
     * when tapped, by which time it is set.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutId() = R.layout.fragment_notification_settings

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reads the app-level notification state from NotificationManagerCompat on every call, so it
     * reflects changes the user made outside the app.
     */
    fun updateNotificationSettingsVisibility() {
        val notificationStatusChecker = NotificationManagerCompat.from(
            requireContext().applicationContext
        )
        val isNotificationEnabled = notificationStatusChecker.areNotificationsEnabled()

        // When disabled, only the turned-off notice stays visible; the two branches set the same
        // five views to opposite states.
        if (!isNotificationEnabled) {
            binding.wrapperNotificationSettings.hideView()
            binding.wrapperEmailNotificationSettings.hideView()
            binding.labelEmailNotifications.hideView()
            binding.labelPushNotifications.hideView()
            binding.wrapperNotificationTurnedOff.showView()
        } else {
            binding.wrapperNotificationSettings.showView()
            binding.wrapperEmailNotificationSettings.showView()
            binding.labelEmailNotifications.showView()
            binding.labelPushNotifications.showView()
            binding.wrapperNotificationTurnedOff.hideView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.backTitle.text = getString(R.string.manage_notifications)
        binding.includeToolbar.backButton.showView()
        binding.includeToolbar.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        updateNotificationSettingsVisibility()
        // Opens the system notification settings of the app; the result refreshes the visibility
        binding.tvEnableNotifications.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            activityResultLauncher.launch(intent)
        }


        // Set up click listeners
        binding.generalSwitch.setOnClickListener {
            // A checked general switch means everything off. It clears all seven event switches
            // before submitting. Unchecking it leaves them as they are, so all seven stay false
            // until changed one by one.
            if (binding.generalSwitch.isChecked) {
                binding.likesSwitch.isChecked = false
                binding.commentsSwitch.isChecked = false
                binding.generationSwitch.isChecked = false
                binding.followSwitch.isChecked = false
                binding.mentionsSwitch.isChecked = false
                binding.likesCommentSwitch.isChecked = false
                binding.repliesSwitch.isChecked = false
            }
            // Runs in both cases, so the submitted values are the event switches after any
            // clearing above.
            submitPreferences()
        }
        binding.likesSwitch.setOnClickListener { submitPreferences() }
        binding.commentsSwitch.setOnClickListener { submitPreferences() }
        binding.generationSwitch.setOnClickListener { submitPreferences() }
        binding.followSwitch.setOnClickListener { submitPreferences() }
        binding.mentionsSwitch.setOnClickListener { submitPreferences() }
        binding.likesCommentSwitch.setOnClickListener { submitPreferences() }
        binding.repliesSwitch.setOnClickListener { submitPreferences() }
        // The email summary is saved on its own and is not part of submitPreferences.
        binding.switchSummary.setOnClickListener {
            viewModel.updateEmailNotificationSettings(binding.switchSummary.isChecked)
        }

        // Observe notification settings
        viewModel.notificationSettings.observe(viewLifecycleOwner) { settings ->
            binding.likesSwitch.isChecked = settings.likes
            binding.commentsSwitch.isChecked = settings.comments
            binding.generationSwitch.isChecked = settings.generation
            binding.followSwitch.isChecked = settings.follow
            binding.mentionsSwitch.isChecked = settings.mentions
            binding.likesCommentSwitch.isChecked = settings.likesOnComments
            binding.repliesSwitch.isChecked = settings.replies

            // Example: if all seven flags are false, the general switch becomes checked. If only
            // likes is true, it becomes unchecked.
            val allSettingsAreFalse = !settings.likes &&
                    !settings.comments &&
                    !settings.generation &&
                    !settings.follow &&
                    !settings.mentions &&
                    !settings.likesOnComments &&
                    !settings.replies

            // Update generalSwitch based on the collective state
            binding.generalSwitch.isChecked = allSettingsAreFalse
        }

        // A null response, or a null activitySummary in it, shows the summary switch as off.
        viewModel.emailPreferences.observe(viewLifecycleOwner) { response ->
            binding.switchSummary.isChecked =
                response?.activitySummary ?: false
        }

        // Whatever the result code, returning from system settings re-runs the visibility check,
        // since the user may have changed the permission there.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                updateNotificationSettingsVisibility()
            }



    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment instance.
     */
    override fun createViewModel() = ViewModelProvider(this).get(NotificationSettingsViewModel::class.java)

    /**
     * Sends all seven states in a fixed order: likes, comments, generation, follow, mentions,
     * likes on comments, replies. It reads them from the switches, not from the last observed
     * settings.
     */
    fun submitPreferences() {
        viewModel.updateNotificationSettings(
            binding.likesSwitch.isChecked,
            binding.commentsSwitch.isChecked,
            binding.generationSwitch.isChecked,
            binding.followSwitch.isChecked,
            binding.mentionsSwitch.isChecked,
            binding.likesCommentSwitch.isChecked,
            binding.repliesSwitch.isChecked
        )
    }
}
