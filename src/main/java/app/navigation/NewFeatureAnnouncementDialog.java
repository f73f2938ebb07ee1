/*
 * Shows the new-feature announcement dialog. It supplies the layout and a view model obtained
 * through a ViewModelProvider scoped to the dialog itself. After the base class has handled view
 * creation, it wires the action button to a ViewClickDispatcher built with this dialog and the
 * code 24.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.viewModels.NewFeatureAnnouncementViewModel;

import app.databinding.CardImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NewFeatureAnnouncementDialog extends HiltNewFeatureAnnouncementDialogBase {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (NewFeatureAnnouncementViewModel) new ViewModelProvider(this).get(NewFeatureAnnouncementViewModel.class);
    }

    @Override
    public final int getLayoutId3() {
        return R.layout.dialog_new_feature_announcement;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((CardImageBinding) getBinding()).actionButton.setOnClickListener(new ViewClickDispatcher(this, 24));
    }
}
