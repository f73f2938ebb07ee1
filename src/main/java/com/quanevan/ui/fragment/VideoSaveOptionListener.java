/*
 * Handles the save options sheet for one video in MyCreationsFragment. Save bookmarks the video as
 * VIDEO media and confirms with a toast; Unsave removes the bookmark without a message.
 */
package com.quanevan.ui.fragment;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.utils.MediaType;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSaveOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener{
    public final MyCreationsFragment fragment;
    public final VideoEntity video;

    public VideoSaveOptionListener(MyCreationsFragment fragment, VideoEntity video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem option, Integer position) {
        // Both checks use a null-safe comparison, so a null option, a null name or any other name
        // does nothing.
        if (Intrinsics.areEqual(option != null ? option.getOptionName() : null, "Save")) {
            MyCreationsFragment.getViewModel(this.fragment).addBookmark(this.video, MediaType.VIDEO);
            this.fragment.showToast(fragment,this.fragment.getString(R.string.bookmarked_successfully_message));
        } else if (Intrinsics.areEqual(option != null ? option.getOptionName() : null, "Unsave")) {
            MyCreationsFragment.getViewModel(this.fragment).deleteBookmark(this.video, MediaType.VIDEO);
        }
    }
}
