/*
 * Forwards notification listing, seen-marking and deletion to the injected API service. Each call
 * suspends until the service answers and returns its result as Any, so callers must cast it.
 */
package com.quanevan.repositories

import com.quanevan.models.DeleteNotificationRequest
import com.quanevan.networking.NotificationSeenRequest
import belnovo.api.BelnoVoApi as ApiService
import java.util.HashMap

class NotificationListRepo(private val apiService: ApiService) {

    suspend fun getNotificationList(hashMap: HashMap<String, Any>): Any {
        return apiService.getActivityHistory(hashMap)
    }

    /**
     * Wraps the bare id in a NotificationSeenRequest before sending.
     */
    suspend fun setNotificationSeen(notificationId: String): Any {
        return apiService.markActivitySeen(NotificationSeenRequest(notificationId))
    }

    suspend fun deleteNotification(request: DeleteNotificationRequest): Any {
        return apiService.dismissActivity(request)
    }
}
