/*
 * Click listener shared by the notification settings screen, with caseIndex selecting the
 * behaviour. Case 0 opens the system app-details settings page for this package through the
 * fragment's result launcher. Case 1 and every other value react to a notification type switch:
 * they recompute the all-off switch and then submit the preferences.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.quanevan.ui.fragment.NotificationSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseNotificationSettingsBinding;

public final class NotificationSettingsClickListener2 implements View.OnClickListener {
   // 0 opens the app's system settings, the other values handle two notification switches
   public final int caseIndex;
   public final NotificationSettingsFragment fragment;

   @Override
   public void onClick(View view) {
      switch (this.caseIndex) {
      case 0: {
         NotificationSettingsFragment fragment = this.fragment;
         int defaultValue = NotificationSettingsFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         Context context = fragment.getContext();
         // With no context the package part is null, so the URI names no package.
         intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
         ActivityResultLauncher<Intent> launcher = fragment.activityResultLauncher;
         // If the fragment has no registered launcher, the click does nothing.
         if (launcher != null) {
            launcher.launch(intent);
            return;
         }
         return;
      }
      case 1: {
         NotificationSettingsFragment fragment = this.fragment;
         int defaultValue = NotificationSettingsFragment.DEFAULT_VALUE;
         // Example: the first switch is turned off while the other six type switches are off, so
         // all-off becomes checked; if any of them is on, all-off is left as it is.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // the all-off switch follows whether any notification type is enabled
         if (((BaseNotificationSettingsBinding) fragment.getBinding()).firstTypeSwitch.isChecked()) {
            ((BaseNotificationSettingsBinding) fragment.getBinding()).allOffSwitch.setChecked(false);
         } else if (!((BaseNotificationSettingsBinding) fragment.getBinding()).secondTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).fourthTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).thirdTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).sixthTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).fifthTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).seventhTypeSwitch.isChecked()) {
            ((BaseNotificationSettingsBinding) fragment.getBinding()).allOffSwitch.setChecked(true);
         }

         // Runs in every outcome, including the one where the all-off switch is left unchanged.
         fragment.submitPreferences();
         return;
      }
      default: {
         NotificationSettingsFragment fragment = this.fragment;
         int defaultValue = NotificationSettingsFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Same rule as case 1 but keyed on the sixth switch: if it is on, all-off is cleared; if
         // all seven type switches are off, all-off is set; otherwise all-off keeps its state.
         if (((BaseNotificationSettingsBinding) fragment.getBinding()).sixthTypeSwitch.isChecked()) {
            ((BaseNotificationSettingsBinding) fragment.getBinding()).allOffSwitch.setChecked(false);
         } else if (!((BaseNotificationSettingsBinding) fragment.getBinding()).fourthTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).secondTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).firstTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).thirdTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).fifthTypeSwitch.isChecked() && !((BaseNotificationSettingsBinding) fragment.getBinding()).seventhTypeSwitch.isChecked()) {
            ((BaseNotificationSettingsBinding) fragment.getBinding()).allOffSwitch.setChecked(true);
         }

         // Preferences are submitted after the all-off switch has been updated.
         fragment.submitPreferences();
         return;
      }
      }
   }

   public NotificationSettingsClickListener2(NotificationSettingsFragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }
}
