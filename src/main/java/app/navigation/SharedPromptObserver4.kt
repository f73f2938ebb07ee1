/*
 * Observes two streams for the shared prompt screen, with the type code choosing how each value is
 * read. Type 0 gets shared post details, navigates to a preview built from the prompt, the user, a
 * fixed source screen and an event path, then resets the shared prompt and logs a view event. Any
 * other type gets a triple of comments and two user maps, merges the maps into the comments
 * adapter, toggles the see-more separator and shows at most two comments.
 */
package app.navigation

import androidx.lifecycle.Observer
import app.di.OpenPreviewForDeepLinkArgs
import androidx.navigation.fragment.NavHostFragment
import app.textview.AnalyticsLogger
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.fragment.SharedPromptFragment
import com.quanevan.ui.fragment.separatorSeeMore
import com.quanevan.models.comments.CommentsEntity as UserCommentList
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class SharedPromptObserver4(val fragment: SharedPromptFragment, val type: Int):
    Observer<Any?>{
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // A null value is ignored, but a value of another type throws from this cast
                // outside the try.
                val data = it as SharePostDetails?
                if (data != null) {
                    // If navigation throws, the exception is swallowed and neither
                    // the shared post reset nor the view event runs.
                    try {
                        val destination =
                            OpenPreviewForDeepLinkArgs().apply {
                                this.arguments["PromptEntity"] = data.prompt
                                this.arguments["userEntity"] = data.user
                                // The source screen is always GENERATE here, whichever screen
                                // delivered the shared post.
                                this.arguments["SOURCE_SCREEN"] = SourceScreen.GENERATE
                                this.arguments["eventPath"] = "share_creations_details"
                            }
                        NavHostFragment.findNavController(fragment).navigate(destination)
                        val model = (fragment.viewModel)
                        model.generatePackageManager.resetSharedPrompt()
                        AnalyticsLogger.logEvent(model.analyticsManager, "view", "publish", "view", null)
                    } catch (e: Exception) {

                    }
                }
            }
            else -> {
                val triple = it as Triple<ArrayList<UserCommentList>, HashMap<String, UserEntity>, HashMap<String, UserEntity>>?// second-> userbyIdMap , third mentioned ...
                if (triple != null) {
                    // putAll keeps earlier users and overwrites entries whose ids arrive again.
                    val commentList = triple.first
                    (fragment.commentsAdapter).usersById.putAll(triple.second)
                    (fragment.commentsAdapter).mentionedUsersById.putAll(triple.third)

                    // The separator appears whenever at least one comment exists, even if all of
                    // them are shown below.
                    if (commentList.isNotEmpty()) {
                        fragment.binding.separatorSeeMore.showView()
                    } else {
                        fragment.binding.separatorSeeMore.hideView()
                    }

                    // With 5 comments, subList(0, 2) gives the first two as a view over
                    // commentList, and with 2 or fewer the whole list is passed.
                    if (commentList.size > 2) {
                        val list = commentList.subList(0, 2)
                        (fragment.commentsAdapter).setComments(list)
                    } else {
                        (fragment.commentsAdapter).setComments(commentList)
                    }
                }
            }
        }
    }

    }
