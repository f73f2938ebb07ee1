/*
 * Shows a non-cancelable dialog after a custom model submission, with its primary button labelled
 * from a flag. onCreate copies that flag from the fragment arguments into the view model.
 * onViewCreated, which the fragment lifecycle runs after onCreate, reads the flag and wires the
 * icon and primary button to click handlers.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.FragmentClickListener;
import com.quanevan.ui.viewModels.CustomModelSubmittedDialogVM;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ButtonImageBaseBinding;

public final class CustomModelSubmittedDialog extends HiltCustomModelSubmittedDialogBase {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final int getLayoutId3() {
        return R.layout.dialog_submitted_custom_model;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomModelSubmittedDialogVM.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The back key and taps outside cannot close the dialog.
        setCancelable(false);
        TextView textView;
        int textRes;
        // True gives the go-to-my-models label, false the done label.
        if (((CustomModelSubmittedDialogVM) getViewModel()).isSubmitted) {
            textView = ((ButtonImageBaseBinding) getBinding()).btnPrimary;
            textRes = R.string.go_to_my_models;
        } else {
            textView = ((ButtonImageBaseBinding) getBinding()).btnPrimary;
            textRes = R.string.done;
        }
        textView.setText(getString(textRes));
        ((ButtonImageBaseBinding) getBinding()).ivIcon.setOnClickListener(new ViewClickDispatcher(this, 7));
        ((ButtonImageBaseBinding) getBinding()).btnPrimary.setOnClickListener(new FragmentClickListener(this, 7));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the flag keeps whatever value the view model starts with; getBoolean
        // yields false for a bundle lacking the key.
        if (args != null) {
            ((CustomModelSubmittedDialogVM) getViewModel()).isSubmitted = args.getBoolean("extras_is_from_model_detail");
        }
    }
}
