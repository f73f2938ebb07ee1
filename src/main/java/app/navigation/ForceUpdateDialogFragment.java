/*
 * Shows the force-update dialog. Factory.newInstance packs a source string and a cancelable flag
 * of false into the arguments. onViewCreated copies that flag into the view model, applies it with
 * setCancelable, and then attaches listeners to the label and the button. The view model comes
 * from createViewModel, scoped to this fragment.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.FragmentClickListener;
import com.quanevan.ui.viewModels.ForceUpdateDialogViewModel;

import app.databinding.ActionButtonBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateDialogFragment extends HiltForceUpdateDialogFragmentBase {

    public static final int DEFAULT_ARG;

    static {
        DEFAULT_ARG = 0;
        new Factory();
    }

    public static final class Factory {
        @SuppressWarnings("unused")
        public static ForceUpdateDialogFragment newInstance(String source) {
            int i = DEFAULT_ARG;
            Bundle bundle = new Bundle();
            // String is Serializable, so putSerializable accepts it. A reader must use the same
            // "extras_source" key.
            bundle.putSerializable("extras_source", source);
            bundle.putBoolean("extras_cancelable", false);
            ForceUpdateDialogFragment dialog = new ForceUpdateDialogFragment();
            dialog.setArguments(bundle);
            return dialog;
        }

    }


    @Override
    public int getLayoutId3() {
        return R.layout.dialog_force_update;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ForceUpdateDialogViewModel viewModel = (ForceUpdateDialogViewModel) getViewModel();
        Bundle it = getArguments();
        if (it != null) {
            // The flag stored under extras_cancelable becomes isForced. newInstance puts false
            // there, so setCancelable(false) stops back presses and outside touches from
            // dismissing the dialog. With null arguments, isForced keeps the value the view model
            // already holds.
            viewModel.isForced = it.getBoolean("extras_cancelable");
        }
        ForceUpdateDialogViewModel currentViewModel = (ForceUpdateDialogViewModel) getViewModel();
        setCancelable(currentViewModel.isForced);
        ((ActionButtonBinding) getBinding()).label.setOnClickListener(new FragmentClickListener(this, 14));
        ((ActionButtonBinding) getBinding()).button.setOnClickListener(new FragmentClickListener3(this, 13));

    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes.
        return (ForceUpdateDialogViewModel) new ViewModelProvider(this).get(ForceUpdateDialogViewModel.class);
    }
}
