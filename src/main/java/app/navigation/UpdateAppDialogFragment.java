/*
 * Shows the update-app dialog and wires its two buttons once the view exists: the icon gets a
 * FragmentClickListener and the action button an OptionClickListener.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.UpdateAppDialogBindingBase;
import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.FragmentClickListener;
import com.quanevan.ui.viewModels.UpdateAppDialogViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment whose layout is bound to UpdateAppDialogBindingBase. The view model is created from
 * this fragment's own ViewModelProvider.
 */
public final class UpdateAppDialogFragment extends HiltUpdateAppDialogFragmentBase<UpdateAppDialogBindingBase, UpdateAppDialogViewModel> {
    /**
     * Passed to the action button's OptionClickListener.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public UpdateAppDialogViewModel createViewModel() {
        // Scoped to this fragment, so the instance lives as long as the fragment's ViewModelStore
        // and is not shared with the host activity.
        return (UpdateAppDialogViewModel) new ViewModelProvider(this).get(UpdateAppDialogViewModel.class);
    }

    @Override
    public int getLayoutId3() {
        return R.layout.update_app_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs first, so the listeners below are attached only after the base onViewCreated has
        // finished.
        super.onViewCreated(view, bundle);
        ((UpdateAppDialogBindingBase) getBinding()).iconView.setOnClickListener(new FragmentClickListener(this, 29));
        ((UpdateAppDialogBindingBase) getBinding()).actionButton.setOnClickListener(new OptionClickListener(this, DEFAULT_INDEX));
    }
}
