/*
 * Dispatches a click by integer kind to a listener call. Each kind casts the target and payload to
 * the types its branch expects and passes the position, usually along with a fixed action code. A
 * target or payload that does not match the kind throws at click time.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import app.listeners.ItemClickListener
import app.listeners.SharePostListener
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.customModel.ContentPair
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.notificationList.NotificationListData
import com.quanevan.models.prompt.MultiLoraDetails
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.models.xpQuests.Milestone
import com.quanevan.ui.adapters.ImagePackageAdapter

class MultiClickListener2(
    private val target: Any?,
    private val position: Int,
    private val kind: Int,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The action codes are 67 for milestones, 18 for comments, 49 for LoRA details and 15
            // for notifications.
            0 -> (target as ItemClickListener).onItemClick(position, (payload as Milestone), 67)
            1 -> (target as CommentsExpandAdapter).itemClickListener.onItemClick(position, (payload as CommentsEntity), 18);
            2 -> (target as ItemClickListener).onItemClick(position, (payload as MultiLoraDetails), 49)
            3 -> {
                    with (target as ImagePackageAdapter) {
                        (payload as PopupWindow).apply {
                            // Notifies the listener with code 20 for the adapter's item at this
                            // position, then dismisses the popup passed as payload.
                            itemClickListener.onItemClick(position, (items[position] as ImageEntity), 20)
                            dismiss()
                        }
                    }
            }
            // Passes the negated selected flag of the ContentPair instead of an action code.
            4 -> (target as ItemClickListener).onItemClick(position, (payload as ContentPair), !(payload as ContentPair).selected)
            // Every kind not listed here is a share-post follow click; a null target makes that a
            // no-op.
            5 -> (target as ItemClickListener).onItemClick(position, (payload as NotificationListData), 15)
            else -> (target as SharePostListener?)?.onFollowClicked(position, (payload as SharePostDetails))
        }
    }
}
