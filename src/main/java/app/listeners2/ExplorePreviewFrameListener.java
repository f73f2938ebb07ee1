/*
 * Per-frame video callback bound to an explore-preview view model. Before each frame is rendered
 * it only null-checks the held view model and the frame format, throwing NullPointerException if
 * either is null and otherwise doing nothing.
 */
package app.listeners2;

import android.media.MediaFormat;

import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;

import kotlin.jvm.internal.Intrinsics;

public final class ExplorePreviewFrameListener implements VideoFrameMetadataListener {

    public final ExplorePreviewViewModel viewModel;

    public ExplorePreviewFrameListener(ExplorePreviewViewModel explorePreviewViewModel) {
        this.viewModel = explorePreviewViewModel;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
        ExplorePreviewViewModel viewModel = this.viewModel;
        // Touches the view model class so that it is initialised.
        int initMarker = ExplorePreviewViewModel.INIT_MARKER;
        // A null view model given at construction is reported here on the first frame, not when
        // the listener is built.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(format, "format");
    }
}
