package app.entitlement

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class EntitlementStore(private val context: Context) {
    // Whether the device is online.
    fun isConnected(): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
