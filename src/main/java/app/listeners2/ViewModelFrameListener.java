/*
 * Per-frame video callback shared by two view model types, with an integer kind choosing which
 * one. On each frame it casts the stored view model to the type for its kind, then null-checks it
 * and the frame format, and does nothing else.
 */
package app.listeners2;

import android.media.MediaFormat;

import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFrameListener implements VideoFrameMetadataListener {

    // 0 for a SharedPromptViewModel, anything else for a VideoPreviewFragmentViewModel.
    public final int kind;
    public final BaseViewModel viewModel;

    public ViewModelFrameListener(BaseViewModel baseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = baseViewModel;
    }


    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
        // The cast is the only work that differs by kind. A view model that doesn't match its
        // kind, such as kind 0 with a video preview model, throws ClassCastException on the first
        // frame, while a null view model passes the cast and fails the null check instead.
        switch (kind) {
            case 0: {
                SharedPromptViewModel viewModel = (SharedPromptViewModel) this.viewModel;
                // Touches the view model class so that it is initialised.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(format, "format");
                return;
            }
            // Every nonzero kind, for example 1 or -1, takes this branch.
            default: {
                VideoPreviewFragmentViewModel viewModel = (VideoPreviewFragmentViewModel) this.viewModel;
                // Touches the view model class so that it is initialised.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(format, "format");
                return;
            }
        }
    }
}
