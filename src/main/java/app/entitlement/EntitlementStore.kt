package app.entitlement

import app.network.Connectivity

class EntitlementStore(private val connectivity: Connectivity) {
    // Whether the device is online.
    fun isConnected(): Boolean = connectivity.isOnline()
}
