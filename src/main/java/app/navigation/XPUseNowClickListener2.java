/*
 * Handles clicks on the XP use-now screen in one of two ways, chosen by the int passed at
 * construction. Action 0 clears the badge-activated value, posts a cross-clicked result to the
 * parent fragment manager and navigates up. Any other action checks the view model's reward items:
 * a cosmetic reward clears the same value, posts a use-now result and activates the badge, while
 * anything else shows an update-app dialog.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.quanevan.models.xpQuests.RewardItems;
import com.quanevan.ui.fragment.XPUseNowFragment;
import com.quanevan.ui.viewModels.XPUseNowViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class XPUseNowClickListener2 implements View.OnClickListener {
    public final XPUseNowFragment fragment;
    public final int clickAction;

    public XPUseNowClickListener2(XPUseNowFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        XPUseNowFragment fragment;
        switch (this.clickAction) {
            case 0:
                fragment = this.fragment;
                int i = XPUseNowFragment.INITIAL_INDEX;
                ((XPUseNowViewModel) fragment.getViewModel()).getBadgeActivated().setValue(null);
                Bundle output = new Bundle();
                output.putBoolean("extras_cross_clicked", true);
                fragment.getParentFragmentManager().setFragmentResult("XP_USE_NOW", output);
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            default:
                fragment = this.fragment;
                int i2 = XPUseNowFragment.INITIAL_INDEX;
                RewardItems rewardItems = ((XPUseNowViewModel) fragment.getViewModel()).rewardItems;
                // Null reward items give null here, which is not equal to the string, so they fall
                // through to the update dialog.
                if (Intrinsics.areEqual(rewardItems != null ? rewardItems.getItemType() : null, "cosmetic")) {
                    ((XPUseNowViewModel) fragment.getViewModel()).getBadgeActivated().setValue(null);
                    Bundle output2 = new Bundle();
                    output2.putBoolean("extras_use_now_clicked", true);
                    fragment.getParentFragmentManager().setFragmentResult("XP_USE_NOW_IN_USE", output2);
                    ((XPUseNowViewModel) fragment.getViewModel()).activateBadge();
                    return;
                }
                // Reward types other than cosmetic, including a missing type, are not handled here
                // and prompt an app update instead.
                new UpdateAppDialogFragment().show(fragment.requireActivity().getSupportFragmentManager(), UpdateAppDialogFragment.class.getName());
                return;
        }
    }
}
