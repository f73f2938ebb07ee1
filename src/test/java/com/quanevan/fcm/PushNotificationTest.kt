/*
 * Drives MyFirebaseMessagingService with intents shaped like FCM deliveries and inspects what
 * Robolectric's NotificationManager shadow recorded. Setup signs a user in and marks
 * ProfileManager as logged in; deliver builds the service, creates it and feeds it one intent. The
 * first test posts one push per type and checks each notification's channel and saved tap intent.
 * It then replays the follow tap into HomeActivity and checks that a push arriving with the app in
 * the foreground posts nothing. The second test checks that a new-token intent leads to a device
 * registration request.
 */
package com.quanevan.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import app.di.BaseApplication
import com.quanevan.AppHost
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.fragment.OtherUser
import com.quanevan.ui.fragment.UserProfileFragment
import com.quanevan.ui.fragment.awaitScreen
import com.quanevan.ui.fragment.toolbar
import com.quanevan.utils.FCMNotificationType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 24: each push type becomes a notification whose tap opens HomeActivity with its extras; a new token is registered. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Before
    fun host() {
        AppHost.startBackend()
        AppHost.startDevice()
        // Puts the token and login flags in place before any screen or service runs.
        signedInUser(freshInstall = false)
        // what ProfileManager holds once the signed-in user's profile has loaded
        profileManager().loginStatus.value = true
    }

    /**
     * Taken from the application's DI graph, so the flag is set on the instance that graph hands
     * out.
     */
    private fun profileManager() =
        ((RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent).profileManager!!.get()

    /** The service as the system runs it: created, then handed the intent FCM delivers. */
    private fun deliver(intent: Intent) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(intent)

    @Test
    fun eachPushTypeOpensHomeWithItsExtras() {
        // the "type" values HomeActivity branches on when the notification is tapped
        val types = listOf(FCMNotificationType.LIKES, FCMNotificationType.COMMENTS, FCMNotificationType.COMMENTS_LIKES,
            FCMNotificationType.REPLIES, FCMNotificationType.MENTIONS, FCMNotificationType.FOLLOW).map { it.value }
        // a follow push names the new follower
        val follower = OtherUser("Grace", "Hopper").call("user/profile").get("username").asString
        // Gives the value sent after the slash in the "type" extra. Only the follow push carries a
        // real username; every other type t gets the string target-t.
        val target = { type: String -> if (type == FCMNotificationType.FOLLOW.value) follower else "target-$type" }
        for (type in types) {
            // The "type" extra is sent as type/target. The assertions below expect it split into
            // the tap intent's "type" and "data" extras, with "message" becoming both the
            // notification text and the "body" extra.
            deliver(Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "msg-$type")
                .putExtra("from", "000000000000")
                .putExtra("type", "$type/${target(type)}")
                .putExtra("message", "news of $type"))
        }
        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // One notification per delivered type, so none is dropped or merged.
        assertEquals(types.size, posted.size)
        for (type in types) {
            // single fails if two notifications share a text, so each type's message must be
            // unique.
            val notification = posted.single { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "news of $type" }
            assertEquals("fcm_default_channel", notification.channelId)
            // savedIntent is the Intent wrapped in the notification's PendingIntent, as
            // Robolectric recorded it.
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals(HomeActivity::class.java.name, tap.component!!.className)
            assertEquals(type, tap.getStringExtra("type"))
            assertEquals(target(type), tap.getStringExtra("data"))
            assertEquals("news of $type", tap.getStringExtra("body"))
        }

        // tapping the follow notification opens the follower's profile
        val follow = posted.single { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "news of follow" }
        // Launching HomeActivity with the saved intent starts what a tap on the notification would
        // start.
        val home = AppHost.launch(HomeActivity::class.java, shadowOf(follow.contentIntent).savedIntent)
        val profile = home.awaitScreen<UserProfileFragment>()
        // The profile has to load the follower named in the data extra before its title matches.
        AppHost.settle({ profile.binding.toolbar.tvToolbarTitle.text.toString() == follower }, 30_000)
        assertEquals(follower, profile.binding.toolbar.tvToolbarTitle.text.toString())

        // with the app in the foreground (ProcessLifecycleOwner started), a push posts no notification
        val shade = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Counted after HomeActivity is running, so the next delivery is compared against the
        // shade as it stands now.
        val shown = shade.allNotifications.size
        deliver(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "msg-again")
            .putExtra("from", "000000000000").putExtra("type", "likes/target-again").putExtra("message", "news again"))
        // With HomeActivity in the foreground, the push must add nothing.
        assertEquals(shown, shade.allNotifications.size)
    }

    @Test
    fun aNewTokenIsRegisteredWithTheBackend() {
        // A NEW_TOKEN intent carries the token in the "token" extra.
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"))
        // Registration may happen off the calling thread, so the test polls for the request.
        AppHost.settle({ BackendStandIn.lastRequest("notification/register_device") != null }, 30_000)
        val sent = BackendStandIn.lastRequest("notification/register_device") ?: throw AssertionError("no device registered")
        // The token is sent as device_id in the JSON body.
        assertEquals("fcm-token-1", sent.json().asJsonObject["device_id"].asString)
    }
}
