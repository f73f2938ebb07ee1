/*
 * Keeps the chooser view model's typed custom answer in step with a text field. After each edit,
 * the field's text, trimmed at both ends, replaces selectedAction.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanevan.ui.activity.OnBoardingChooserActivity;
import com.quanevan.ui.viewModels.OnboardingChooserViewModel;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final OnBoardingChooserActivity activity;

    public SearchTextWatcher(OnBoardingChooserActivity onBoardingChooserActivity) {
        this.activity = onBoardingChooserActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        OnboardingChooserViewModel viewModel = OnBoardingChooserActivity.accessViewModel(this.activity);
        String text;
        String trimmed;
        // A null editable stores null. Text such as "  painter " is stored as "painter".
        if (editable != null && (text = editable.toString()) != null) {
            trimmed = StringsKt.trim(text).toString();
        } else {
            trimmed = null;
        }
        viewModel.selectedAction = trimmed;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
