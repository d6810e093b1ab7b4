/*
 * Reports whether the device has an active network carried over Wi-Fi, cellular or ethernet. On
 * API 23 and above it reads the active network's capabilities, and below that it reads the older
 * NetworkInfo state; every lookup that comes back null ends in false.
 */
package com.obtavo.basetrams.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Tells whether the device has a network connection (Wi-Fi, cellular or ethernet) before a request is made.
 */
class NetworkMonitorUtil {

    fun CheckInternetConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            // Only the transport is checked, so a Wi-Fi link with no internet access still returns
            // true.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
