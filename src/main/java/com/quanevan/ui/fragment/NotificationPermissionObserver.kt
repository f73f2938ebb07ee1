package com.quanevan.ui.fragment

import androidx.core.app.NotificationManagerCompat
import app.navigation.NotificationDialogFragment
import app.textview.ConsumableValue

class NotificationPermissionObserver(private val fragment: GenerateFragment) : (ConsumableValue<Boolean>?) -> Unit {
    override fun invoke(eventValue: ConsumableValue<Boolean>?) {

        if (fragment.isActivityAttached.not() || eventValue == null) {
            return
        }


        eventValue.take()?.let { askNotificationSetting ->

            if (askNotificationSetting) {

                // Check if notifications are enabled
                if (fragment.isActivityAttached) {
                    // Checks the app-wide notification setting through the application context;
                    // the dialog appears only when notifications are off.
                    val isEnabled =
                        NotificationManagerCompat.from(fragment.requireContext().applicationContext)
                            .areNotificationsEnabled()

                    if (!isEnabled) {

                        val fm = fragment.ensureActivity().supportFragmentManager
                        // The tag lookup stops a second dialog from being stacked while one is
                        // already showing.
                        if (fm.findFragmentByTag(NotificationDialogFragment::class.simpleName) == null) {
                            NotificationDialogFragment().show(
                                fm,
                                NotificationDialogFragment::class.simpleName
                            )
                        }
                    }
                }
            }
        }
    }
}
