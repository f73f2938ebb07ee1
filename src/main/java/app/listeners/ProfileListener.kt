package app.listeners

import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.SourceScreen

/**
 * Implemented by the profile screen that hosts the posts and models pages. A page hands it the post
 * that was opened (with the list, its paging marker and the profile's user), an error to show, or a
 * request to reload the profile header after a pull to refresh.
 */
interface ProfileListener {
    fun onPostSelected(
        postList: ArrayList<SharePostDetails>?, pageIndex: Int?,
        marker: String?, profileUser: UserEntity?, sourceScreen: SourceScreen,
    )

    fun onErrorResponse(errorOrFailResponse: ErrorOrFailResponse)

    fun refreshProfile()

    fun onTitleChanged(title: String?)
}
