/*
 * While the banner list has entries, shows the first announcement's message in place of the spacer
 * above the generate button. A null or empty list brings the spacer back.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.BannerAnnouncement
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

internal class WarningBannerObserver(private val fragment: GenerateFragment) :
    (ArrayList<*>?) -> Unit {
    override fun invoke(banners: ArrayList<*>?) {
        // Nothing changes while the fragment is not attached to its activity.
        if (fragment.isActivityAttached) {
            when {
                banners.isNullOrEmpty().not() -> {
                    // Only the first entry is used, cast to BannerAnnouncement.
                    val item = banners!!.first() as BannerAnnouncement
                    fragment.binding.wrapperWarningBanner.showView()
                    fragment.binding.spaceBtnGenerate.hideView()
                    fragment.binding.tvWarningBannerMessage.text = item.message
                }
                else -> {
                    fragment.binding.spaceBtnGenerate.showView()
                    fragment.binding.wrapperWarningBanner.hideView()
                }
            }
        }
    }
}
