/*
 * Reports whether the device has an active network over Wi-Fi, cellular or Ethernet. isConnected
 * uses the network-capabilities API on Android M and later, and the older NetworkInfo type check
 * before that. Any other transport, or no active network, yields false.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Checks whether an active network connection is available.
 */
class NetworkChecker(private val context: Context) {
    fun isConnected(): Boolean {

        // Gets the connectivity manager.
        val conMngr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // For returning the result.
        var hasConnection = false

        // Checks using the new system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // activeNetwork is null when there is no default network, which leaves the result
            // false.
            val netInfo = conMngr.activeNetwork
            if (netInfo != null) {
                val caps = conMngr.getNetworkCapabilities(netInfo)
                if (caps != null) {
                    // The result is true when the active network has any one of these three
                    // transports.
                    hasConnection = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            }
        }

        // Checks using the old deprecated system.
        else {
            // On pre-M devices the same three kinds are matched through the legacy type constants.
            val netInfo = conMngr.activeNetworkInfo
            if (netInfo != null) {
                hasConnection = netInfo.type == ConnectivityManager.TYPE_MOBILE ||
                        netInfo.type == ConnectivityManager.TYPE_WIFI ||
                        netInfo.type == ConnectivityManager.TYPE_ETHERNET
            }
        }

        return hasConnection
    }
}
