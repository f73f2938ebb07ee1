/*
 * Keeps the select button of the custom-model privacy reminder dialog in step with a toggle.
 * Checking the toggle enables the button and tints it with the primary color. Unchecking it
 * disables the button and tints it with the app background color.
 */
package app.navigation;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.quanevan.R;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class SelectButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog fragment;

    public SelectButtonCheckListener(com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            MaterialButton materialButton = com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog.bindingOf(this.fragment).btnSelect;
            // Throws if the binding has no btnSelect. That happens before the button is enabled or
            // retinted.
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnSelect");
            ViewExtensionsKt.enableView(materialButton);
            // The tint is looked up through the hosting activity, so the dialog must be attached
            // when the toggle changes.
            com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog.bindingOf(this.fragment).btnSelect.setBackgroundTintList(ContextCompat.getColorStateList(this.fragment.requireActivity(), R.color.colorPrimary));
            return;
        }
        // The unchecked path mirrors the checked one: null check, then disable, then the
        // background-color tint.
        MaterialButton materialButton2 = com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog.bindingOf(this.fragment).btnSelect;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btnSelect");
        ViewExtensionsKt.disableView(materialButton2);
        com.quanevan.ui.fragment.CustomModelPrivacyReminderDialog.bindingOf(this.fragment).btnSelect.setBackgroundTintList(ContextCompat.getColorStateList(this.fragment.requireActivity(), R.color.appBackgroundColor));
    }
}
