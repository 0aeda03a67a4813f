/*
 * Sets a first value for two of the app's UX keys, subscribes to both, writes a second value
 * twice, and compares what each observer recorded. It uses the shared in-memory keyed store after
 * CustomKeyManager has registered the keys.
 */
package com.solrilin.djidrone.comunication

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.objects.DroneMode
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app's UX keys as CustomKeyManager registers them: picking the current drone mode again still
 * reaches listeners (ON_EVENT), sending the same unit type again does not (ON_CHANGE).
 */
class CustomKeysTest {
    @Test
    fun repeatedDroneModeReachesListenersRepeatedUnitTypeDoesNot() {
        // Called for its effect on the keys' registration; the returned instance is not used.
        CustomKeyManager.getInstance()
        val store = ObservableInMemoryKeyedStore.getInstance()
        val droneModes = mutableListOf<Any>()
        val unitTypes = mutableListOf<Any>()
        val modeKey = UXKeys.create(CustomKeys.DRONE_MODE)
        val unitKey = UXKeys.create(CustomKeys.APP_UNIT_TYPE)
        // Starting values written before subscribing; the expected lists show that the unit
        // observer receives METRIC_MS on subscribing and the mode observer receives nothing then.
        store.setValue(modeKey, DroneMode.FPV).blockingAwait()
        store.setValue(unitKey, AppUnitType.METRIC_MS).blockingAwait()
        val d1 = store.addObserver(modeKey).subscribe { droneModes += it }
        val d2 = store.addObserver(unitKey).subscribe { unitTypes += it }
        // Trace: two writes of WAYPOINT give two mode deliveries, and two writes of IMPERIAL give
        // a single unit delivery.
        repeat(2) {
            store.setValue(modeKey, DroneMode.WAYPOINT).blockingAwait()
            store.setValue(unitKey, AppUnitType.IMPERIAL).blockingAwait()
        }
        // Disposed before the asserts so no later write can add to the lists.
        d1.dispose()
        d2.dispose()
        assertEquals(listOf<Any>(DroneMode.WAYPOINT, DroneMode.WAYPOINT), droneModes)
        assertEquals(listOf<Any>(AppUnitType.METRIC_MS, AppUnitType.IMPERIAL), unitTypes)
    }
}
