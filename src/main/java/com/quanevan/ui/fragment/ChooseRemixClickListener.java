/*
 * Handles clicks on the choose-remix screen, with one class serving several views: the action
 * number given at construction picks the branch in onClick. Every branch works through the
 * fragment's ChooseRemixViewModel. Its sourceScreen and hasFace values decide whether the user may
 * move on, and the clicks set its remixType and generator flag.
 */
package com.quanevan.ui.fragment;

import com.quanevan.utils.ToastType;

import com.quanevan.R;

import android.view.View;

import com.quanevan.ui.viewModels.ChooseRemixViewModel;
import com.quanevan.utils.PhotoBoothPage;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;

import app.databinding.SectionsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class ChooseRemixClickListener implements View.OnClickListener {
    public final ChooseRemixFragment fragment;
    public final int action;

    public ChooseRemixClickListener(ChooseRemixFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 checks the source screen first, so returning from result editing goes back even
        // when no face was detected.
        switch (this.action) {
            case 0:
                ChooseRemixFragment fragment = this.fragment;

                if (((ChooseRemixViewModel) fragment.getViewModel()).sourceScreen == SourceScreen.RESULT_EDIT) {
                    NavHostFragment.findNavController(fragment).popBackStack();

                } else if (Intrinsics.areEqual(((ChooseRemixViewModel) fragment.getViewModel()).hasFace.getValue(), Boolean.FALSE)) {
                    // Only an explicit FALSE blocks here; a null hasFace value is not equal to
                    // FALSE, so it falls through to the selector page below. The toast gets a
                    // duration argument of 1000.
                    fragment.showToast(fragment.getString(R.string.face_not_detected), null, ToastType.ERROR, 1000L);

                } else {
                    fragment.showPage(PhotoBoothPage.SHOW_SELECTOR_PAGE);
                    fragment.updateRemixTypeSelection();
                }
                break;

            case 1:
                // Action 1 moves the header selection from the standard option to the photo booth
                // option, setting both the selected state and the radio check so the two stay in
                // step, then records PHOTOBOOTH as the remix type.
                ChooseRemixFragment fragment1 = this.fragment;
                ((SectionsBinding) fragment1.getBinding()).headerSection.standardRemix.setSelected(false);
                ((SectionsBinding) fragment1.getBinding()).headerSection.rbStandard.setChecked(false);
                ((SectionsBinding) fragment1.getBinding()).headerSection.photoBoothRemix.setSelected(true);
                ((SectionsBinding) fragment1.getBinding()).headerSection.rbPhotoBooth.setChecked(true);
                ((ChooseRemixViewModel) fragment1.getViewModel()).remixType = RemixType.PHOTOBOOTH;
                break;

            case 2:
                this.fragment.showPage(PhotoBoothPage.SHOW_SELECTOR_PAGE);
                ((ChooseRemixViewModel) this.fragment.getViewModel()).setGeneratorFlag(false);
                break;

            default:
                // The default action navigates only when a face is confirmed TRUE or the user came
                // from result editing; a null hasFace on any other source screen does nothing.
                ChooseRemixFragment fragment3 = this.fragment;

                if (Intrinsics.areEqual(((ChooseRemixViewModel) fragment3.getViewModel()).hasFace.getValue(), Boolean.TRUE) || ((ChooseRemixViewModel) fragment3.getViewModel()).sourceScreen == SourceScreen.RESULT_EDIT) {
                    fragment3.navigateToPhotoBooth();
                }
                break;
        }
    }
}
