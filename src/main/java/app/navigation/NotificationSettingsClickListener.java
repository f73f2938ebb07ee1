/*
 * Handles clicks on the notification settings screen, chosen by an id fixed at construction. Id 0
 * copies the master switch state into the view model. Ids 1, 2 and any other value react to the
 * mentions, likes and updates switches respectively, adjust the all-off switch against the seven
 * category switches, then call saveSettings.
 */
package app.navigation;

import android.view.View;

import com.quanevan.ui.fragment.NotificationSettingsFragment;
import com.quanevan.ui.viewModels.NotificationSettingsViewModel;

import app.databinding.BaseNotificationSettingsBinding;

final public class NotificationSettingsClickListener implements View.OnClickListener {

    /**
     * 0 is the master switch, 1 mentions, 2 likes, and any other value the updates switch.
     */
    public final int toggleId;
    public final NotificationSettingsFragment fragment;

    public NotificationSettingsClickListener(NotificationSettingsFragment fragment, int toggleId) {
        this.toggleId = toggleId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationSettingsFragment fragment = this.fragment;
        // The "all off" switch is cleared when a category is turned on and set again
        // once every category is off.
        switch (this.toggleId) {
            // The only branch that does not call saveSettings; the view model takes the master
            // switch's current checked state.
            case 0:
                ((NotificationSettingsViewModel) fragment.getViewModel()).setNotificationsEnabled(
                        ((BaseNotificationSettingsBinding) fragment.getViewBinding()).masterSwitch.isChecked());
                return;
            case 1: {
                BaseNotificationSettingsBinding binding = (BaseNotificationSettingsBinding) fragment.getViewBinding();
                // A compound button toggles before its click listener runs, so isChecked here is
                // the state after the click.
                if (binding.mentionsSwitch.isChecked()) {
                    binding.allOffSwitch.setChecked(false);
                } else if (!binding.followsSwitch.isChecked() && !binding.commentsSwitch.isChecked()
                        && !binding.likesSwitch.isChecked() && !binding.remixesSwitch.isChecked()
                        && !binding.newsSwitch.isChecked() && !binding.updatesSwitch.isChecked()) {
                    // Example: turning mentions off while likes is still on matches neither branch
                    // and leaves all-off as it was; all-off is set only when all six other
                    // categories are off too.
                    binding.allOffSwitch.setChecked(true);
                }
                // Called whichever branch ran, including when all-off was left unchanged.
                fragment.saveSettings();
                return;
            }
            case 2: {
                BaseNotificationSettingsBinding binding = (BaseNotificationSettingsBinding) fragment.getViewBinding();
                if (binding.likesSwitch.isChecked()) {
                    binding.allOffSwitch.setChecked(false);
                } else if (!binding.mentionsSwitch.isChecked() && !binding.followsSwitch.isChecked()
                        && !binding.commentsSwitch.isChecked() && !binding.remixesSwitch.isChecked()
                        && !binding.newsSwitch.isChecked() && !binding.updatesSwitch.isChecked()) {
                    // Same rule as the mentions case, with likes as the clicked switch and the
                    // other six checked.
                    binding.allOffSwitch.setChecked(true);
                }
                fragment.saveSettings();
                return;
            }
            // Covers the updates switch and every id other than 0, 1 and 2.
            default: {
                BaseNotificationSettingsBinding binding = (BaseNotificationSettingsBinding) fragment.getViewBinding();
                if (binding.updatesSwitch.isChecked()) {
                    binding.allOffSwitch.setChecked(false);
                } else if (!binding.mentionsSwitch.isChecked() && !binding.followsSwitch.isChecked()
                        && !binding.commentsSwitch.isChecked() && !binding.likesSwitch.isChecked()
                        && !binding.remixesSwitch.isChecked() && !binding.newsSwitch.isChecked()) {
                    binding.allOffSwitch.setChecked(true);
                }
                // Saves after the all-off adjustment, as in the other category branches.
                fragment.saveSettings();
                return;
            }
        }
    }
}
