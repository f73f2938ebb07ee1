/*
 * Handles the two clicks on the XP use-now screen, chosen by action. Action 0 clears the
 * redeem-success value and posts an "XP_USE_NOW" fragment result flagging a cross click, then
 * navigates up. Any other action asks the view model to redeem the reward.
 */
package app.navigation;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.XPUseNowFragment;
import com.quanevan.ui.viewModels.XPUseNowViewModel;
import androidx.navigation.fragment.NavHostFragment;

public final class XPUseNowClickListener implements View.OnClickListener {
    public final int action;
    public final XPUseNowFragment fragment;

    public XPUseNowClickListener(XPUseNowFragment xPUseNowFragment, int i) {
        this.action = i;
        this.fragment = xPUseNowFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                XPUseNowFragment xpUseNowFragment = this.fragment;
                ((XPUseNowViewModel) xpUseNowFragment.getViewModel()).getRedeemSuccess().setValue(null);
                Bundle bundle = new Bundle();
                bundle.putBoolean("extras_cross_clicked", true);
                // Posted to the parent fragment manager before navigating up, so a listener
                // registered there under "XP_USE_NOW" receives the cross-click flag.
                xpUseNowFragment.getParentFragmentManager().setFragmentResult("XP_USE_NOW", bundle);
                NavHostFragment.findNavController(xpUseNowFragment).navigateUp();
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                ((XPUseNowViewModel) baseFragment.getViewModel()).redeemReward();
                Log.d("fsafa", "afafaf");
                return;
            }
        }
    }
}
