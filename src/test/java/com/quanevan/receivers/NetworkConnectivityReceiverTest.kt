package com.quanevan.receivers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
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

    private fun report(network: NetworkInfo?): List<Boolean> {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(network)
        val seen = mutableListOf<Boolean>()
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
        assertEquals(listOf(false), report(null))
        assertEquals(listOf(true), report(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, true)))
        assertEquals(listOf(false), report(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_ETHERNET, 0, true, true)))
    }
}
