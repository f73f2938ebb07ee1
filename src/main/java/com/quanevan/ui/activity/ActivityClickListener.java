/*
 * Dispatches a click to one of four screens by the integer given at construction, casting the
 * stored activity to the screen that integer expects.
 */
package com.quanevan.ui.activity;

import android.view.View;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.ui.viewModels.SavedToCollectionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 for LoginActivity, 1 for OnBoardingChooserActivity, 2 for
     * SaveModelBlendActivity, and any other value, negatives included, for
     * SaveToCollectionActivity. A mismatched activity fails with ClassCastException on the click,
     * not at construction.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The FAQ address comes from string resources, so it follows whichever resource
                // set the device configuration selects.
                String string = loginActivity.getString(R.string.faq_url);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.faq_url)");
                loginActivity.openUrl(string);
                return;
            case 1:
                OnBoardingChooserActivity chooserActivity = (OnBoardingChooserActivity) this.activity;
                Intrinsics.checkNotNullParameter(chooserActivity, "this$0");
                chooserActivity.launchContinueFreshInstall();
                return;
            case 2:
                SaveModelBlendActivity saveModelBlendActivity = (SaveModelBlendActivity) this.activity;
                Intrinsics.checkNotNullParameter(saveModelBlendActivity, "this$0");
                // Goes through the back-pressed dispatcher rather than calling finish(), so any
                // enabled back callbacks run before the default back behaviour.
                saveModelBlendActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                SaveToCollectionActivity saveToCollectionActivity = (SaveToCollectionActivity) this.activity;
                Intrinsics.checkNotNullParameter(saveToCollectionActivity, "this$0");
                ((SavedToCollectionViewModel) saveToCollectionActivity.getViewModel()).addCreationToCollection();
                return;
        }
    }
}
