/*
 * One click listener serves two caption tutorial buttons, chosen by mode. Mode 0 acts as back. Any
 * other mode posts the ADD_CAPTION_FROM_CAPTION_TUTORIAL result and returns to the previous
 * destination.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.quanevan.ui.fragment.FragmentCaptionTutorials;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class CaptionTutorialFooterClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentCaptionTutorials fragment;

    public CaptionTutorialFooterClickListener(FragmentCaptionTutorials fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FragmentCaptionTutorials fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                break;
            }
        }
        // The empty result bundle is set on the parent fragment manager before navigateUp, so a
        // screen listening for that key receives it when it is shown again.
        final FragmentCaptionTutorials fragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        fragment2.getParentFragmentManager().setFragmentResult("ADD_CAPTION_FROM_CAPTION_TUTORIAL", new Bundle());
        NavHostFragment.findNavController(fragment2).navigateUp();
    }
}
