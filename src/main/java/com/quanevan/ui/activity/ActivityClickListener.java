package com.quanevan.ui.activity;

import android.view.View;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.ui.viewModels.SavedToCollectionViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same dispatch as MultiActivityClickListener with a different mapping: 0 LoginActivity opens the
 * FAQ link, 1 OnBoardingChooserActivity, 2 SaveModelBlendActivity back press, anything else
 * SaveToCollectionActivity. The activity must match its type or the cast throws.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                LoginActivity this$0 = (LoginActivity) this.activity;
                int i = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String string = this$0.getString(R.string.faq_url);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.faq_url)");
                this$0.openUrl(string);
                return;
            case 1:
                OnBoardingChooserActivity this$02 = (OnBoardingChooserActivity) this.activity;
                int i2 = OnBoardingChooserActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The coroutine belongs to the activity's lifecycle scope and is cancelled with
                // it.
                this$02.launchContinueFreshInstall();
                return;
            case 2:
                SaveModelBlendActivity this$03 = (SaveModelBlendActivity) this.activity;
                int i3 = SaveModelBlendActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                SaveToCollectionActivity this$04 = (SaveToCollectionActivity) this.activity;
                int i4 = SaveToCollectionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ((SavedToCollectionViewModel) this$04.getViewModel()).addCreationToCollection();
                return;
        }
    }
}
