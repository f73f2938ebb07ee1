package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanevan.ui.fragment.EditCollectionFragment;
import com.quanevan.ui.viewModels.EditCollectionViewModel;

import kotlin.text.StringsKt;

/**
 * Keeps the collection name of the edit sheet in its view model as the user types, and the submit
 * button in step with it.
 */
public final class EditCollectionTextWatcher implements TextWatcher {
    public final EditCollectionFragment fragment;

    public EditCollectionTextWatcher(EditCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditCollectionViewModel viewModel = (EditCollectionViewModel) fragment.getViewModel();
        viewModel.setCollectionName(s == null ? null : StringsKt.trim(s).toString());
        fragment.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
