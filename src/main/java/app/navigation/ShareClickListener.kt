/*
 * Handles two kinds of clicks in ShareLinkFragment, chosen by the mode given at construction. Mode
 * 0 opens the privacy policy URL through the hosting BaseActivity and closes the fragment. Every
 * other mode toggles the share link for the newest video or image: if it already has a share URL,
 * publishUnPublishLink(false) is called, otherwise publishUnPublishLink(true).
 */
package app.navigation

import android.view.View
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.ui.fragment.ShareLinkFragment
import com.quanevan.utils.MediaType

class ShareClickListener(private val sharedLinkFragment: ShareLinkFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                with(sharedLinkFragment) {
                    (requireActivity() as BaseActivity<*, *>).openUrl(getString(R.string.privacy_policy_url))
                    dismiss()
                }
            }

            else -> {
                with(sharedLinkFragment.viewModel) {
                    if (promptEntity.mediaType == MediaType.VIDEO) {
                        // A null list, an empty list, a null share or an empty URL all lead to
                        // publishUnPublishLink(true); a media type that is neither video nor image
                        // does nothing.
                        videos?.lastOrNull()?.share?.shareUrl.takeIf { it.isNullOrEmpty() == false }?.let {
                            publishUnPublishLink(false)
                        } ?: run {
                            publishUnPublishLink(true)
                        }
                    } else if (promptEntity.mediaType == MediaType.IMAGE) {
                        images?.lastOrNull()?.share?.shareUrl.takeIf { it.isNullOrEmpty() == false }?.let {
                            publishUnPublishLink(false)
                        } ?: run {
                            publishUnPublishLink(true)
                        }
                    }

                }

            }

        }

    }
}
