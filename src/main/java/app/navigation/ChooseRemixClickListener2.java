/*
 * Routes clicks from several views of a remix-chooser fragment through one listener, with the
 * index given at construction choosing the action. Index 0 marks the standard option as selected
 * and checked in the header binding, clears the photo-booth option, and sets the view model's
 * remix type to STANDARD. Index 1 opens the photo-booth face-detection page and turns the view
 * model's generator flag off. Any other index moves on to the photo booth only when a face has
 * been detected or the flow started from the result-edit screen. All three cases act on the
 * fragment's binding and view model.
 */
package app.navigation;

import android.view.View;

import app.databinding.SectionsBinding;
import com.quanevan.ui.fragment.ChooseRemixFragment;
import com.quanevan.ui.viewModels.ChooseRemixViewModel;
import com.quanevan.utils.PhotoBoothPage;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseRemixClickListener2 implements View.OnClickListener {
    /**
     * Chooses the click action; values other than 0 and 1 all fall to the default case.
     */
    public final int index;
    public final ChooseRemixFragment fragment;

    public ChooseRemixClickListener2(ChooseRemixFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ChooseRemixFragment chooseRemixFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ChooseRemixFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(chooseRemixFragment, "this$0");
                ((SectionsBinding) chooseRemixFragment.getBinding()).headerSection.standardRemix.setSelected(true);
                ((SectionsBinding) chooseRemixFragment.getBinding()).headerSection.rbStandard.setChecked(true);
                ((SectionsBinding) chooseRemixFragment.getBinding()).headerSection.photoBoothRemix.setSelected(false);
                ((SectionsBinding) chooseRemixFragment.getBinding()).headerSection.rbPhotoBooth.setChecked(false);
                ((ChooseRemixViewModel) chooseRemixFragment.getViewModel()).remixType = RemixType.STANDARD;
                return;
            case 1:
                int i3 = ChooseRemixFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(chooseRemixFragment, "this$0");
                chooseRemixFragment.showPage(PhotoBoothPage.SHOW_PHOTOBOOTH_FACE_DETECTION);
                ((ChooseRemixViewModel) chooseRemixFragment.getViewModel()).setGeneratorFlag(false);
                return;
            default:
                int i4 = ChooseRemixFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(chooseRemixFragment, "this$0");
                // hasFace is compared with Boolean.TRUE, so a null or unset LiveData value counts
                // as no face. A click with no face from any other source screen does nothing.
                if (Intrinsics.areEqual(((ChooseRemixViewModel) chooseRemixFragment.getViewModel()).hasFace.getValue(), Boolean.TRUE) || ((ChooseRemixViewModel) chooseRemixFragment.getViewModel()).sourceScreen == SourceScreen.RESULT_EDIT) {
                    chooseRemixFragment.navigateToPhotoBooth();
                    return;
                }
                return;
        }
    }
}
