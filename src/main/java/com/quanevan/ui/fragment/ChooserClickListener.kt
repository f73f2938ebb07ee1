package com.quanevan.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.R
import com.quanevan.utils.SourceScreen

/**
 * The choose button of the custom model image chooser: opens My uploads in multi-select picking
 * mode, as CreateCustomModelFragment.selectImages does; the picked images come back as the
 * IMAGES_CUSTOM_MODEL result. Navigation failures leave the user on the chooser.
 */
class ChooserClickListener(
    private val fragment: CustomModelImageChooserFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            NavHostFragment.findNavController(fragment).navigate(
                R.id.my_upload,
                bundleOf(
                    "SOURCE_SCREEN" to SourceScreen.MY_UPLOADS_MULTI_SELECT,
                    "isFromCreateModel" to true
                )
            )
        } catch (e: Exception) {
        }
    }
}
