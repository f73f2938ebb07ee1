package com.quanevan.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quanevan.BelnovoApplication
import com.quanevan.R
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.LoginActivity
import com.quanevan.utils.manager.ProfileManager
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import app.di.AppComponent
import app.di.BaseApplication
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Starts at defaultId (0), so the first notification gets id 1. The count lives in the
     * companion, so a service recreated for the next message does not reuse the ids before it.
     */
    private val notificationIdCounter get() = sharedNotificationIdCounter

    @Inject
    lateinit var profileManager: ProfileManager

    override fun onCreate() {
        super.onCreate()
        // Field injection as Hilt's service base does it: the singleton ProfileManager of the app component.
        profileManager = AppComponent.getProfileManagerProvider((application as BaseApplication).generatedComponent() as AppComponent)!!.get()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")
            val msg = remoteMessage.data["message"]
            val title = remoteMessage.data["type"]
            val thumbnailUrl = remoteMessage.data["thumbnail_url"]
            // A notification is built only for messages with a type, and only while
            // BelnovoApplication.initialized is false.
            if (title != null && !BelnovoApplication.initialized) {
                val message = msg ?: ""
                val intent = Intent(this, LoginActivity::class.java)
                // Logged-in users are sent to HomeActivity and everyone else to LoginActivity.
                val launchIntent = if(profileManager.loginStatus.value == true) Intent(this, HomeActivity::class.java) else intent
                val flag = thumbnailUrl.isNullOrBlank()
                if (!flag) {
                    val tUrl = thumbnailUrl ?: ""
                    // Load the thumbnail in the background and attach it to the notification
                    CoroutineScope(Dispatchers.IO).launch {
                        // Either callback shows the notification, so a failed thumbnail load still
                        // produces one, just without the image.
                        Glide.with(applicationContext).asBitmap().load(tUrl).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                Log.d(TAG, "ready")
                                // If the resource is retrieved, create the notification
                                showNotification(title, launchIntent, message, resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                Log.d(TAG, "failed")
                                // If the resource is not retrieved, create the notification without the resource
                                showNotification(title, launchIntent, message, null)
                            }
                        })
                    }
                } else {
                    showNotification(title, launchIntent, message)
                }
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }

    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        // Every refreshed token is handed to ProfileManager for registration.
        profileManager.registerFcm(token)
    }

    private fun showNotification(
        title: String,
        intent: Intent,
        message: String,
        image: Bitmap? = null
    ) {
        var type = title
        var share = ""
        // The first two "/"-separated parts of the type become the "type" and "data" extras; a type
        // without "/" gets an empty "data".
        type.split("/").run {
            if (!this.isNullOrEmpty()) {
                type = this[0]
                share = this.getOrElse(1) { "" }
                intent.putExtra("type",type)
                intent.putExtra("data",share)
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("body", message)
        // Each notification gets its own id, used as the request code too, so FLAG_UPDATE_CURRENT
        // never hands one notification's PendingIntent the extras of a later message.
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val notificationId = notificationIdCounter.incrementAndGet()
        val pendingIntent: PendingIntent? = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        val notificationBuilder = NotificationCompat.Builder(this, "fcm_default_channel")
            .setContentText(message) // Message must be explain here show that you have a message
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentTitle(application.getString(R.string.app_name)) // Title Message
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_push_notification)


        // The big picture style is used only when a thumbnail bitmap was loaded.
        image?.let{
                NotificationCompat.BigPictureStyle()
                    .bigPicture(image)
                    .setBigContentTitle(application.getString(R.string.app_name))
                    .setSummaryText(message)
                    .bigLargeIcon(image)
                    .let { style->
                        notificationBuilder.setLargeIcon(image)
                        notificationBuilder.setStyle(style)
                    }
            }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again does nothing, and the id must match the one
            // passed to the builder.
            val channel = NotificationChannel(
                "fcm_default_channel",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // multiple notifications support
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
        private const val defaultId = 0
        private val sharedNotificationIdCounter = AtomicInteger(defaultId)
    }

}
