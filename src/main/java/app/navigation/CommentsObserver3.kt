/*
 * Reacts to LiveData emissions for the comments screen, reading the untyped value according to the
 * constructor's type code. Type 0 expects a position and comment pair: it swaps that comment into
 * the adapter's list, then clears the comment input. Any other type expects a triple of comments
 * and two user maps, and loads all three into the adapter.
 */
package app.navigation

import androidx.lifecycle.Observer
import app.databinding.CommentsFragmentBinding
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.fragment.CommentsFragment

class CommentsObserver3(val fragment: CommentsFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        when(type) {

            0 -> {

                // A null emission skips the list update but still clears the input below.
                val pair = t as Pair<Int, CommentsEntity>?

                pair?.let {

                    val adapter = fragment.commentsAdapter
                    val position = pair.first
                    val commentsEntity = pair.second

                    // Only replace the entry when the adapter already holds comments
                    val comments = adapter.comments
                    if (!comments.isNullOrEmpty()) {
                        // For pair (3, c), c is marked expanded, stored at index 3, and item 3 is
                        // rebound with c as the change payload.
                        commentsEntity.isExpanded = true
                        comments[position] = commentsEntity
                        adapter.notifyItemChanged(position, commentsEntity)
                    }

                }

                (fragment.binding as CommentsFragmentBinding).etcomment.text?.clear()

            }


            else -> {

                val triple = t as Triple<ArrayList<CommentsEntity>, Map<String, UserEntity>, Map<String, UserEntity>>?

                triple?.let {

                    val (comments, users, mentions) = triple

                    // putAll merges into the adapter's existing maps, so a key that is already
                    // present takes the new user; the maps are filled before setComments is
                    // called.
                    fragment.commentsAdapter.usersById.putAll(users as HashMap<String, UserEntity>)
                    fragment.commentsAdapter.mentionedUsersById.putAll(mentions as HashMap<String, UserEntity>)

                    fragment.commentsAdapter.setComments(comments)

                }

            }

        }
    }
}
