/*
 * Handles clicks for three adapters in one listener: each constructor stores its arguments in
 * Any-typed fields and fixes actionType (0 aspect ratios, 1 user search, 2 image downvotes), and
 * onClick casts the fields back by that type. The casts hold only because each constructor fills
 * the fields the way its branch reads them; for downvotes listener holds a binding and value a
 * PopupWindow.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.databinding.LayoutPopupUpvoteDownvoteBinding
import com.quanevan.R
import com.quanevan.models.AspectRatio
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.adapters.ImagePackageAdapter
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpvoteDownVoteResult
import app.listeners.ItemClickListener

class ClickActionListener : View.OnClickListener {
    private val target: Any
    private val position: Int
    private val listener: Any
    private val value: Any
    private val actionType: Int

    constructor(adapter: AspectRatioAdapter, aspectRatio: AspectRatio, pos: Int, clickListener: ItemClickListener) {
        target = adapter
        position = pos
        listener = clickListener
        value = aspectRatio
        actionType = 0
    }

    constructor(adapter: ImagePackageAdapter, pos: Int, popupWindow: PopupWindow, downvoteBinding: LayoutPopupUpvoteDownvoteBinding) {
        target = adapter
        position = pos
        listener = downvoteBinding
        value = popupWindow
        actionType = 2
    }

    constructor(adapter: UserSearchAdapter, clickListener: ItemClickListener, pos: Int, userProfile: UserEntity) {
        target = adapter
        position = pos
        listener = clickListener
        value = userProfile
        actionType = 1
    }

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val adapter = target as AspectRatioAdapter
                val pos = position
                val aspectRatio = value as AspectRatio
                val clickListener = listener as ItemClickListener
                // Selection is stored before notifyItemChanged so the rebind reads it; the
                // AspectRatio payload reaches the adapter's two-argument onBindViewHolder through
                // RecyclerView's default overload, which does a full bind.
                adapter.selectedAspectRatio = aspectRatio
                adapter.notifyItemChanged(pos, aspectRatio)
                clickListener.onItemClick(pos, aspectRatio, null)
            }
            1 -> {
                val adapter = target as UserSearchAdapter
                val clickListener = listener as ItemClickListener
                val pos = position
                val userProfile = value as UserEntity
                // Clicks from any other sourceScreen are ignored; from SEARCH the user is passed
                // with code 35.
                if (adapter.sourceScreen == SourceScreen.SEARCH)
                    clickListener.onItemClick(pos, userProfile, 35)
            }
            else -> {
                val adapter = target as ImagePackageAdapter
                val pos = position
                val downvoteWindow = value as PopupWindow
                val downvoteBinding = listener as LayoutPopupUpvoteDownvoteBinding

                // upvoteResult is set before the listener gets code 59, so the listener can read
                // it; items[pos] must be an ImageEntity or the cast throws.
                adapter.upvoteResult = UpvoteDownVoteResult.DOWNVOTE
                adapter.itemClickListener.onItemClick(pos, adapter.items[pos] as ImageEntity, 59)
                // The holder is found only while the row is laid out; if it is off screen or not a
                // ResultViewHolder, the as? cast gives null and the fade and icon swap are
                // skipped.
                val imageResultBinding = ((adapter.recyclerView.findViewHolderForAdapterPosition(pos) as? ImagePackageAdapter.ResultViewHolder))?.binding
                imageResultBinding?.includedBinding?.let {
                    adapter.fadeOutView(it.root)
                    it.iconView.setImageDrawable(ContextCompat.getDrawable(downvoteBinding.root.context, R.drawable.ic_feedback_bad))
                }
                // The popup is dismissed whether or not the row was found.
                downvoteWindow.dismiss()
            }
        }
    }
}
