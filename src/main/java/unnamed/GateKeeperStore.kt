/*
 * Caches gatekeepers per app id in nested concurrent maps. setGateKeepers replaces an app's whole
 * map at once, keyed by each gatekeeper's key, so later duplicates win. getGateKeepers returns a
 * snapshot list, or null for an unknown app.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class GateKeeperStore {

    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper?>>()

    fun getGateKeepers(
        appId: String,
    ): List<GateKeeper?>? {
        val gateKeepers = gateKeepersByApp[appId] ?: return null
        val result: MutableList<GateKeeper?> = ArrayList(gateKeepers.size)
        for (entry in gateKeepers.entries) {
            result.add(entry.value)
        }
        return result
    }

    fun setGateKeepers(
        appId: String,
        gateKeeperList: List<GateKeeper>,
    ) {
        val gateKeepers = ConcurrentHashMap<String, GateKeeper?>()
        for (gateKeeper in gateKeeperList) {
            gateKeepers[gateKeeper.key()] = gateKeeper
        }
        gateKeepersByApp[appId] = gateKeepers
    }
}
