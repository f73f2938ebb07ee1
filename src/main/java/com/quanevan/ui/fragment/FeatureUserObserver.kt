/*
 * Gives the current user, or null, to both the image and video feature adapters of the add-image
 * sheet, so the two adapters always hold the same user.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity

class FeatureUserObserver(private val sheet: AddImageFeatureSelectBottomSheet):(Any?)->Unit{
    override fun invoke(it: Any?) {
        val user = it as UserEntity?
        sheet.imageFeatureSelectionAdapter.user = user
        sheet.videoFeatureSelectionAdapter.user = user
    }
}
