/*
 * Updates the bio editor's controls after each edit, judging the text against a 160-character
 * limit. The clear icon shows whenever the text is not empty. Within the limit, the field gets the
 * normal background, the save button is enabled, raised and tinted primary, and the error label is
 * hidden. Over the limit, the field gets the error background, the button is disabled, flattened
 * and tinted arrowColor, and the error label is shown. Only afterTextChanged does work, and it
 * reads every view through the fragment's binding on each call, so that binding must exist while
 * the watcher is attached.
 */
package app.navigation;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.EditBioBaseBinding;

import com.quanevan.R;
import com.quanevan.ui.fragment.UsernameFragment;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class BioTextWatcher implements TextWatcher {

    /**
     * Supplies the binding, activity and resources for every change; it is kept for as long as the
     * watcher exists.
     */
    public final UsernameFragment fragment;

    public BioTextWatcher(UsernameFragment usernameFragment) {
        fragment = usernameFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf is used instead of toString, so a null Editable gives the text "null"
        // rather than an exception.
        String bio = String.valueOf(editable);
        int i = UsernameFragment.INITIAL_STATE;
        UsernameFragment usernameFragment = fragment;
        ((EditBioBaseBinding) usernameFragment.getBinding()).editBioLayout.ivClearText.setVisibility(bio.length() > 0 ? View.VISIBLE : View.GONE);
        // The limit is inclusive: 160 characters keep the field valid and 161 fall through to the
        // error branch. length() counts UTF-16 units, so an emoji made of a surrogate pair counts
        // as two.
        if (bio.length() <= 160) {
            ((EditBioBaseBinding) usernameFragment.getBinding()).editBioLayout.etBio.setBackground(ContextCompat.getDrawable(usernameFragment.requireActivity(), R.drawable.bg_rounded_corner));
            MaterialButton saveButton = ((EditBioBaseBinding) usernameFragment.getBinding()).editBioLayout.btnSave;
            saveButton.setEnabled(true);
            saveButton.setElevation(saveButton.getResources().getDimension(R.dimen.elevation));
            saveButton.setBackgroundTintList(ContextCompat.getColorStateList(usernameFragment.requireActivity(), R.color.colorPrimary));
            AppCompatTextView errorText = ((EditBioBaseBinding) usernameFragment.getBinding()).editBioLayout.tvErrorUsername;
            // Throws with the given text in the message if the binding's view is null, before the
            // extension call uses it.
            Intrinsics.checkNotNullExpressionValue(errorText, "binding.layoutEditBio.tvErrorUsername");
            ViewExtensionsKt.makeInvisible(errorText);
            // Returning here keeps the error styling below from overwriting the valid state.
            return;
        }
        ((EditBioBaseBinding) usernameFragment.getBinding()).editBioLayout.etBio.setBackground(ContextCompat.getDrawable(usernameFragment.requireActivity(), R.drawable.bg_rounded_corner_error));
        // The error state sets the same three button properties as the valid branch, with opposite
        // values, so neither state leaves styling from the other behind.
        MaterialButton saveButton = ((EditBioBaseBinding) usernameFragment.getBinding()).editBioLayout.btnSave;
        saveButton.setEnabled(false);
        saveButton.setElevation(0.0f);
        saveButton.setBackgroundTintList(ContextCompat.getColorStateList(usernameFragment.requireActivity(), R.color.arrowColor));
        AppCompatTextView errorText = ((EditBioBaseBinding) usernameFragment.getBinding()).editBioLayout.tvErrorUsername;
        Intrinsics.checkNotNullExpressionValue(errorText, "binding.layoutEditBio.tvErrorUsername");
        ViewExtensionsKt.showView(errorText);
    }
}
