/*
 * Shows a dialog that cannot be cancelled, with a list of agreement texts and a progress bar, both
 * driven by LiveData on its own view model. onViewCreated attaches listener objects to the
 * checkbox and to the cancel, select and dismiss views. It then creates the adapter with an empty
 * list, and only after that calls setupObservers, because the agreements callback writes into that
 * adapter's list. Observers are tied to the view lifecycle owner, so they stop when the dialog's
 * view is destroyed.
 */
package com.quanevan.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.viewModels.CustomModelPrivacyViewModel;

import java.util.ArrayList;

import app.databinding.PrivacyPolicyBaseBinding;
import app.navigation.FragmentClickListener3;
import app.navigation.HiltCustomModelPrivacyReminderDialogBase;
import app.navigation.SelectButtonCheckListener;
import app.navigation.ViewClickDispatcher;
import app.ui.adapters.ModelAgreementAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CustomModelPrivacyReminderDialog extends HiltCustomModelPrivacyReminderDialogBase {

    public ModelAgreementAdapter modelAgreementAdapter;

    /**
     * Casts the base class's binding to PrivacyPolicyBaseBinding, so it throws ClassCastException
     * if the base holds any other binding type.
     */
    public static final PrivacyPolicyBaseBinding bindingOf(CustomModelPrivacyReminderDialog dialog) {
        return (PrivacyPolicyBaseBinding) dialog.getBinding();
    }

    @Override
    public final int getLayoutId3() {
        return R.layout.dialog_custom_model_privacy_reminder;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this dialog, so the view model lasts as long as this fragment and survives
        // configuration changes.
        return new ViewModelProvider(this).get(CustomModelPrivacyViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back presses and outside taps do not close the dialog; it only closes through its own
        // views' listeners.
        setCancelable(false);

        ((PrivacyPolicyBaseBinding) getBinding()).cbConfirmation.setOnCheckedChangeListener(new SelectButtonCheckListener(this));

        ((PrivacyPolicyBaseBinding) getBinding()).tvCancel.setOnClickListener(new ViewClickDispatcher(this, 5));

        // The adapter must be assigned before setupObservers runs, since the agreements callback
        // reads modelAgreementAdapter.models.
        modelAgreementAdapter = new ModelAgreementAdapter(new ArrayList<>());

        ((PrivacyPolicyBaseBinding) getBinding()).rvAgreement.setAdapter(modelAgreementAdapter);

        ((PrivacyPolicyBaseBinding) getBinding()).btnSelect.setOnClickListener(new FragmentClickListener(this, 5));

        ((PrivacyPolicyBaseBinding) getBinding()).ivDismiss.setOnClickListener(new FragmentClickListener3(this, 4));

        setupObservers();
    }

    /**
     * In the loading callback, Boolean.TRUE.equals treats null as false, so a null value hides
     * pbCustomModel just as false does.
     */
    private void setupObservers() {
        ((CustomModelPrivacyViewModel) getViewModel()).agreements.observe(getViewLifecycleOwner(), new ObserverAdapter(agreements -> {
            // The agreement texts replace the list in full.
            modelAgreementAdapter.models.clear();
            // A null value leaves the list empty instead of throwing; for example, three strings
            // followed by null shows zero rows. The unchecked cast assumes the LiveData holds a
            // List of String.
            if (agreements != null) modelAgreementAdapter.models.addAll((java.util.List<String>) agreements);
            // A full refresh fits here, because the whole list was replaced rather than single
            // rows.
            modelAgreementAdapter.notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
        }));

        ((CustomModelPrivacyViewModel) getViewModel()).loading.observe(getViewLifecycleOwner(), new ObserverAdapter(loading -> {
            ((PrivacyPolicyBaseBinding) getBinding()).pbCustomModel.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            return kotlin.Unit.INSTANCE;
        }));
    }


    /**
     * Lets a Kotlin Function1 act as an Observer; the function's return value is discarded in
     * onChanged.
     */
    private class ObserverAdapter implements Observer, FunctionAdapter {

        private final Function1 function;

        public ObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object o) {
            function.invoke(o);
        }

        @Override
        public Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public boolean equals(Object o) {
            // Any object that implements both Observer and FunctionAdapter is compared by its
            // wrapped function, so two wrappers around the same function count as equal, and
            // hashCode matches that rule.
            boolean check = o instanceof Observer && o instanceof FunctionAdapter;

            if (!check) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
            }
        }

        @Override
        public int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }
}
