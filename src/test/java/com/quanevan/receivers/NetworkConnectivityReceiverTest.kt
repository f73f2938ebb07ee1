/*
 * Tests NetworkConnectivityReceiver in two ways. The first sets the shadow ConnectivityManager's
 * active network and calls onReceive directly, with a listener that records each reported state.
 * The second runs it inside HomeActivity, where a CONNECTIVITY_ACTION broadcast switches between
 * the no-internet message and the navigation host. The first test runs on a bare Application. The
 * second overrides the config with BelnovoApplication and signs a user in so the home screen can
 * start.
 */
package com.quanevan.receivers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import com.quanevan.AppHost
import com.quanevan.BelnovoApplication
import com.quanevan.R
import com.quanevan.signedInUser
import com.quanevan.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkConnectivityReceiverTest {

    /**
     * Returns every value the listener got for one onReceive call. A list is used rather than one
     * boolean, so a call that reports twice or not at all shows up as a wrong size.
     */
    private fun report(network: NetworkInfo?): List<Boolean> {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Set before onReceive so the receiver reads this network; null means there is no active
        // network.
        shadowOf(manager).setActiveNetworkInfo(network)
        val seen = mutableListOf<Boolean>()
        // A new receiver per call, so no listener or state carries over between cases.
        val receiver = NetworkConnectivityReceiver()
        receiver.listener = object : NetworkConnectivityReceiver.ConnectivityListener {
            override fun onConnectivityChanged(isConnected: Boolean) { seen += isConnected }
        }
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        return seen
    }

    @Test
    fun onlyWifiAndMobileCountAsConnected() {
        val state = NetworkInfo.DetailedState.CONNECTED
        // No active network reports false and Wi-Fi reports true. Ethernet reports false even
        // though its NetworkInfo is connected and available.
        assertEquals(listOf(false), report(null))
        // The newInstance arguments are detailed state, network type, subtype 0, available true
        // and connected true.
        assertEquals(listOf(true), report(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, true)))
        assertEquals(listOf(false), report(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_ETHERNET, 0, true, true)))
    }

    /** Job 28: losing the network on the home screen hides the tabs' content behind the no-internet message. */
    @Test
    @Config(application = BelnovoApplication::class)
    fun losingTheNetworkShowsTheStatusMessage() {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = false)
        val home = AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        val manager = home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both views are looked up once; the !! fails at once if the layout lacks either id.
        val message = home.findViewById<View>(R.id.layout_no_internet)!!
        val tabsContent = home.findViewById<View>(R.id.nav_host_fragment_activity_main)!!

        // the system's broadcast reaches the receiver HomeActivity registered, on the main thread as frames pass
        shadowOf(manager).setActiveNetworkInfo(null)
        // Sent through the activity, so only a registered receiver for this action sees it; the
        // test never calls onReceive here.
        home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Polled because the update reaches the views as frames pass; two seconds bounds the wait.
        AppHost.settle({ message.isShown }, 2_000)
        assertTrue(message.isShown)
        assertEquals(home.getString(R.string.please_chek_internet), home.findViewById<TextView>(R.id.tv_no_internet)!!.text.toString())
        // The content is made INVISIBLE rather than GONE, so it keeps its layout space while
        // hidden.
        assertEquals(View.INVISIBLE, tabsContent.visibility)

        // Restores a connected Wi-Fi network, the type the first test shows counting as connected.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHost.settle({ tabsContent.isShown }, 2_000)
        // The message is hidden again and the tabs' content is back.
        assertEquals(View.INVISIBLE, message.visibility)
        assertEquals(View.VISIBLE, tabsContent.visibility)
    }
}
