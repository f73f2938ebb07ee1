/*
 * Keeps the caption editor's counter, confirm button and input background in step with what the
 * user types. On each text change it stores the trimmed text in the custom-model view model. It
 * then reads the character limit from the loaded announcement configs, or uses 200 when there are
 * none. Next it shows a "length of limit" counter, enables the confirm button only for a caption
 * that is non-empty and within the limit, and switches the background to an error style once the
 * caption is over the limit. The before and after callbacks do nothing, so all the work runs in
 * onTextChanged.
 */
package app.navigation;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import app.databinding.CaptionEditBindingBase;
import app.databinding.PlanScreenBinding;
import kotlin.jvm.internal.Intrinsics;

import com.quanevan.R;
import com.quanevan.models.Announcements;
import com.quanevan.models.UserCustomModelConfigs;
import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;
import kotlin.text.StringsKt;

/**
 * Watches the caption field of the fragment it is built with. The fragment must already have its
 * binding and view model, because every change reads both.
 */
public final class CaptionTextWatcher implements TextWatcher {
    public final CreateCustomModelFragment fragment;

    public CaptionTextWatcher(CreateCustomModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // For null text the stored caption keeps its previous value, but the counter and button
        // below are still redrawn from that stored value.
        if (s != null) {
            CreateCustomModelViewModel model = CreateCustomModelFragment.viewModelOf(this.fragment);
            // Trimming means "  hi  " counts as 2 characters, and input made only of whitespace
            // becomes empty, which disables confirm below.
            String caption = StringsKt.trim(s.toString()).toString();
            Intrinsics.checkNotNullParameter(caption, "<set-?>");
            model.selectedCaption = caption;
        }

        CreateCustomModelFragment fragment = this.fragment;
        int i = CreateCustomModelFragment.initialPosition;
        CaptionEditBindingBase binding = ((PlanScreenBinding) fragment.getBinding()).captionLayout;
        // Reads the caption back from the view model rather than using the local value, so the
        // null-text path above still has a caption to measure.
        String selectedCaption = ((CreateCustomModelViewModel) fragment.getViewModel()).selectedCaption;
        Announcements announcements = ((CreateCustomModelViewModel) fragment.getViewModel()).announcementManager.announcements;
        UserCustomModelConfigs userCustomModelConfigs = announcements != null ? announcements.getUserCustomModelConfigs() : null;
        int maxCaptionLength;
        if (userCustomModelConfigs != null) {
            maxCaptionLength = userCustomModelConfigs.getMaxCaptionCharacterCount();
        } else {
            // This limit applies when no announcements have loaded or they carry no custom-model
            // configs.
            maxCaptionLength = 200;
        }

        // The counter is hidden while the trimmed caption is empty.
        binding.wordCountText.setVisibility(selectedCaption.length() > 0 ? View.VISIBLE : View.GONE);
        binding.wordCountText.setText(fragment.getString(R.string.allowed_word_count, Integer.valueOf(selectedCaption.length()), Integer.valueOf(maxCaptionLength)));
        binding.wordCountText.setTextColor(ContextCompat.getColor(fragment.requireContext(), selectedCaption.length() > maxCaptionLength ? R.color.colorError : R.color.text_grey));

        // The limit check is a strict greater-than. With a limit of 200, lengths 1 to 200 enable
        // the button, while 0 or 201 disable it and drop its elevation and tint.
        if (selectedCaption.length() > maxCaptionLength || selectedCaption.length() == 0) {
            ((PlanScreenBinding) fragment.getBinding()).captionLayout.confirmButton.setEnabled(false);
            ((PlanScreenBinding) fragment.getBinding()).captionLayout.confirmButton.setElevation(0.0f);
            ((PlanScreenBinding) fragment.getBinding()).captionLayout.confirmButton.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireActivity(), R.color.disabledButtonColor));
        } else {
            ((PlanScreenBinding) fragment.getBinding()).captionLayout.confirmButton.setEnabled(true);
            ((PlanScreenBinding) fragment.getBinding()).captionLayout.confirmButton.setElevation(((PlanScreenBinding) fragment.getBinding()).captionLayout.confirmButton.getResources().getDimension(R.dimen.elevation));
            ((PlanScreenBinding) fragment.getBinding()).captionLayout.confirmButton.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireActivity(), R.color.colorPrimary));
        }

        ((PlanScreenBinding) fragment.getBinding()).captionLayout.captionBackground.setBackground(ContextCompat.getDrawable(fragment.requireActivity(), selectedCaption.length() > maxCaptionLength ? R.drawable.bg_rounded_corner_error : R.drawable.bg_caption_edit_text));
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
