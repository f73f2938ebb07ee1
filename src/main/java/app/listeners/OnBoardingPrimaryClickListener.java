/*
 * Click handler for the onboarding activity: action code 0 simply finishes it, while 1 and any
 * other code finish it through finishWithAction.
 */
package app.listeners;

import android.view.View;

import com.quanevan.ui.activity.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPrimaryClickListener implements View.OnClickListener {

    public final OnBoardingActivity activity;
    /**
     * Only code 0 skips finishWithAction; 1 and every other value share that same path.
     */
    public final int action;

    public OnBoardingPrimaryClickListener(OnBoardingActivity onBoardingActivity, int i) {
        this.action = i;
        this.activity = onBoardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
      // Unlike the close listener, this one handles code 1 with finishWithAction rather than a
      // plain finish.
      switch (action) {
        case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
        case 1:
            int i = OnBoardingActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finishWithAction();
            return;
        default:
            int i2 = OnBoardingActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finishWithAction();
            return;
    }
    }
}
