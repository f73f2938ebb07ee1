/*
 * Loads the users who liked a post or a comment, page by page, and publishes them through
 * LiveData. getLikes picks the repository from sourceScreen together with postId or commentId, so
 * these must be set before it is called. After the first page, the saved marker is sent as a
 * cursor. Each call reads and rewrites the marker, the loading flag and the users list. Follow and
 * unfollow are passed to the profile manager, and their results are ignored.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ResultWrapper
import com.quanevan.models.LikesResponse
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.CommentsRepository
import com.quanevan.repositories.HomeRepository
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class LikesViewModel(
    application: Application,
    private val commentRepository: CommentsRepository,
    private val announcementManager: AnnouncementManager,
    private val homeRepository: HomeRepository,
    val profileManager: ProfileManager
) : BaseViewModel(application) {

    var sourceScreen: SourceScreen? = null
    var postId: String? = null
    var commentId: String? = null

    @JvmField
    var loading = false
    @JvmField
    var marker: String? = null

    /**
     * Posted from the IO thread. Observers see true during a request and false after it, whether
     * or not the request succeeded.
     */
    val loadingState2 = MutableLiveData<Boolean>(false)
    val users = MutableLiveData<ArrayList<UserEntity>>()

    var firstLoad = true

    fun getLikes(initial: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            loading = true
            loadingState2.postValue(true)

            val map = HashMap<String, Any>()
            // An initial load ignores any saved marker, so it restarts from the first page.
            if (marker != null && !initial)
                map["marker"] = marker!!

            // Anything other than a valid comment-likes or post-likes request yields null
            val response: ResultWrapper<BaseApiResponse<LikesResponse>>? =
                if (sourceScreen == SourceScreen.COMMENT_LIKES && !commentId.isNullOrEmpty()) {
                    commentId?.let { commentRepository.getCommentsLikes(it, map, Dispatchers.IO) }
                } else {
                    (if (sourceScreen == SourceScreen.POST_LIKES && !postId.isNullOrEmpty()) {
                        postId?.let { homeRepository.getPostLikes(it, map, Dispatchers.IO) }
                    } else null) as ResultWrapper<BaseApiResponse<LikesResponse>>?
                }
            loading = false
            loadingState2.postValue(false)

            // Failed or null responses leave users and marker unchanged; only the loading flags
            // are reset.
            if (response is ResultWrapper.Success) {
                response.value.data?.let { likesResponse ->
                    marker = likesResponse.marker
                    likesResponse.users?.let { announcementManager.updateUserEntities(it) }
                    if (initial) {
                        users.postValue(likesResponse.users)
                    } else {
                        // An empty page means there is nothing more to load
                        if (likesResponse.users.isNullOrEmpty()) {
                            marker = null
                        }
                        // Appending to a copy means a new list instance is posted. If no list was
                        // loaded yet, tempList stays null and null is posted.
                        var tempList = users.value?.let { ArrayList(it) }
                        likesResponse.users?.let { likes ->
                            tempList?.let { ar ->
                                ar.addAll(likes)
                            }
                        }
                        users.postValue(tempList)
                    }
                }
            }
        }
    }

    fun onClickFollow(entity: UserEntity) {
        // A user without an id is skipped, and the empty callbacks drop the outcome of the
        // request.
        entity.userId?.let {
            profileManager.followUser(it, {}, {})
        }
    }

    fun onClickUnfollow(userEntity: UserEntity) {
        userEntity.userId?.let { user ->
            profileManager.unfollowUser(user, {}, {})
        }
    }
}
