/*
 * Backs a post's comment thread: it fetches comments by post id in pages, merges each page with
 * its user and mention maps into commentsLiveData, and posts, replies to, likes, reports and
 * deletes comments through the repositories. selectComment must run before a reply is posted,
 * because it fills the selection fields (selectedComment, parentComment, commentPosition,
 * replyTarget) and replyToLiveData, which postComment, deleteComment and reportComment read later.
 * Work runs in viewModelScope and results go back through postValue. Comment count changes are
 * written both to totalCommentsCount and to the matching share entity inside the prompt.
 */
package com.quanevan.ui.viewModels

import android.app.Application
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.R
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.comments.PostCommentRequest
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.ShareEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.repositories.CommentsRepository
import com.quanevan.repositories.HomeRepository
import com.quanevan.utils.MediaType
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.manager.AnnouncementManager
import com.quanevan.utils.manager.GeneratePackageManager
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentsViewModel(
    application: Application,
    private val commentsRepository: CommentsRepository,
    private val manager: ProfileManager,
    val packageManager: GeneratePackageManager,
    private val homeRepository: HomeRepository,
    private val announcementManager: AnnouncementManager
) :
    BaseViewModel(application) {
    // The screens read the profile manager under this name.
    val profileManager: ProfileManager get() = manager

    /**
     * Decides whether postComment sends a reply, with a mention of the replied-to user and
     * replyTarget as parent, or a top-level comment.
     */
    @JvmField
    var isReplying = false
    var selectedUser: UserEntity? = null
    var prompt: PromptEntity? = null
    var pageMarker: String? = null
    var selectedComment: CommentsEntity? = null
    var parentComment: CommentsEntity? = null
    /**
     * Index of the selected comment in the list; it is sent back with replyAddedLiveData so the
     * screen can redraw that row.
     */
    var commentPosition: Int = 0
    /**
     * Index into selectedComment.replies read by getSelectedReplyId; -1 means no reply is chosen.
     */
    var replyPosition: Int = 0
    val loadingLiveData = MutableLiveData(false)
    val noCommentsLiveData = MutableLiveData(false)
    /**
     * Carries a comment the user just posted at top level, so the screen can insert it without a
     * refetch.
     */
    val newCommentLiveData = MutableLiveData<CommentsEntity?>()
    /**
     * Pairs commentPosition with the selected comment after a reply has been appended to it.
     */
    val replyAddedLiveData = MutableLiveData<Pair<Int, CommentsEntity>?>()

    // Triple==>Comments, Users Map, Mentioned User Map
    val commentsLiveData = MutableLiveData<Triple<ArrayList<CommentsEntity>, Map<String, UserEntity>, Map<String, UserEntity>>?>()
    /**
     * Author and comment being replied to, set by selectComment; the author's userId becomes the
     * mention prefix of a posted reply.
     */
    val replyToLiveData = MutableLiveData<Pair<UserEntity, CommentsEntity>?>()

    /**
     * Last known comment total; refreshes overwrite it with the server's total, and a top-level
     * post adds one.
     */
    var totalCommentsCount = 0L
    var pendingText: String? = null
    @JvmField
    var hasMoreComments: Boolean = false
    @JvmField
    var isFetchingComments = false
    var sourceScreen: SourceScreen = SourceScreen.EXPLORE
    var postId: String = ""
    var lastSearch = ""
    /**
     * On a refresh, 0 or 1 marks that comment as expanded if the page is long enough; it becomes
     * null after the first refreshed page, so later refreshes expand nothing.
     */
    var expandIndex: Int? = -1
    /**
     * Replaced on refresh, extended on later pages, and given the logged-in user by postComment;
     * selectComment looks up reply authors here.
     */
    var usersMap: HashMap<String, UserEntity>? = null
    var mentionedUsersMap: HashMap<String, UserEntity>? = null
    /**
     * Parent id that postComment sends with a reply; set by selectComment or the parentCommentId
     * alias.
     */
    private var replyTarget: String? = null
    var hasPendingUpdate = false

    /** Whether the post's caption above the comments shows in full (toggled by its "see more"). */
    @JvmField
    var isDescriptionExpanded = false

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Returns "" when nothing is selected, there are no replies, or replyPosition is -1 or past
     * the end; for example, with 2 replies and replyPosition 2 the result is "".
     */
    fun getSelectedReplyId(): String {
        var replyId = ""
        val replies = selectedComment?.replies

        if (selectedComment == null || replies == null || replyPosition == -1 || replyPosition >= replies.size)
            return replyId

        replyId = replies[replyPosition].commentId ?: ""
        return replyId
    }

    fun deleteComment(commentId: String?) {
        // Falls back to the selected comment's id when no id is given, and to "" when nothing is
        // selected either.
        val deleteCommentId = if (commentId.isNullOrEmpty()) selectedComment?.commentId ?: "" else commentId
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            when (val result = commentsRepository.deleteComments(
                deleteCommentId,
                Dispatchers.IO
            )) {
                is ResultWrapper.Success -> {
                    loadingState.postValue(false)
                    if (result.value.data != null) {
                        // Reloads from the first page as a refresh, so the list shown matches the
                        // server after the deletion.
                        getAllComments(true)
                    }
                }
                is ResultWrapper.GenericError, is ResultWrapper.Loading, is ResultWrapper.NetworkError -> loadingState.postValue(false)
            }
        }
    }

    /**
     * With isRefresh true it starts from the first page and replaces the list; with false it sends
     * the stored marker and appends to the list already in commentsLiveData.
     */
    fun getAllComments(isRefresh: Boolean) {
        viewModelScope.launch {
            isFetchingComments = true
            loadingLiveData.postValue(true)
            val queryParams = HashMap<String, Any>()
            // The marker is only sent when continuing, so a refresh always starts from the
            // beginning.
            if (pageMarker != null && !isRefresh) {
                queryParams["marker"] = pageMarker ?: ""
            }
            val result = commentsRepository.fetchAllComments(postId, queryParams, Dispatchers.IO)
            loadingLiveData.postValue(false)
            when (result) {
                is ResultWrapper.Success -> {
                    if (result.value.data != null) {
                        if (result.value.data.comments.isNullOrEmpty()) {
                            if (isRefresh) {
                                // An empty first page switches the screen to its no-comments
                                // state.
                                noCommentsLiveData.postValue(true)
                            } else {
                                pageMarker = null
                            }
                        } else {
                            noCommentsLiveData.postValue(false)
                            for (user in result.value.data.usersMap) {
                                // Tier level is derived from the subscription type id, with 0 used
                                // when that id is missing.
                                user.value.tierLevel = manager.getTierLevelById(user.value.subscriptiontTypeId ?: 0)
                            }
                            if (isRefresh) {
                                // For example, expandIndex 1 with only one comment returned
                                // expands nothing, and no other index is ever expanded.
                                if (expandIndex != null && expandIndex!! > -1) {
                                    if (expandIndex == 0 && (result.value.data.comments?.size ?: 0) >= 1) {
                                        result.value.data.comments!![expandIndex ?: DEFAULT_POSITION].isExpanded = true
                                    } else if (expandIndex == 1 && (result.value.data.comments?.size ?: 0) >= 2) {
                                        result.value.data.comments!![expandIndex ?: 1].isExpanded = true
                                    }
                                }
                                val commentsTriple = Triple(
                                    result.value.data.comments ?: ArrayList(),
                                    result.value.data.usersMap,
                                    result.value.data.mentionedUsersMap
                                )
                                // Each user gets its map key as userId; the triple holds these
                                // same map objects, so observers see the ids as well.
                                for (item in result.value.data.usersMap) {
                                    item.value.userId = item.key
                                }
                                // Clearing empties the old map object, which is also the one held
                                // by the triple that commentsLiveData currently shows.
                                usersMap?.clear()
                                usersMap = result.value.data.usersMap
                                mentionedUsersMap?.clear()
                                mentionedUsersMap = result.value.data.mentionedUsersMap
                                commentsLiveData.postValue(commentsTriple)
                                // On refresh the server's total replaces the local count and is
                                // copied into the prompt's share.
                                updateShareCount(result.value.data.totalCommentsCount ?: 0L)
                                expandIndex = null
                            } else {
                                // A later page is merged only when a first page is already shown;
                                // otherwise it is dropped, though its marker is still stored
                                // below.
                                val commentTriple = commentsLiveData.value
                                if (commentTriple != null) {
                                    val commentsList = commentTriple.first
                                    // Appends in place to the list already held by the LiveData,
                                    // then posts a new Triple so observers are notified.
                                    commentsList.addAll(result.value.data.comments ?: arrayListOf())
                                    for (item in result.value.data.usersMap) {
                                        item.value.userId = item.key
                                    }
                                    // If usersMap is null, putAll is skipped and the posted triple
                                    // carries an empty map instead.
                                    usersMap?.putAll(result.value.data.usersMap)
                                    mentionedUsersMap?.putAll(result.value.data.mentionedUsersMap)
                                    commentsLiveData.postValue(
                                        Triple(
                                            commentsList,
                                            usersMap ?: hashMapOf(),
                                            mentionedUsersMap ?: hashMapOf()
                                        )
                                    )
                                    updateShareCount(result.value.data.totalCommentsCount ?: 0L)
                                }
                            }
                        }
                        // Stored for the next non-refresh call; it is whatever marker the server
                        // returned, null included.
                        pageMarker = result.value.data.marker
                    }
                }

                is ResultWrapper.GenericError, is ResultWrapper.Loading, is ResultWrapper.NetworkError -> {}
            }
            // Cleared after the result is handled, so a new fetch cannot start while this page is
            // still being merged.
            isFetchingComments = false
        }
    }

    /**
     * Each call returns a new flow that starts at ("", empty); results are paired with their query
     * so a collector can tell which search a list answers.
     */
    fun getUserSuggestions(query: String): MutableStateFlow<Pair<String, List<UserEntity>>> {
        // StateFlow that will emit the list of user suggestions
        val suggestionsFlow = MutableStateFlow(Pair("", emptyList<UserEntity>()))

        viewModelScope.launch {
            when (val tagDetails = homeRepository.getUserSuggestions(query, Dispatchers.IO)) {
                is ResultWrapper.Loading, is ResultWrapper.GenericError -> {
                }

                is ResultWrapper.NetworkError -> {
                    // Only network errors are shown to the user; a generic error leaves the flow
                    // at its initial value.
                    showToastOnMain(tagDetails.error?.message ?: "")
                }

                is ResultWrapper.Success -> {
                    tagDetails.value.data?.let { result ->
                        result.users?.let {
                            // The users found are also handed to the announcement manager before
                            // they are emitted.
                            announcementManager.updateUserEntities(ArrayList(it))
                            suggestionsFlow.value = Pair(query, it)
                        }
                    }
                }
            }
        }

        return suggestionsFlow
    }

    fun postComment(commentBody: String, postCommentUsersMap: HashMap<String, UserEntity>) {
        var updatedStringBody = commentBody
        // Each typed mention is swapped for an id token; for example, key "ann" with userId "42"
        // turns "hi @ann" into "hi @{42}".
        for (item in postCommentUsersMap) {
            val mentionText = "@" + item.key
            val userId = "@{" + item.value.userId + "}"
            updatedStringBody = updatedStringBody.replace(mentionText, userId)
        }

        // If the text is empty after replacement, a toast asks for text and no request is sent.
        if (!TextUtils.isEmpty(updatedStringBody)) {
            val loggedInUser = manager.userLiveData.value
            if (loggedInUser != null) {
                // The logged-in user is added so the author of the new comment can be found in
                // usersMap when it is shown.
                if (usersMap == null) usersMap = hashMapOf()
                usersMap?.put(loggedInUser.userId ?: "", loggedInUser)
            }
            viewModelScope.launch(Dispatchers.IO) {
                loadingState.postValue(true)
                val result = commentsRepository.postComments(
                    postId,
                    if (isReplying) {
                        // For example, replying to user "7" with body "ok" sends "@{7} ok", with
                        // replyTarget as the parent id.
                        PostCommentRequest(
                            "@{" + (replyToLiveData.value?.first?.userId + "}" + " $updatedStringBody"),
                            replyTarget
                        )
                    } else {
                        PostCommentRequest(updatedStringBody, null)
                    },
                    Dispatchers.IO
                )
                // Loading is cleared before the result is handled, whatever the outcome.
                loadingState.postValue(false)
                when (result) {
                    is ResultWrapper.GenericError -> {
                        errorResponse.postValue(
                            ErrorOrFailResponse(
                                msg = result.error?.message,
                                code = result.error?.code
                            )
                        )
                    }

                    is ResultWrapper.Loading, is ResultWrapper.NetworkError -> {}
                    is ResultWrapper.Success -> {
                        if (result.value.data != null) {
                            noCommentsLiveData.postValue(false)
                            //update post's comment count
                            if (!isReplying)
                            {
                                // Only top-level comments raise the count by one; replies leave it
                                // as it was.
                                newCommentLiveData.postValue(result.value.data)
                                updateShareCount(totalCommentsCount + 1L)
                            }
                            else
                            {
                                selectedComment?.let {
                                    // The reply is added to the selected comment's own list, and
                                    // the whole comment is posted with its position so that row
                                    // can be redrawn.
                                    val replies = (it.replies ?: arrayListOf()) as ArrayList<CommentsEntity>
                                    replies.add(result.value.data)
                                    it.replies = replies
                                    replyAddedLiveData.postValue(Pair(commentPosition, selectedComment!!))
                                }
                            }
                            // Points from the response are passed to the profile manager for both
                            // comments and replies.
                            manager.updatePoints(result.value.data.pointsAwarded)
                        }
                    }
                }
            }
        } else {
            Toast.makeText(
                getAppContext(),
                getAppContext().getString(R.string.pls_add_some_comment),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun likeComment(commentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = commentsRepository.likeComment(commentId, Dispatchers.IO)) {
                is ResultWrapper.Success -> {
                    if (result.value.data != null) {
                        // A like gives no feedback of its own; only points from a successful
                        // response are passed on.
                        manager.updatePoints(result.value.data.pointsAwarded)
                    }
                }

                is ResultWrapper.GenericError, is ResultWrapper.Loading, is ResultWrapper.NetworkError -> {}
            }
        }
    }

    fun reportComment(commentId: String?) {
        // Same fallback as deleteComment: the given id, else the selected comment's id, else "".
        val id = if (commentId.isNullOrEmpty()) selectedComment?.commentId ?: "" else commentId
        viewModelScope.launch(Dispatchers.IO) {
            // Only a successful report gives feedback; every failure is silent.
            when (commentsRepository.reportComment(id, Dispatchers.IO)) {
                is ResultWrapper.Success -> showToastOnMain(getAppContext().getString(R.string.report_thanks))
                is ResultWrapper.GenericError, is ResultWrapper.Loading, is ResultWrapper.NetworkError -> {}
            }
        }
    }

    // Toasts must be shown from the main thread
    private suspend fun showToastOnMain(message: String) {
        withContext(Dispatchers.Main) {
            Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stores the selection. Only when shouldSelectMainUser is false and replyTarget is non-empty
     * does it look up the comment's author in usersMap and post replyToLiveData; an author missing
     * from the map posts nothing.
     */
    fun selectComment(
        position: Int,
        selectedComment: CommentsEntity,
        replyTarget: String?,
        parentComment: CommentsEntity?,
        shouldSelectMainUser: Boolean
    ) {
        this.selectedComment = selectedComment
        this.parentComment = parentComment
        commentPosition = position
        this.replyTarget = replyTarget
        if (!shouldSelectMainUser) {
            if (!replyTarget.isNullOrEmpty()) {
                this.selectedComment?.let { comment ->
                    val userEntity = usersMap?.get(comment.userId)
                    userEntity?.let {
                        replyToLiveData.postValue(Pair(userEntity, comment))
                    }
                }
            }
        }
    }

    /**
     * Stores the count, then writes it into the prompt's share: for image posts, the image whose
     * share id equals postId; for any other media, the first video's share. With no prompt or no
     * matching share, only the field changes.
     */
    fun updateShareCount(newCount: Long) {
        totalCommentsCount = newCount
        prompt?.let {
            var share: ShareEntity? = null
            if (it.mediaType == MediaType.IMAGE) {
                val imageList = prompt?.images
                share = imageList?.find { imageEntity ->
                    imageEntity.share?.shareIdStr == postId
                }?.share
            } else {
                val videoEntity = prompt?.videos
                share = videoEntity?.get(0)?.share
            }

            if (share == null) return
            share.commentsCount = newCount
        }
    }

    // The names the comments screen and its listeners read
    var selectedReply: CommentsEntity?
        get() = parentComment
        set(value) {
            parentComment = value
        }
    var selectedPosition: Int
        get() = commentPosition
        set(value) {
            commentPosition = value
        }
    var parentCommentId: String?
        get() = replyTarget
        set(value) {
            replyTarget = value
        }
    var comment: String?
        get() = pendingText
        set(value) {
            pendingText = value
        }

    /**
     * Same result as getSelectedReplyId, under the name the screen calls.
     */
    fun currentReply(): String = getSelectedReplyId()

    /**
     * Same as getUserSuggestions: each call starts a new search and returns a new flow.
     */
    fun searchUsers(query: String) = getUserSuggestions(query)
}
