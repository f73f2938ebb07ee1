/*
 * Turns each connectivity broadcast into a connected flag and passes it to a ConnectivityListener.
 * The owner must assign listener before broadcasts arrive, because updates received while it is
 * unset are dropped.
 */
package com.quanevan.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkConnectivityReceiver : BroadcastReceiver() {

    lateinit var listener: ConnectivityListener

    override fun onReceive(context: Context?, intent: Intent?) {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Any other network type, such as Ethernet, counts as disconnected, as does having no
        // active network at all.
        val isConnected = networkInfo != null &&
                (networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                        networkInfo.type == ConnectivityManager.TYPE_MOBILE)
        // Notify the listener about the connectivity change
        if (::listener.isInitialized) {
            listener.onConnectivityChanged(isConnected)
        }
    }

    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

}
