/*
 * Routes a view click to one of five behaviours chosen by the integer kind, casting the untyped
 * target, argument and extra fields to whatever that branch expects. The secondary constructors
 * only reorder their parameters into that field layout. If the objects passed do not match the
 * kind, the casts throw ClassCastException when the click happens, not at construction.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutPopupUpvoteDownvoteBinding as CategoryRowsBinding
import app.listeners.ItemClickListener
import app.listeners.PromptModelClickListener
import com.quanevan.R
import com.quanevan.models.PromptModelEntity
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.adapters.ImagePackageAdapter
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpvoteDownVoteResult

class ActionClickListener(
    private val target: Any,
    private val position: Int,
    private val argument: Any,
    private val extra: Any,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Maps to target = adapter, argument = listener, extra = user, and keeps the caller's kind.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        itemClickListener: ItemClickListener,
        position: Int,
        user: UserEntity,
        kind: Int
    ) : this(adapter, position, itemClickListener, user, kind)

    /**
     * Always kind 2. The view holder becomes the target and is used only for its context; the
     * adapter becomes the argument, which supplies onUserClick.
     */
    constructor(
        user: UserEntity,
        holder: LeaderBoardAdapter.LeaderBoardViewHolder,
        adapter: LeaderBoardAdapter,
        position: Int
    ) : this(holder, position, adapter, user, 2)

    override fun onClick(view: View) {
        when(kind) {
            0 -> with (target as UserSearchAdapter) {
                // Only the SEARCH and MENTION_COMMENTS screens continue, and both pass the same
                // position. Any other source screen returns without calling the listener.
                val integer = when (sourceScreen) {
                    SourceScreen.SEARCH -> position
                    SourceScreen.MENTION_COMMENTS -> position
                    else -> return
                }
                (argument as ItemClickListener).onItemClick(
                    integer,
                    (extra as UserEntity),
                    if (sourceScreen == SourceScreen.SEARCH) {
                        // The third onItemClick argument is an action code: 9 when the source
                        // screen is SEARCH, otherwise 31 (MENTION_COMMENTS).
                        9
                    } else {
                        31
                    }
                )
            }
            1 -> with(target as ImagePackageAdapter) {
                // Sets the adapter's upvote state before the listener receives the item with code
                // 58.
                upvoteResult = UpvoteDownVoteResult.UPVOTE
                itemClickListener.onItemClick(position, (items[position] as ImageEntity), 58)
                // This is null when the row is not laid out, and the safe-call chain then skips
                // the icon change. The loading callback and the popup dismissal below still run.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                (viewHolder as? ImagePackageAdapter.ResultViewHolder)?.binding?.let { resultBinding ->
                    resultBinding.includedBinding?.root?.let { root ->
                        fadeOutView(root)
                        // The drawable is resolved with the context of the popup binding passed as
                        // extra.
                        resultBinding.includedBinding.iconView.setImageDrawable(
                            ContextCompat.getDrawable(
                                (extra as CategoryRowsBinding).root.context,
                                R.drawable.ic_feedback_good
                            )
                        )
                    }
                }
                loadingCallBack?.onLoadingComplete()
                (argument as PopupWindow).dismiss()
            }
            // A user whose id equals the deleted_user_id string resource is ignored. Any other
            // user's id, username, entity and position go to the adapter's onUserClick.
            2 -> with(extra as UserEntity) {
                // Open other user's profile
                if (userId != ((target as LeaderBoardAdapter.LeaderBoardViewHolder).binding.root.context.getString(
                        R.string.deleted_user_id))) {
                    (argument as LeaderBoardAdapter).onUserClick.invoke(
                        userId,
                        username,
                        this,
                        position)
                }
            }
            // Here target is the listener and argument is the model; position and extra are not
            // used.
            3 -> with (target as PromptModelClickListener) {
                onModelClick(argument as PromptModelEntity)
            }
            else ->
                with(target as SuggestedUserAdapter) {
                // Any kind outside 0–3 repeats the kind 0 logic against a SuggestedUserAdapter.
                val integer = when (sourceScreen) {
                    SourceScreen.SEARCH -> position
                    SourceScreen.MENTION_COMMENTS -> position
                    else -> return
                }
                (argument as ItemClickListener).onItemClick(
                    integer,
                    (extra as UserEntity),
                    if (sourceScreen == SourceScreen.SEARCH) {
                        9
                    } else {
                        31
                    }
                )
            }
        }
    }
}
