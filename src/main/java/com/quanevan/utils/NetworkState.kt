package com.quanevan.utils

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment

/** Whether the device is on Wi-Fi or mobile data (the networks the app's requests go over). */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
    return activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
}

/** The same check for a fragment; false while it is not attached. */
fun Fragment.isNetworkAvailable(): Boolean = context?.isNetworkAvailable() ?: false
