package app.listeners;

import android.app.Activity;
import android.view.View;

import com.quanevan.ui.activity.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions 0 and 1 both finish the activity directly. Any other value calls finishWithAction
 * instead.
 */
public final class OnBoardingCloseClickListener implements View.OnClickListener {

    public final OnBoardingActivity activity;

    public final int action;

    public OnBoardingCloseClickListener(OnBoardingActivity onBoardingActivity, int i) {
        this.action = i;
        this.activity = onBoardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
          case 0:
              Activity this$0 = (Activity) activity;
              Intrinsics.checkNotNullParameter(this$0, "this$0");
              this$0.finish();
              return;
            case 1:
                Activity this$02 = (Activity) activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
            default:
                // Only this branch goes through finishWithAction.
                OnBoardingActivity this$03 = (OnBoardingActivity) activity;
                int i = OnBoardingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.finishWithAction();
                return;
        }
    }
}
