/*
 * Applies results from the aspect-ratio and video-duration pickers to GenerateFragment, with the
 * index fixed at construction choosing which one. Index 0 handles an aspect ratio id; any other
 * index handles a video duration. Both branches act only while the fragment is attached to an
 * activity, so a result that arrives after detach is dropped.
 */
package app.navigation;

import android.os.Bundle;

import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentResultListener;

public final class GenerateRatioDurationResultListener implements FragmentResultListener {
    public final int index;
    public final GenerateFragment fragment;

    public GenerateRatioDurationResultListener(GenerateFragment generateFragment, int i) {
        this.index = i;
        this.fragment = generateFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int i = this.index;
        GenerateFragment generateFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = GenerateFragment.DEFAULT_INT;
                // Throws NullPointerException for a null fragment, key or bundle.
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "result");
                if (generateFragment.isActivityAttached()) {
                    // A missing "aspect_ratio_id" key reads as 0.
                    generateFragment.updateAspectRatio(bundle.getInt("aspect_ratio_id"));
                    return;
                }
                return;
            default:
                int i3 = GenerateFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "result");
                if (generateFragment.isActivityAttached()) {
                    // A missing "video_duration" key stores 0 in batchCount. The value is written
                    // before updateVideoDuration is called.
                    int videoDuration = bundle.getInt("video_duration");
                    ((GenerateViewModel) generateFragment.getViewModel()).packageManager.batchCount = videoDuration;
                    generateFragment.updateVideoDuration();
                    return;
                }
                return;
        }
    }
}
