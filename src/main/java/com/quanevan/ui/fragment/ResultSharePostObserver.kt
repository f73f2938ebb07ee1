/*
 * Opens the preview of a shared post when share details arrive. It passes the post's prompt and
 * user, with GENERATE as the source screen and share_creations_details as the event path. A null
 * value does nothing.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.utils.SourceScreen
import app.navigation.MyLibraryToExplorePreviewArgs as OpenPreviewDirections
import app.textview.AnalyticsLogger

class ResultSharePostObserver(private val fragment: ResultFragment) :
    Function1<SharePostDetails?, Unit> {
    override fun invoke(details: SharePostDetails?) {
        details?.also {
            try {
                val directions = OpenPreviewDirections()
                directions.arguments["PromptEntity"] = it.prompt
                directions.arguments["userEntity"] = it.user
                directions.arguments["SOURCE_SCREEN"] = SourceScreen.GENERATE
                directions.arguments["eventPath"] = "share_creations_details"
                fragment.findNavController().navigate(directions)
                val viewModel = fragment.viewModel
                // Runs only after navigate returns. If navigation throws, the manager is not told
                // the post was opened and no view event is logged.
                viewModel.generatePackageManager.onSharePostOpened()
                AnalyticsLogger.logEvent(viewModel.analyticsLogger, "view", "publish", "view")
            } catch (e: Exception) {
            }
        }
    }

}
