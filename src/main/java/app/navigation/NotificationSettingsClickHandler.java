/*
 * Click listener for a notification settings screen that keeps a pause-all switch consistent with
 * seven single switches and saves after each change. Mode 0 goes back one step, and mode 1 handles
 * the pause-all switch. Mode 2 handles the followers switch, and any other mode handles the
 * new-features switch. Each of these two turns pause-all off when its own switch is on, and turns
 * it on when every single switch is off.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.quanevan.ui.fragment.NotificationSettingsFragment;

import app.databinding.BaseNotificationSettingsBinding;

import androidx.navigation.fragment.NavHostFragment;

public final class NotificationSettingsClickHandler implements View.OnClickListener {
    public final int mode;
    public final NotificationSettingsFragment fragment;

    public NotificationSettingsClickHandler(NotificationSettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Starts false and is set to true only in the branches where every single switch is off.
        // The first branch of mode 2 and of the default case writes this false value to pause-all.
        boolean pauseAllChecked = false;
        switch (mode) {
            case 0:
                // Goes back without saving, unlike the other modes.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                // the pause-all switch and the single switches exclude each other
                if (((BaseNotificationSettingsBinding) fragment.getBinding()).switchPauseAll.isChecked()) {
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchPauseAll.setChecked(true);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchMentions.setChecked(false);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchComments.setChecked(false);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchFollowers.setChecked(false);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchLikes.setChecked(false);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchPromotions.setChecked(false);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchNewFeatures.setChecked(false);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchRemixes.setChecked(false);
                } else {
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchPauseAll.setChecked(false);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchMentions.setChecked(true);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchComments.setChecked(true);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchFollowers.setChecked(true);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchLikes.setChecked(true);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchPromotions.setChecked(true);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchNewFeatures.setChecked(true);
                    ((BaseNotificationSettingsBinding) fragment.getBinding()).switchRemixes.setChecked(true);
                }
                // A CompoundButton toggles its own checked state before calling its click
                // listener, so isChecked above already reads the new value. Saving comes after the
                // switches are set, so the stored settings match the new state. For example,
                // turning pause-all on unchecks all seven single switches, and turning it off
                // checks all seven.
                fragment.saveSettings();
                return;
            case 2: {
                SwitchCompat pauseAll;
                // If followers was just turned on, at least one notification is wanted, so
                // pause-all goes off. If followers was turned off and the other six single
                // switches are also off, nothing is wanted, so pause-all goes on. If any other
                // switch is still on, pause-all is left as it is.
                if (((BaseNotificationSettingsBinding) fragment.getBinding()).switchFollowers.isChecked()) {
                    pauseAll = ((BaseNotificationSettingsBinding) fragment.getBinding()).switchPauseAll;
                    pauseAll.setChecked(pauseAllChecked);
                } else if (!((BaseNotificationSettingsBinding) fragment.getBinding()).switchMentions.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchComments.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchLikes.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchNewFeatures.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchPromotions.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchRemixes.isChecked()) {
                    pauseAll = ((BaseNotificationSettingsBinding) fragment.getBinding()).switchPauseAll;
                    pauseAllChecked = true;
                    pauseAll.setChecked(pauseAllChecked);
                }
                // Settings are saved in every outcome, including when pause-all was left
                // unchanged.
                fragment.saveSettings();
                return;
            }
            default: {
                SwitchCompat pauseAll;
                // Same rule as mode 2, applied to the new-features switch. Turning it on clears
                // pause-all, and turning it off while the other six are off sets pause-all.
                if (((BaseNotificationSettingsBinding) fragment.getBinding()).switchNewFeatures.isChecked()) {
                    pauseAll = ((BaseNotificationSettingsBinding) fragment.getBinding()).switchPauseAll;
                    pauseAll.setChecked(pauseAllChecked);
                } else if (!((BaseNotificationSettingsBinding) fragment.getBinding()).switchMentions.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchFollowers.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchComments.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchLikes.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchPromotions.isChecked()
                        && !((BaseNotificationSettingsBinding) fragment.getBinding()).switchRemixes.isChecked()) {
                    pauseAll = ((BaseNotificationSettingsBinding) fragment.getBinding()).switchPauseAll;
                    pauseAllChecked = true;
                    pauseAll.setChecked(pauseAllChecked);
                }
                fragment.saveSettings();
                return;
            }
        }
    }
}
