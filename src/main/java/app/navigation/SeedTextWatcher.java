/*
 * Keeps the first seed field's clear icon, selected state and view-model value in step with its
 * text. Each edit then triggers seed validation and a refresh of the generate button.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SeedTextWatcher implements TextWatcher {
    public final GenerateFragment fragment;

    public SeedTextWatcher(GenerateFragment generateFragment) {
        this.fragment = generateFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Whitespace-only text counts as empty, so it hides the clear icon and unselects the
        // container.
        if (StringsKt.trim(String.valueOf(editable)).toString().length() > 0) {
            AppCompatImageView closeSeedIcon = GenerateFragment.getBinding(this.fragment).menuLayout.closeSeedOne;
            Intrinsics.checkNotNullExpressionValue(closeSeedIcon, "binding.wrapperSeeds.closeSeedOne");
            ViewExtensionsKt.showView(closeSeedIcon);
            GenerateFragment.getBinding(this.fragment).menuLayout.clSeedOne.setSelected(true);
        } else {
            AppCompatImageView closeSeedIcon = GenerateFragment.getBinding(this.fragment).menuLayout.closeSeedOne;
            Intrinsics.checkNotNullExpressionValue(closeSeedIcon, "binding.wrapperSeeds.closeSeedOne");
            ViewExtensionsKt.hideView(closeSeedIcon);
            GenerateFragment.getBinding(this.fragment).menuLayout.clSeedOne.setSelected(false);
        }
        // The untrimmed text is stored, so surrounding spaces reach the view model even though
        // they were ignored for the icon.
        GenerateFragment.getViewModel(this.fragment).setFirstSeed(String.valueOf(editable));
        // Validation and the button refresh run on every change, after the view model holds the
        // new seed.
        this.fragment.validateSeeds();
        this.fragment.updateGenerateButton();
    }
}
