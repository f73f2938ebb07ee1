/*
 * Click handler for the onboarding activity whose action code picks the outcome: 0 and 1 both
 * simply finish the activity, and any other code finishes it through finishWithAction.
 */
package app.listeners;

import android.view.View;

import com.quanevan.ui.activity.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingCloseClickListener implements View.OnClickListener {

    public final OnBoardingActivity activity;

    /**
     * Codes 0 and 1 behave the same; only codes other than these take the finishWithAction path.
     */
    public final int action;

    public OnBoardingCloseClickListener(OnBoardingActivity onBoardingActivity, int i) {
        this.action = i;
        this.activity = onBoardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
          case 0:
              Intrinsics.checkNotNullParameter(activity, "this$0");
              activity.finish();
              return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int i = OnBoardingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishWithAction();
                return;
        }
    }
}
