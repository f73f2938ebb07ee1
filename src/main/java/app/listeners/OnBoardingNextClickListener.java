/*
 * Click handler for the onboarding activity with three actions chosen by code: 1 moves the pager
 * forward, while 0 and any other code open a tutorial page in a viewer activity. On the page
 * before the last, in a custom-model flow with more than two pages, it also relabels the next
 * button from the user's tier and free-training state. On the last page it finishes through
 * finishWithAction instead of moving forward.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanevan.R;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.activity.OnBoardingActivity;
import com.quanevan.ui.viewModels.OnboardingViewModel;
import com.quanevan.utils.OnBoardingAction;

import app.databinding.OnboardingBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingNextClickListener implements View.OnClickListener {

    public final OnBoardingActivity activity;
    public final int action;

    public OnBoardingNextClickListener(OnBoardingActivity onBoardingActivity, int i) {
        this.action = i;
        this.activity = onBoardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tutorials.example/2023/10/10/basics-photobooth/"));
                // If the viewer cannot be started, for instance because no app handles the link,
                // the exception is swallowed and the click does nothing.
                try {
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                int i2 = OnBoardingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int currentItem = ((OnboardingBindingBase) activity.getBinding()).viewPager.getCurrentItem();
                // Index of the last page. Example: four ids give length 3, so a click on page 3
                // finishes, and a click on page 2 moves to page 3.
                int length = ((OnboardingViewModel) activity.getViewModel()).currentIds.length - 1;
                // The relabel fires on the second-to-last page, for example page 2 of four, just
                // before the pager moves to the final page. Flows with two or fewer pages never
                // relabel.
                if ((((OnboardingViewModel) activity.getViewModel()).action == OnBoardingAction.CUSTOM_MODEL) && ((OnboardingViewModel) activity.getViewModel()).currentIds.length > 2 && currentItem == ((OnboardingViewModel) activity.getViewModel()).currentIds.length - 2) {
                    UserEntity value = ((OnboardingViewModel) activity.getViewModel()).profileManager.getUserLiveData().getValue();
                    // Users at tier level 2 get a free-training or training label, depending on
                    // hasFreeTrainingLeft. Any other user, or no loaded user, gets the
                    // start-training label.
                    if (value != null && value.getTierLevel() == 2) {
                        if (((OnboardingViewModel) activity.getViewModel()).hasFreeTrainingLeft()) {
                            ((OnboardingBindingBase) activity.getBinding()).btnNext.setText(activity.getString(R.string.train_for_free));
                        } else {
                            ((OnboardingBindingBase) activity.getBinding()).btnNext.setText(activity.getString(R.string.train_model));
                        }
                    } else {
                        ((OnboardingBindingBase) activity.getBinding()).btnNext.setText(activity.getString(R.string.start_training));
                    }
                }
                if (currentItem == length) {
                    activity.finishWithAction();
                    return;
                } else {
                    ((OnboardingBindingBase) activity.getBinding()).viewPager.setCurrentItem(currentItem + 1);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tutorials.example/2023/09/26/basics-adding-a-reference-image/"));
                try {
                    activity.startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
