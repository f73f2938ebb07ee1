/*
 * Applies a tap on an onboarding intent card. It enables the action button, records the tapped
 * option's value as the chosen label and clears any typed custom answer. It then unchecks the
 * separate radio option, deselects the previously selected result, marks the matching list entries
 * selected and republishes the list so observers redraw.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.quanevan.base.BaseActivity;
import com.quanevan.models.UserIntentResult;
import com.quanevan.ui.activity.OnBoardingChooserActivity;
import com.quanevan.ui.viewModels.OnboardingChooserViewModel;

import java.util.List;

import app.listeners.ItemClickListener;
import app.databinding.CardOptionBinding;
import app.databinding.PresetListBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class IntentSelectionCallback implements ItemClickListener {
    public final OnBoardingChooserActivity activity;

    @Override
    public final void onItemClick(Integer position, Object model, Object extra) {
        // Only model is used, and it must be a UserIntentResult or the cast below throws.
        Intrinsics.checkNotNullParameter(model, "model");
        BaseActivity baseActivity = this.activity;
        int defaultCode = OnBoardingChooserActivity.DEFAULT_CODE;
        ((PresetListBaseBinding) baseActivity.getBinding()).btnAction.setEnabled(true);
        UserIntentResult userIntentResult = (UserIntentResult) model;
        OnBoardingChooserActivity.accessViewModel(this.activity).selectedLabel = userIntentResult.getValue();
        OnboardingChooserViewModel viewModel = OnBoardingChooserActivity.accessViewModel(this.activity);
        CompoundButton radioButton = null;
        // Clears any text the user typed for a custom answer, which SearchTextWatcher stores in
        // this same field.
        viewModel.selectedAction = null;
        CardOptionBinding cardOptionBinding = ((PresetListBaseBinding) this.activity.getBinding()).includedBinding;
        // includedBinding can be absent from the layout, so the radio button is looked up only
        // when it exists.
        if (cardOptionBinding != null) {
            radioButton = cardOptionBinding.radioButton;
        }
        if (radioButton != null) {
            radioButton.setChecked(false);
        }
        UserIntentResult selectedResult = OnBoardingChooserActivity.accessViewModel(this.activity).selectedResult;
        if (selectedResult != null) {
            selectedResult.setSelected(false);
        }
        String value = userIntentResult.getValue();
        // With a null value no entry is matched and the list is not republished.
        if (value != null) {
            OnboardingChooserViewModel chooserViewModel = OnBoardingChooserActivity.accessViewModel(this.activity);
            List<UserIntentResult> intents = (List<UserIntentResult>) chooserViewModel.intents.getValue();
            if (intents != null) {
                // Selection goes by value equality. With a tapped value of, say, "art", every
                // entry whose value is "art" is selected and all others are cleared.
                for (UserIntentResult intent : intents) {
                    intent.setSelected(Intrinsics.areEqual(intent.getValue(), value));
                    // options with their own text input are never selected from the list
                    if (Intrinsics.areEqual(intent.getHas_input(), Boolean.TRUE)) {
                        intent.setSelected(false);
                    }
                }
            }
            ((MutableLiveData) chooserViewModel.mutableIntents).postValue(chooserViewModel.intents.getValue());
        }
    }

    public IntentSelectionCallback(OnBoardingChooserActivity onBoardingChooserActivity) {
        this.activity = onBoardingChooserActivity;
    }
}
