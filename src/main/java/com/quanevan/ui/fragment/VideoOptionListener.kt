package com.quanevan.ui.fragment

import com.quanevan.models.OptionSheetItem
import com.quanevan.models.generateImage.VideoEntity
import com.quanevan.utils.MediaType

/**
 * Option sheet of one video creation in My Creations: "Save" bookmarks the video, "Unsave" removes
 * its bookmark. Other options do nothing.
 */
class VideoOptionListener(
    private val fragment: MyCreationsFragment,
    private val video: VideoEntity
) : BottomSheetOptionsFragment.OnOptionSelectedListener {
    override fun onOptionSelected(options: OptionSheetItem?, position: Int?) {
        when (options?.optionName) {
            "Save" -> fragment.viewModel.addBookmark(video, MediaType.VIDEO)
            "Unsave" -> fragment.viewModel.deleteBookmark(video, MediaType.VIDEO)
        }
    }
}
