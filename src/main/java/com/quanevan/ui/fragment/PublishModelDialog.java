/*
 * Shows a dialog that cannot be cancelled, for publishing one custom model. Factory.newInstance
 * packs the model's id, name and description, plus a publish flag, into the fragment arguments.
 * onCreate copies those values into CustomModelPublishDialogVM before any view exists, turning a
 * missing description into an empty string. onViewCreated attaches listener objects to three views
 * and lets links inside titleText respond to taps.
 */
package com.quanevan.ui.fragment;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.viewModels.CustomModelPublishDialogVM;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ButtonImageRowBinding;
import app.navigation.FragmentClickListener3;
import app.navigation.HiltPublishModelDialogBase;
import app.navigation.ModelSaveCallback;
import app.navigation.ViewClickDispatcher;

public final class PublishModelDialog extends HiltPublishModelDialogBase {

    /**
     * Nothing in this class or in Factory.newInstance assigns it, so it stays null unless the
     * creating code sets it.
     */
    public ModelSaveCallback listener;
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultInt = 0;

    public static final class Factory {
        /**
         * The id key is in upper case and the others are in lower case. onCreate reads the same
         * literal strings, so a key must change in both places together.
         */
        public static PublishModelDialog newInstance(String customModelId, String customModelName, String customModelDescription) {
            Bundle args = new Bundle();
            args.putString("EXTRAS_CUSTOM_MODEL_ID", customModelId);
            args.putString("extras_custom_model_name", customModelName);
            args.putString("extras_custom_model_description", customModelDescription);
            args.putBoolean("extras_is_from_model_publish", true);
            PublishModelDialog fragment = new PublishModelDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public final int getLayoutId3() {
        return R.layout.dialog_publish_model;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(CustomModelPublishDialogVM.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments, the view model fields keep whatever values they already had.
        if (bundle != null) {
            CustomModelPublishDialogVM viewModel = (CustomModelPublishDialogVM) getViewModel();
            // The id and name come out as null when their keys are absent; only the description
            // gets a default.
            viewModel.customModelId = bundle.getString("EXTRAS_CUSTOM_MODEL_ID");
            viewModel.customModelName = bundle.getString("extras_custom_model_name");
            String description = bundle.getString("extras_custom_model_description");
            if (description == null) {
                description = "";
            }
            viewModel.customModelDescription = description;
            bundle.getBoolean("extras_is_from_model_publish");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog closes only through its own views' listeners, not through back presses or
        // outside taps.
        setCancelable(false);

        ((ButtonImageRowBinding) getBinding()).iconView.setOnClickListener(new ViewClickDispatcher(this, 6));

        ((ButtonImageRowBinding) getBinding()).actionButton.setOnClickListener(new FragmentClickListener(this, 6));

        ((ButtonImageRowBinding) getBinding()).subtitleText.setOnClickListener(new FragmentClickListener3(this, 5));

        ((ButtonImageRowBinding) getBinding()).titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
