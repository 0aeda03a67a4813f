package com.solrilin.djidrone.management

/**
 * Callback that reports whether the drone is currently connected.
 */
interface DroneConnectionListener {
    /**
     * Called with the connection state of the drone.
     *
     * @param isConnected whether the drone is connected
     */
    fun onIsConnected(isConnected: Boolean)
}
