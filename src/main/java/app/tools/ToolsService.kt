package app.tools

import app.network.Connectivity

class ToolsService(private val connectivity: Connectivity) {
    fun isNetworkAvailable(): Boolean = connectivity.isOnline()
}
