/*
 * Reacts to each edit of the second seed field. After every change it shows or hides the close
 * control and sets its container's selected state, depending on whether the trimmed text is
 * non-empty. It then hands the raw text to the view model and asks the fragment to revalidate the
 * seeds and refresh the generate button, in that order.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanevan.ui.fragment.GenerateFragment;

import com.quanevan.utils.ViewExtensionsKt;
import kotlin.text.StringsKt;

/**
 * TextWatcher for the second seed.
 */
public final class GenerateSeedWatcher implements TextWatcher {
    /**
     * Only whether the text is non-empty after StringsKt.trim decides the close control and
     * the selected state below.
     */
    public final GenerateFragment fragment;

    public GenerateSeedWatcher(final GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(
        final CharSequence charSequence, final int start,
        final int count, final int after
    ) {
        // Not required
    }

    @Override
    public void onTextChanged(
        final CharSequence charSequence, final int start,
        final int before, final int count
    ) {
        // Not required
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Trimming makes whitespace-only input such as "   " count as empty. String.valueOf turns
        // a null Editable into the text "null", which counts as non-empty.
        boolean text = (StringsKt.trim(String.valueOf(editable)).toString().length() > 0);
        if (text) {
            ViewExtensionsKt.showView(GenerateFragment.getBinding(fragment).menuLayout.closeSeedTwo);
            GenerateFragment.getBinding(fragment).menuLayout.clSeedTwo.setSelected(true);
        } else {
            ViewExtensionsKt.hideView(GenerateFragment.getBinding(fragment).menuLayout.closeSeedTwo);
            GenerateFragment.getBinding(fragment).menuLayout.clSeedTwo.setSelected(false);
        }
        // The untrimmed text is stored, so any surrounding spaces reach the view model. It is
        // stored before the two fragment calls below run.
        GenerateFragment.getViewModel(fragment).setSecondSeed(String.valueOf(editable));
        fragment.validateSeeds();
        fragment.updateGenerateButton();
    }
}
