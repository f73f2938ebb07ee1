/*
 * Dispatches a click to a callback chosen by actionType, casting the Any-typed target and payload
 * to what that branch expects. The general constructor accepts any actionType, so callers must
 * pass matching objects or onClick throws ClassCastException; the second constructor always builds
 * type 2, with the popup as target and the ImagePackageAdapter as payload.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import com.quanevan.models.AspectRatio
import com.quanevan.models.generateImage.ImageEntity
import com.quanevan.models.notificationList.NotificationListData
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.adapters.ImagePackageAdapter
import com.quanevan.ui.adapters.ResultPreviewAdapter as ImageResultAdapter
import app.listeners.ItemClickListener

class MultiActionClickListener : View.OnClickListener {
    private val target: Any
    private val actionType: Int
    private val payload: Any
    private val position: Int

    constructor(target: Any, pos: Int, actionType: Int, payload: Any) {
        this.actionType = actionType
        this.target = target
        position = pos
        this.payload = payload
    }

    constructor(popupWindow: PopupWindow, adapter: ImagePackageAdapter, pos: Int) {
        target = popupWindow
        payload = adapter
        actionType = 2
        position = pos
    }

    override fun onClick(v: View?) {
        when (actionType) {
            // Types 0, 1 and 3 only forward the payload with a fixed code: 65, 8 and 38.
            0 -> {
                val listener = target as ItemClickListener
                val pos = position
                val ratio = payload as AspectRatio
                listener.onItemClick(pos, ratio, 65)
            }
            1 -> {
                val clickListener = target as ItemClickListener
                val pos = position
                val userEntity = payload as UserEntity
                clickListener.onItemClick(pos, userEntity, 8)
            }
            3 -> {
                val clickListener = target as ItemClickListener
                val pos = position
                val notification = payload as NotificationListData
                clickListener.onItemClick(pos, notification, 38)
            }
            2 -> {
                val popupWindow = target as PopupWindow
                val adapter = payload as ImagePackageAdapter
                val pos = position
                // The popup is closed before the listener runs, and items[pos] must be an
                // ImageEntity.
                popupWindow.dismiss()
                adapter.itemClickListener.onItemClick(pos, adapter.items[pos] as ImageEntity, 61)
            }
            else -> {
                // Any type other than 0 to 3 treats target as the result adapter and payload as a
                // URL string, passed with the string "result" as the third argument.
                val adapter = target as ImageResultAdapter
                val pos = position
                val url = payload as String
                adapter.itemClickListener.onItemClick(pos, url, "result")
            }
        }
    }
}
