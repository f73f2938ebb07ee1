/*
 * Keeps an inpainting screen's edit-description icon in step with a text field. The icon shows
 * while the text is non-empty and hides when the text is emptied, and the fragment is notified of
 * each change.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.utils.ViewExtensionsKt;

public final class NegativePromptTextWatcher implements TextWatcher {
    public final InpaintingFragment fragment;

    public NegativePromptTextWatcher(InpaintingFragment inpaintingFragment) {
        this.fragment = inpaintingFragment;
    }

    /**
     * Only onTextChanged reacts; the other two callbacks do nothing.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        InpaintingFragment inpaintingFragment = this.fragment;
        // A null sequence skips both the icon update and the notification. For example, typing "a"
        // shows the icon, deleting it to "" hides it, and both changes notify the fragment.
        if (charSequence != null) {
            boolean hasText = true;
            if (charSequence.length() <= 0) {
                hasText = false;
            }
            if (hasText) {
                AppCompatImageView clearIcon = inpaintingFragment.getBinding().editDescriptionIcon;
                ViewExtensionsKt.showView(clearIcon);
            } else {
                AppCompatImageView clearIcon = inpaintingFragment.getBinding().editDescriptionIcon;
                ViewExtensionsKt.hideView(clearIcon);
            }
            inpaintingFragment.onNegativePromptChanged();
        }
    }
}
